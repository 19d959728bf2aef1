/*
 * Connects a ZhLoginActivity to its views. Each view is looked up by id under the source and
 * stored in the activity's field, and the clickable ones get a debouncing listener that calls
 * onViewClicked with the clicked view, so that method must tell the seven views apart by id. xieyi
 * and ll_info_yinsi get a listener but no field. unbind nulls the fields and detaches every
 * listener, and a binding can be unbound only once.
 */
package com.zenreren.shopingphone.ui.activity;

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

/**
 * Binds the views of activity_zh_login and routes the clicks of al_back, rl_cb_look, wangjimima,
 * sms_login, btn_next, xieyi and ll_info_yinsi to onViewClicked.
 */
public class ZhLoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, so a second call can be detected.
   */
  private ZhLoginActivity target;

  /**
   * One reference per view that got a listener. For xieyi and ll_info_yinsi these are the only
   * references held, and unbind needs them to remove the listeners.
   */
  private View alBackView;
  private View rlCbLookView;
  private View wangjimimaView;
  private View smsLoginView;
  private View btnNextView;
  private View xieyiView;
  private View llInfoYinsiView;

  @UiThread
  public ZhLoginActivity_ViewBinding(ZhLoginActivity target) {
    // The decor view is the search root, so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhLoginActivity_ViewBinding(final ZhLoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException naming the field if the id is missing or the
    // view has the wrong type, so activity_zh_login must contain every id with a matching view.
    target.shoppingcatNum = Utils.findRequiredViewAsType(source, R.id.shoppingcat_num, "field 'shoppingcatNum'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.cbLook = Utils.findRequiredViewAsType(source, R.id.cb_look, "field 'cbLook'", CheckBox.class);
    // rl_cb_look, not cb_look, is the clickable view; cb_look only receives a field.
    view = Utils.findRequiredView(source, R.id.rl_cb_look, "field 'rlCbLook' and method 'onViewClicked'");
    target.rlCbLook = Utils.castView(view, R.id.rl_cb_look, "field 'rlCbLook'", RelativeLayout.class);
    rlCbLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wangjimima, "field 'wangjimima' and method 'onViewClicked'");
    target.wangjimima = Utils.castView(view, R.id.wangjimima, "field 'wangjimima'", TextView.class);
    wangjimimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMima = Utils.findRequiredViewAsType(source, R.id.ll_mima, "field 'llMima'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sms_login, "field 'smsLogin' and method 'onViewClicked'");
    target.smsLogin = Utils.castView(view, R.id.sms_login, "field 'smsLogin'", TextView.class);
    smsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // The description names only the method because no field receives this view; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_yinsi, "method 'onViewClicked'");
    llInfoYinsiView = view;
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
    ZhLoginActivity target = this.target;
    // A second unbind ends with this exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that have fields are nulled here. The two listener-only views are reached below
    // through their stored references.
    target.shoppingcatNum = null;
    target.imgBack = null;
    target.alBack = null;
    target.editPhone = null;
    target.editPwd = null;
    target.cbLook = null;
    target.rlCbLook = null;
    target.wangjimima = null;
    target.llMima = null;
    target.smsLogin = null;
    target.btnNext = null;
    target.top = null;

    // Detaching each listener drops its captured reference to the activity.
    alBackView.setOnClickListener(null);
    alBackView = null;
    rlCbLookView.setOnClickListener(null);
    rlCbLookView = null;
    wangjimimaView.setOnClickListener(null);
    wangjimimaView = null;
    smsLoginView.setOnClickListener(null);
    smsLoginView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    llInfoYinsiView.setOnClickListener(null);
    llInfoYinsiView = null;
  }
}
