/*
 * Binds RelationActivity to its layout. The constructor fills thirteen view fields by id and gives
 * order_back, fuzhi and qq_logo debouncing click listeners that all call the activity's single
 * onViewClicked. unbind nulls those fields, detaches the three listeners and refuses to run a
 * second time.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class RelationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind checks it to detect a repeated call.
   */
  private RelationActivity target;

  /**
   * Each clickable view is kept here because unbind clears its listener after the matching
   * activity field has already been set to null.
   */
  private View orderBackView;

  private View fuzhiView;

  private View qqLogoView;

  @UiThread
  public RelationActivity_ViewBinding(RelationActivity target) {
    // Uses the decor view so that the lookups cover the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationActivity_ViewBinding(final RelationActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // One findRequiredView serves both the field and the listener; the description names both, so
    // a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.order_back, "field 'orderBack' and method 'onViewClicked'");
    target.orderBack = Utils.castView(view, R.id.order_back, "field 'orderBack'", ImageView.class);
    orderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRecharge = Utils.findRequiredViewAsType(source, R.id.title_recharge, "field 'titleRecharge'", RelativeLayout.class);
    // visRech stays a plain View, so no cast or type check is made for it.
    target.visRech = Utils.findRequiredView(source, R.id.vis_rech, "field 'visRech'");
    target.kefuQq = Utils.findRequiredViewAsType(source, R.id.kefu_qq, "field 'kefuQq'", TextView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", TextView.class);
    target.weixinCode = Utils.findRequiredViewAsType(source, R.id.weixin_code, "field 'weixinCode'", TextView.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", TextView.class);
    target.qqData = Utils.findRequiredViewAsType(source, R.id.qq_data, "field 'qqData'", TextView.class);
    target.weixinData = Utils.findRequiredViewAsType(source, R.id.weixin_data, "field 'weixinData'", TextView.class);
    target.phoneData = Utils.findRequiredViewAsType(source, R.id.phone_data, "field 'phoneData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onViewClicked'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    fuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_logo, "field 'qqLogo' and method 'onViewClicked'");
    target.qqLogo = Utils.castView(view, R.id.qq_logo, "field 'qqLogo'", ImageView.class);
    qqLogoView = view;
    // Has the same listener shape as the other two; onViewClicked tells the three apart by getId.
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
    RelationActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.orderBack = null;
    target.titleRecharge = null;
    target.visRech = null;
    target.kefuQq = null;
    target.weixin = null;
    target.weixinCode = null;
    target.phoneCode = null;
    target.qqData = null;
    target.weixinData = null;
    target.phoneData = null;
    target.fuzhi = null;
    target.qqLogo = null;

    // Removing the listeners drops their reference to target, so these views no longer keep the
    // finished activity reachable.
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;
    qqLogoView.setOnClickListener(null);
    qqLogoView = null;
  }
}
