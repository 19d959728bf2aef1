/*
 * Copies NewMyOrderFragment's bound views out of an inflated layout and clears them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each id in source and casts
 * the view to the field's type, failing when a view is missing or has another type. unbind nulls
 * the same eight fields and can succeed only once per binding.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class NewMyOrderFragment_ViewBinding implements Unbinder {
  private NewMyOrderFragment target;

  @UiThread
  public NewMyOrderFragment_ViewBinding(NewMyOrderFragment target, View source) {
    this.target = target;

    target.tv_dingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tv_dingdan'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ll_taoke = Utils.findRequiredViewAsType(source, R.id.ll_taoke, "field 'll_taoke'", LinearLayout.class);
    target.ll_sahngcehng = Utils.findRequiredViewAsType(source, R.id.ll_sahngcehng, "field 'll_sahngcehng'", LinearLayout.class);
    target.ll_jiayou = Utils.findRequiredViewAsType(source, R.id.ll_jiayou, "field 'll_jiayou'", LinearLayout.class);
    target.tv_taoke = Utils.findRequiredViewAsType(source, R.id.tv_taoke, "field 'tv_taoke'", TextView.class);
    target.tv_jiayou = Utils.findRequiredViewAsType(source, R.id.tv_jiayou, "field 'tv_jiayou'", TextView.class);
    target.tv_shangcheng = Utils.findRequiredViewAsType(source, R.id.tv_shangcheng, "field 'tv_shangcheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyOrderFragment target = this.target;
    // Once target is cleared, a second unbind call throws here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dingdan = null;
    target.flContainer = null;
    target.ll_taoke = null;
    target.ll_sahngcehng = null;
    target.ll_jiayou = null;
    target.tv_taoke = null;
    target.tv_jiayou = null;
    target.tv_shangcheng = null;
  }
}
