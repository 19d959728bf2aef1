/*
 * Connects GetPawCodeFragment's fields to views found under a root view and forwards clicks on
 * three of them to onViewClicked, then undoes all of it in unbind. The constructor runs once per
 * inflated view and unbind once afterwards, with the target reference serving as the bound flag.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.customerview.SendValidateButton;

/**
 * Binds the forgot-password views of frag_get_paw and routes btn_next, btn_send_code and rl_finish
 * clicks to onViewClicked.
 */
public class GetPawCodeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; its nullness is how unbind detects a second call.
   */
  private GetPawCodeFragment target;

  /**
   * Kept only so unbind can remove the listeners it set.
   */
  private View btnSendCodeView;
  private View btnNextView;
  private View rlFinishView;

  @UiThread
  public GetPawCodeFragment_ViewBinding(final GetPawCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is absent or the
    // view has another type.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", SendValidateButton.class);
    btnSendCodeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on send code
    // starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for btn_next and rl_finish: all three listeners call the one onViewClicked,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listeners, so only their fields are set.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'et_phone'", EditText.class);
    target.linLogin = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'linLogin'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.newpass = Utils.findRequiredViewAsType(source, R.id.newpass, "field 'newpass'", EditText.class);
    target.surepass = Utils.findRequiredViewAsType(source, R.id.surepass, "field 'surepass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPawCodeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCode = null;
    target.btnSendCode = null;
    target.btnNext = null;
    target.rlFinish = null;
    target.et_phone = null;
    target.linLogin = null;
    target.tv_title = null;
    target.newpass = null;
    target.surepass = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
