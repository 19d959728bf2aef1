/*
 * Connects AddressXZDetailActivity's five @BindView fields to views by id and clears them again.
 * The one-argument constructor searches the window's decor view; the two-argument one accepts any
 * root. Each lookup is required: a missing id or a view of another class makes
 * Utils.findRequiredViewAsType throw, with the field name in the message. unbind may be called
 * once; the second call finds target null and throws IllegalStateException.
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

public class AddressXZDetailActivity_ViewBinding implements Unbinder {
  private AddressXZDetailActivity target;

  @UiThread
  public AddressXZDetailActivity_ViewBinding(AddressXZDetailActivity target) {
    // Delegates with the decor view as root, so every id inflated into the window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressXZDetailActivity_ViewBinding(AddressXZDetailActivity target, View source) {
    this.target = target;

    target.order_recyview = Utils.findRequiredViewAsType(source, R.id.order_recyview, "field 'order_recyview'", RecyclerView.class);
    target.order_back = Utils.findRequiredViewAsType(source, R.id.order_back, "field 'order_back'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.tv_kong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tv_kong'", LinearLayout.class);
    // The lookup order has no effect, since each id fills its own field independently.
    target.order_right = Utils.findRequiredViewAsType(source, R.id.order_right, "field 'order_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressXZDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_recyview = null;
    target.order_back = null;
    target.tou = null;
    target.tv_kong = null;
    target.order_right = null;
  }
}
