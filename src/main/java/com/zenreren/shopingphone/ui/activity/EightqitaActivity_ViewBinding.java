/*
 * Binds EightqitaActivity's fields to its layout views and routes the back, upload and confirm
 * views to the activity's onViewClicked with the clicked view. Its lookups match the upload
 * screen's except that it binds no et_wenzititle. Each lookup throws if its id is missing or has
 * the wrong type. unbind nulls the fields, then removes the listeners, and works only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class EightqitaActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which uses null here to reject a second call.
   */
  private EightqitaActivity target;

  private View alBackView;

  private View btnShangchuanView;

  private View btnQuedingView;

  /**
   * The decor view is the search root, so the layout must be set before this runs.
   */
  @UiThread
  public EightqitaActivity_ViewBinding(EightqitaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EightqitaActivity_ViewBinding(final EightqitaActivity target, View source) {
    this.target = target;

    View view;
    // order_back is bound to the view with id al_back; castView throws an IllegalStateException if
    // that view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'order_back' and method 'onViewClicked'");
    target.order_back = Utils.castView(view, R.id.al_back, "field 'order_back'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // btn_photo is bound to id btn_shangchuan and must be a Button, and the view is also kept for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_shangchuan, "field 'btn_photo' and method 'onViewClicked'");
    target.btn_photo = Utils.castView(view, R.id.btn_shangchuan, "field 'btn_photo'", Button.class);
    btnShangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_queding, "field 'btn_queding' and method 'onViewClicked'");
    target.btn_queding = Utils.castView(view, R.id.btn_queding, "field 'btn_queding'", Button.class);
    btnQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with the clicked view; the debouncing wrapper
        // drops a second tap made before the first has been handled.
        target.onViewClicked(p0);
      }
    });
    target.et_urlterset = Utils.findRequiredViewAsType(source, R.id.et_urlterset, "field 'et_urlterset'", EditText.class);
    target.iv_wancheng = Utils.findRequiredViewAsType(source, R.id.iv_wancheng, "field 'iv_wancheng'", ImageView.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EightqitaActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_back = null;
    target.tou = null;
    target.btn_photo = null;
    target.btn_queding = null;
    target.et_urlterset = null;
    target.iv_wancheng = null;
    target.rvMyOrder = null;

    // Removing the listeners frees their captured activity reference, so the views no longer keep
    // the activity reachable.
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnShangchuanView.setOnClickListener(null);
    btnShangchuanView = null;
    btnQuedingView.setOnClickListener(null);
    btnQuedingView = null;
  }
}
