/*
 * Connects an UpdatePwdActivity to its views. The constructor looks up each view by id, stores it
 * in the activity's field, and gives rl_finish, btn_next and btn_send_code a debouncing click
 * listener that passes the clicked view to the activity's onViewClicked, so that method tells the
 * three apart by id. unbind undoes all of this and may run once per binding; after it the
 * activity's view fields are null again.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.customerview.SendValidateButton;

/**
 * Binds the views of activity_update_pwd and routes btn_next, btn_send_code and rl_finish clicks
 * to onViewClicked.
 */
public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private UpdatePwdActivity target;

  /**
   * The views that got a click listener, kept so unbind can detach the listener after the
   * activity's fields are cleared.
   */
  private View rlFinishView;
  private View btnNextView;
  private View btnSendCodeView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes Utils throw an IllegalStateException that names the field from the
    // description string, and a view of the wrong type fails the cast the same way. Binding
    // therefore needs every listed id in activity_update_pwd.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    // DebouncingOnClickListener drops a click that arrives while the previous debounced click is
    // still being handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linLogin = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'linLogin'", LinearLayout.class);
    target.newpass = Utils.findRequiredViewAsType(source, R.id.newpass, "field 'newpass'", EditText.class);
    target.surepass = Utils.findRequiredViewAsType(source, R.id.surepass, "field 'surepass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", SendValidateButton.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A second unbind ends here with an exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.rlFinish = null;
    target.tvTitle = null;
    target.linLogin = null;
    target.newpass = null;
    target.surepass = null;
    target.btnNext = null;
    target.btnSendCode = null;
    target.editCode = null;
    target.etPhone = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
  }
}
