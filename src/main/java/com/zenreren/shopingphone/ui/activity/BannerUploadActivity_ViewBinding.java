/*
 * Links a BannerUploadActivity to views in its layout and clears those links again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each required view by id, stores it in an activity field, and sends clicks on the back,
 * upload and confirm views to the one onViewClicked handler. unbind may run once; it nulls the
 * activity fields and removes the three listeners.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class BannerUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses null here to reject a second call.
   */
  private BannerUploadActivity target;

  /**
   * Each clickable view is also kept here so unbind can still remove its listener after the
   * activity field has been nulled.
   */
  private View alBackView;

  private View btnPhotoView;

  private View btnQueDingView;

  @UiThread
  public BannerUploadActivity_ViewBinding(BannerUploadActivity target) {
    // Lookups search the whole window, so this works only once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerUploadActivity_ViewBinding(final BannerUploadActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has another type, the description text goes into the thrown
    // exception; the view is stored in the field order_back, not a field named after the id.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'order_back' and method 'onViewClicked'");
    target.order_back = Utils.castView(view, R.id.al_back, "field 'order_back'", RelativeLayout.class);
    alBackView = view;
    // The debouncing listener drops further taps in the same frame, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked and pass the tapped view, so it
        // can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_shangchuan, "field 'btn_photo' and method 'onViewClicked'");
    target.btn_photo = Utils.castView(view, R.id.btn_shangchuan, "field 'btn_photo'", Button.class);
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_queding, "field 'btn_queding' and method 'onViewClicked'");
    target.btn_queding = Utils.castView(view, R.id.btn_queding, "field 'btn_queding'", Button.class);
    btnQueDingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no listener, so no extra reference is kept for them.
    target.et_wenzititle = Utils.findRequiredViewAsType(source, R.id.et_wenzititle, "field 'et_wenzititle'", EditText.class);
    target.et_urlterset = Utils.findRequiredViewAsType(source, R.id.et_urlterset, "field 'et_urlterset'", EditText.class);
    target.iv_wancheng = Utils.findRequiredViewAsType(source, R.id.iv_wancheng, "field 'iv_wancheng'", ImageView.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerUploadActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_back = null;
    target.tou = null;
    target.btn_photo = null;
    target.btn_queding = null;
    target.et_wenzititle = null;
    target.et_urlterset = null;
    target.iv_wancheng = null;
    target.rvMyOrder = null;
    target.tv_model = null;

    // Listeners are removed through the cached views because the activity fields were nulled
    // above.
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    btnQueDingView.setOnClickListener(null);
    btnQueDingView = null;
  }
}
