/*
 * Binds SharePoliteActivity's views into its fields by layout id, and nulls them on unbind.
 * Construction binds once, searching either the window's decor view or a caller-given source tree.
 * unbind is single-use: it clears the target reference and throws if called again.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.BannershareLayout;

/**
 * Binds SharePoliteActivity's views (the screen wires its own clicks).
 */
public class SharePoliteActivity_ViewBinding implements Unbinder {
  private SharePoliteActivity target;

  @UiThread
  public SharePoliteActivity_ViewBinding(SharePoliteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: findRequiredViewAsType throws an IllegalStateException naming the
   * quoted field when the id is missing or the view cannot be cast to the given class.
   */
  @UiThread
  public SharePoliteActivity_ViewBinding(final SharePoliteActivity target, View source) {
    this.target = target;

    target.title_recharge = Utils.findRequiredViewAsType(source, R.id.title_recharge, "field 'title_recharge'", RelativeLayout.class);
    target.iv_fuzhi = Utils.findRequiredViewAsType(source, R.id.iv_fuzhi, "field 'iv_fuzhi'", ImageView.class);
    target.tv_yaopqing = Utils.findRequiredViewAsType(source, R.id.tv_yaopqing, "field 'tv_yaopqing'", TextView.class);
    // Field bannerDiscover pairs with the id banner_discovers and must be a BannershareLayout or a
    // subclass of it.
    target.bannerDiscover = Utils.findRequiredViewAsType(source, R.id.banner_discovers, "field 'bannerDiscover'", BannershareLayout.class);
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
    target.iv_lianjie = Utils.findRequiredViewAsType(source, R.id.iv_lianjie, "field 'iv_lianjie'", ImageView.class);
    target.iv_haibao = Utils.findRequiredViewAsType(source, R.id.iv_haibao, "field 'iv_haibao'", ImageView.class);
    target.iv_fenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'iv_fenxiang'", ImageView.class);
    target.rl_erweoma = Utils.findRequiredViewAsType(source, R.id.rl_erweoma, "field 'rl_erweoma'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePoliteActivity target = this.target;
    // The target is read into a local before the member is cleared, so a repeated unbind throws
    // here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; keep both lists in step when adding
    // views.
    target.title_recharge = null;
    target.iv_fuzhi = null;
    target.tv_yaopqing = null;
    target.bannerDiscover = null;
    target.tv_photo = null;
    target.tv_url = null;
    target.iv_erweima = null;
    target.iv_lianjie = null;
    target.iv_haibao = null;
    target.iv_fenxiang = null;
    target.rl_erweoma = null;
  }
}
