/*
 * Binds DiscoversFragment's tab layout and view pager fields from the given root view, and clears
 * both on unbind.
 */
package com.zenreren.shopingphone.ui.fragment.discover.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class DiscoversFragment_ViewBinding implements Unbinder {
  private DiscoversFragment target;

  @UiThread
  public DiscoversFragment_ViewBinding(DiscoversFragment target, View source) {
    this.target = target;

    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoversFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTabs = null;
    target.vpFragment = null;
  }
}
