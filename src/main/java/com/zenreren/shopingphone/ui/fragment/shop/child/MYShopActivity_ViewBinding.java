/*
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor fills seven display fields and binds iv_back by method only. unbind clears those
 * seven fields and the iv_back listener, and can run once.
 */
package com.zenreren.shopingphone.ui.fragment.shop.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zenreren.shopingphone.R;

/**
 * Binds MYShopActivity's views by id and routes iv_back to onViewClicked.
 */
public class MYShopActivity_ViewBinding implements Unbinder {
  private MYShopActivity target;
  /**
   * Holds the iv_back view from construction until unbind. The activity has no field for it, so
   * this is the only way to detach its listener.
   */
  private View ivBackView;

  @UiThread
  public MYShopActivity_ViewBinding(MYShopActivity target) {
    // The decor view is the window root, so the activity's content must already be set when this
    // runs, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MYShopActivity_ViewBinding(final MYShopActivity target, View source) {
    this.target = target;

    View view;
    target.dial_banner = Utils.findRequiredViewAsType(source, R.id.dial_banner, "field 'dial_banner'", Banner.class);
    target.rv_shops = Utils.findRequiredViewAsType(source, R.id.rv_shops, "field 'rv_shops'", RecyclerView.class);
    target.rvShoping = Utils.findRequiredViewAsType(source, R.id.rv_shoping, "field 'rvShoping'", RecyclerView.class);
    target.ic_loading = Utils.findRequiredViewAsType(source, R.id.ic_loading, "field 'ic_loading'", LinearLayout.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // Method-only binding: the message string names just onViewClicked and is used only if iv_back
    // is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final parameter target, so the listener keeps reaching the activity after
        // this.target is nulled; unbind therefore removes the listener.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MYShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dial_banner = null;
    target.rv_shops = null;
    target.rvShoping = null;
    target.ic_loading = null;
    target.edit_search = null;
    target.tv_exit = null;
    target.tou = null;

    // ivBackView is assigned on every constructor path that returns normally, so it is non-null on
    // the first unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
