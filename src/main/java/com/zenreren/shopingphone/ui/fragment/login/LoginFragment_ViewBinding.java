/*
 * Connects a LoginFragment to the views of its inflated layout with Butterknife. The constructor
 * looks up each required view under the source view and stores it in a fragment field. On nine
 * clickable views it also installs a debouncing click listener, and every one of these listeners
 * forwards to the fragment's single onViewClicked method. Those nine views are also kept in this
 * object's own fields, so unbind can later detach their listeners. unbind reverses the
 * constructor's work and must be called only once; a second call throws.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Implements Butterknife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when the fragment's views go away.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value here marks the bindings as already
   * cleared.
   */
  private LoginFragment target;

  /**
   * These nine fields keep each view that received a click listener, including one with no
   * matching fragment field, so unbind can remove every listener.
   */
  private View view2131297001;
  private View view2131297473;
  private View view2131296449;
  private View view2131297795;
  private View view2131296457;
  private View view2131298050;
  private View view2131297937;
  private View view2131298225;
  private View view2131297500;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent under source or the view has a different type, the lookup throws an
    // exception whose message uses the quoted field description.
    target.ll_mima = Utils.findRequiredViewAsType(source, R.id.ll_mima, "field 'll_mima'", LinearLayout.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    // Finding and casting in two steps lets the same view be stored in the fragment, remembered
    // here and given a listener; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.iv_xieyi, "field 'iv_xieyi' and method 'onViewClicked'");
    target.iv_xieyi = Utils.castView(view, R.id.iv_xieyi, "field 'iv_xieyi'", ImageView.class);
    view2131297001 = view;
    // The debouncing listener ignores a click that arrives before the main thread has finished
    // handling the previous one, so a quick double tap triggers doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so the fragment must tell the clicked view apart
        // by p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_cb_look, "field 'rlCbLook' and method 'onViewClicked'");
    target.rlCbLook = Utils.castView(view, R.id.rl_cb_look, "field 'rlCbLook'", RelativeLayout.class);
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131297795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", SendValidateButton.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_look is only stored here; no click listener is attached to it in this class.
    target.cb_look = Utils.findRequiredViewAsType(source, R.id.cb_look, "field 'cb_look'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tv_verification_code' and method 'onViewClicked'");
    target.tv_verification_code = Utils.castView(view, R.id.tv_verification_code, "field 'tv_verification_code'", LinearLayout.class);
    view2131298050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tv_pwd' and method 'onViewClicked'");
    target.tv_pwd = Utils.castView(view, R.id.tv_pwd, "field 'tv_pwd'", LinearLayout.class);
    view2131297937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_yanzhenmg = Utils.findRequiredViewAsType(source, R.id.ll_yanzhenmg, "field 'll_yanzhenmg'", LinearLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tv_mima = Utils.findRequiredViewAsType(source, R.id.tv_mima, "field 'tv_mima'", TextView.class);
    target.tv_mimax = Utils.findRequiredViewAsType(source, R.id.tv_mimax, "field 'tv_mimax'", TextView.class);
    target.tv_duanxin = Utils.findRequiredViewAsType(source, R.id.tv_duanxin, "field 'tv_duanxin'", TextView.class);
    target.tv_duanxinx = Utils.findRequiredViewAsType(source, R.id.tv_duanxinx, "field 'tv_duanxinx'", TextView.class);
    // v_mima and v_yanzhenmgma are bound as plain View with no cast, so any view type under these
    // ids is accepted.
    target.v_mima = Utils.findRequiredView(source, R.id.v_mima, "field 'v_mima'");
    target.v_yanzhenmgma = Utils.findRequiredView(source, R.id.v_yanzhenmgma, "field 'v_yanzhenmgma'");
    view = Utils.findRequiredView(source, R.id.zhanghao_denglu, "field 'zhanghaoDenglu' and method 'onViewClicked'");
    target.zhanghaoDenglu = Utils.castView(view, R.id.zhanghao_denglu, "field 'zhanghaoDenglu'", TextView.class);
    view2131298225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
    target.ll_info_yinsi = Utils.findRequiredViewAsType(source, R.id.ll_info_yinsi, "field 'll_info_yinsi'", TextView.class);
    target.cbAgr = Utils.findRequiredViewAsType(source, R.id.cbAgr, "field 'cbAgr'", CheckBox.class);
    // rl_weixin gets a listener but no fragment field; view2131297500 is its only reference here,
    // which is how unbind can still clear that listener.
    view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'onViewClicked'");
    view2131297500 = view;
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
    // The field is copied to a local and set to null before anything else, so a repeated unbind
    // call fails at the check instead of clearing the fragment twice.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields means the fragment no longer refers to views from this layout
    // after unbind.
    target.ll_mima = null;
    target.editPwd = null;
    target.iv_xieyi = null;
    target.edit_phone = null;
    target.rlCbLook = null;
    target.btnNext = null;
    target.tvForgetPwd = null;
    target.btnSendCode = null;
    target.cb_look = null;
    target.tv_verification_code = null;
    target.tv_pwd = null;
    target.ll_yanzhenmg = null;
    target.editCode = null;
    target.tv_mima = null;
    target.tv_mimax = null;
    target.tv_duanxin = null;
    target.tv_duanxinx = null;
    target.v_mima = null;
    target.v_yanzhenmgma = null;
    target.zhanghaoDenglu = null;
    target.xieyi = null;
    target.ll_info_yinsi = null;
    target.cbAgr = null;

    // Each anonymous listener captures target, so removing the listeners cuts the path from the
    // views back to the fragment; each field is then nulled so this object also drops the view.
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131297795.setOnClickListener(null);
    view2131297795 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
    view2131298225.setOnClickListener(null);
    view2131298225 = null;
    // This last pair handles rl_weixin, whose only reference is this field.
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
  }
}
