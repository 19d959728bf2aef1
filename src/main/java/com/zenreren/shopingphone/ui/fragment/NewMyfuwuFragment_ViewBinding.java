/*
 * Copies NewMyfuwuFragment's bound views out of an inflated layout and clears them in unbind,
 * which may succeed only once. tv_taoke, tv_shangcheng and tv_jiayou are plain View fields, so
 * they are fetched with findRequiredView and no cast. The other fields use findRequiredViewAsType
 * against their widget class.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class NewMyfuwuFragment_ViewBinding implements Unbinder {
  private NewMyfuwuFragment target;

  @UiThread
  public NewMyfuwuFragment_ViewBinding(NewMyfuwuFragment target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ll_taoke = Utils.findRequiredViewAsType(source, R.id.ll_taoke, "field 'll_taoke'", LinearLayout.class);
    target.ll_sahngcehng = Utils.findRequiredViewAsType(source, R.id.ll_sahngcehng, "field 'll_sahngcehng'", LinearLayout.class);
    target.tv_taoke = Utils.findRequiredView(source, R.id.tv_taoke, "field 'tv_taoke'");
    target.tv_shangcheng = Utils.findRequiredView(source, R.id.tv_shangcheng, "field 'tv_shangcheng'");
    target.ll_jiayou = Utils.findRequiredViewAsType(source, R.id.ll_jiayou, "field 'll_jiayou'", LinearLayout.class);
    target.tv_jiayou = Utils.findRequiredView(source, R.id.tv_jiayou, "field 'tv_jiayou'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMyfuwuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call fails on the check above.
    this.target = null;

    target.flContainer = null;
    target.ll_taoke = null;
    target.ll_sahngcehng = null;
    target.tv_taoke = null;
    target.tv_shangcheng = null;
    target.ll_jiayou = null;
    target.tv_jiayou = null;
  }
}
