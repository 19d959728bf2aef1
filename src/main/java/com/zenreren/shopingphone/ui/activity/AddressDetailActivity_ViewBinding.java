/*
 * Connects AddressDetailActivity's five @BindView fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view, and the other
 * takes any root view. Every lookup is required, so a missing id or a view of the wrong class
 * makes Utils.findRequiredViewAsType throw, naming the field. unbind works once; after that target
 * is null and a second call throws.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class AddressDetailActivity_ViewBinding implements Unbinder {
  private AddressDetailActivity target;

  @UiThread
  public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
    // The decor view is the window's root, so ids anywhere in the inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressDetailActivity_ViewBinding(AddressDetailActivity target, View source) {
    this.target = target;

    target.order_recyview = Utils.findRequiredViewAsType(source, R.id.order_recyview, "field 'order_recyview'", RecyclerView.class);
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.order_right = Utils.findRequiredViewAsType(source, R.id.order_right, "field 'order_right'", ImageView.class);
    target.tv_kong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tv_kong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDetailActivity target = this.target;
    // target doubles as the "still bound" flag; clearing it first makes a repeated unbind fail
    // instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_recyview = null;
    target.order_back = null;
    target.tou = null;
    target.order_right = null;
    target.tv_kong = null;
  }
}
