/*
 * Binds ForgetPwdFragment's edit fields, checkboxes and layouts from the given root view, and
 * sends clicks on btn_next and rl_finish to the fragment's onViewClicked through debouncing
 * listeners. Both click views are kept in fields so unbind can detach their listeners after it
 * nulls the fragment's view fields.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ForgetPwdFragment_ViewBinding implements Unbinder {
  private ForgetPwdFragment target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View btnNextView;

  private View rlFinishView;

  @UiThread
  public ForgetPwdFragment_ViewBinding(final ForgetPwdFragment target, View source) {
    this.target = target;

    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.linLogin = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'linLogin'", LinearLayout.class);
    target.editPwdSure = Utils.findRequiredViewAsType(source, R.id.edit_pwd_sure, "field 'editPwdSure'", EditText.class);
    // btn_next is both a field and a click target, so it is looked up once, cast for the field,
    // and then given the listener.
    View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops further clicks that arrive in quick succession before passing
    // the click on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_mima1 = Utils.findRequiredViewAsType(source, R.id.rl_mima1, "field 'rl_mima1'", RelativeLayout.class);
    target.cb_mima1 = Utils.findRequiredViewAsType(source, R.id.cb_mima1, "field 'cb_mima1'", CheckBox.class);
    target.rl_cb_look = Utils.findRequiredViewAsType(source, R.id.rl_cb_look, "field 'rl_cb_look'", RelativeLayout.class);
    target.cb_look = Utils.findRequiredViewAsType(source, R.id.cb_look, "field 'cb_look'", CheckBox.class);
    target.edit_yaoqing = Utils.findRequiredViewAsType(source, R.id.edit_yaoqing, "field 'edit_yaoqing'", EditText.class);
    // rl_finish has no field on the fragment and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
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
    ForgetPwdFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPwd = null;
    target.linLogin = null;
    target.editPwdSure = null;
    target.btnNext = null;
    target.rl_mima1 = null;
    target.cb_mima1 = null;
    target.rl_cb_look = null;
    target.cb_look = null;
    target.edit_yaoqing = null;

    // Detaching the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
