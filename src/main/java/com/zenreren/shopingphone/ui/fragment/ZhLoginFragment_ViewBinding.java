/*
 * Connects ZhLoginFragment's fields to the views of the password-login layout and sends clicks on
 * five of them to the fragment's onViewClicked, which tells them apart by view id. The constructor
 * looks up each id under the given root and keeps every clickable view in its own field. unbind
 * nulls the fragment's fields and then removes those five listeners, and it can run only once.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

/**
 * Binds the password-login views of fragment_zh_login and routes its links, the show-password row
 * and btn_next to onViewClicked.
 */
public class ZhLoginFragment_ViewBinding implements Unbinder {
  private ZhLoginFragment target;

  /**
   * These five references exist only so unbind can detach the listeners after the fragment's own
   * fields have been nulled.
   */
  private View wangjimimaView;
  private View smsLoginView;
  private View btnNextView;
  private View rlCbLookView;
  private View rlFinishView;

  /**
   * There is no one-argument form here. source must be the fragment's inflated view, because the
   * search runs only under it.
   */
  @UiThread
  public ZhLoginFragment_ViewBinding(final ZhLoginFragment target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wangjimima, "field 'wangjimima' and method 'onViewClicked'");
    target.wangjimima = Utils.castView(view, R.id.wangjimima, "field 'wangjimima'", TextView.class);
    wangjimimaView = view;
    // All five listeners are DebouncingOnClickListener, which drops a click that arrives before
    // the previous click has been re-enabled on the main thread. As a result, a double tap on
    // btn_next calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_login, "field 'smsLogin' and method 'onViewClicked'");
    target.smsLogin = Utils.castView(view, R.id.sms_login, "field 'smsLogin'", TextView.class);
    smsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_look is bound without a listener; only the rl_cb_look row bound below gets one that calls
    // onViewClicked.
    target.cbLook = Utils.findRequiredViewAsType(source, R.id.cb_look, "field 'cbLook'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMima = Utils.findRequiredViewAsType(source, R.id.ll_mima, "field 'llMima'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cb_look, "field 'rlCbLook' and method 'onViewClicked'");
    target.rlCbLook = Utils.castView(view, R.id.rl_cb_look, "field 'rlCbLook'", RelativeLayout.class);
    rlCbLookView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhLoginFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editPwd = null;
    target.wangjimima = null;
    target.smsLogin = null;
    target.cbLook = null;
    target.btnNext = null;
    target.llMima = null;
    target.tvTitle = null;
    target.rlCbLook = null;
    target.rlFinish = null;

    // This still works after the fragment's fields were nulled above, because the stored views
    // keep their own references to the clicked views.
    wangjimimaView.setOnClickListener(null);
    wangjimimaView = null;
    smsLoginView.setOnClickListener(null);
    smsLoginView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlCbLookView.setOnClickListener(null);
    rlCbLookView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
