/*
 * Binds PartnerLoginActivity's login-screen views into the activity's fields and wires three click
 * targets. Each click target calls the activity's onViewClicked with the clicked view. The back
 * area and the login button are also stored in activity fields. The remember area is looked up
 * only to attach its listener. Unbind reverses the binding exactly once: it clears the activity's
 * fields and then removes the three listeners.
 */
package com.zenreren.shopingphone.ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class PartnerLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null state is how a repeated unbind is detected.
   */
  private PartnerLoginActivity target;

  private View alBackView;

  private View btnPartnerLoginView;

  private View alPartnerRememberView;

  @UiThread
  public PartnerLoginActivity_ViewBinding(PartnerLoginActivity target) {
    // Uses the decor view as the lookup root. Any required ID missing from the window makes the
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerLoginActivity_ViewBinding(final PartnerLoginActivity target, View source) {
    this.target = target;

    View view;
    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'imgLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.al_title = Utils.findRequiredViewAsType(source, R.id.al_title, "field 'al_title'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editPartnerPhone = Utils.findRequiredViewAsType(source, R.id.edit_partner_phone, "field 'editPartnerPhone'", EditText.class);
    target.editPartnerPwd = Utils.findRequiredViewAsType(source, R.id.edit_partner_pwd, "field 'editPartnerPwd'", EditText.class);
    // The checkbox is bound as a field but gets no listener in this binding.
    target.cbPartnerRemember = Utils.findRequiredViewAsType(source, R.id.cb_partner_remember, "field 'cbPartnerRemember'", CheckBox.class);
    // One lookup serves both the Button field and the listener. The cast throws if the layout uses
    // a view type that is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_partner_login, "field 'btnPartnerLogin' and method 'onViewClicked'");
    target.btnPartnerLogin = Utils.castView(view, R.id.btn_partner_login, "field 'btnPartnerLogin'", Button.class);
    btnPartnerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a method is bound to this view, so nothing is assigned into the activity. The view is
    // kept only so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.al_partner_remember, "method 'onViewClicked'");
    alPartnerRememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerLoginActivity target = this.target;
    // Throws on a second call. Target is nulled before cleanup, so a failure further down still
    // leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogin = null;
    target.alBack = null;
    target.al_title = null;
    target.tvTitle = null;
    target.editPartnerPhone = null;
    target.editPartnerPwd = null;
    target.cbPartnerRemember = null;
    target.btnPartnerLogin = null;

    alBackView.setOnClickListener(null);
    alBackView = null;
    btnPartnerLoginView.setOnClickListener(null);
    btnPartnerLoginView = null;
    // This view has no activity field to null, so clearing its listener is the only cleanup it
    // needs.
    alPartnerRememberView.setOnClickListener(null);
    alPartnerRememberView = null;
  }
}
