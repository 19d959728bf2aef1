/*
 * Binds EightUploadActivity's fields to its layout views and routes three clickable views to the
 * activity's single onViewClicked handler. The constructor finds each view under a root view and
 * assigns it to the activity. The clickable views are also kept here so that unbind can detach
 * their listeners after it nulls the activity fields.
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

public class EightUploadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private EightUploadActivity target;

  private View alBackView;

  private View btnShangchuanView;

  private View btnQuedingView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  @UiThread
  public EightUploadActivity_ViewBinding(EightUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EightUploadActivity_ViewBinding(final EightUploadActivity target, View source) {
    this.target = target;

    View view;
    // Field and id differ in name here: order_back is bound to the view with id al_back.
    // findRequiredView fails on a missing id and castView fails if the view is not a
    // RelativeLayout, each with an IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'order_back' and method 'onViewClicked'");
    target.order_back = Utils.castView(view, R.id.al_back, "field 'order_back'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler serves all three clickable views and can
        // tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // btn_photo is bound to the id btn_shangchuan, and the same view is kept in btnShangchuanView
    // for later listener removal.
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
        target.onViewClicked(p0);
      }
    });
    target.et_wenzititle = Utils.findRequiredViewAsType(source, R.id.et_wenzititle, "field 'et_wenzititle'", EditText.class);
    target.et_urlterset = Utils.findRequiredViewAsType(source, R.id.et_urlterset, "field 'et_urlterset'", EditText.class);
    target.iv_wancheng = Utils.findRequiredViewAsType(source, R.id.iv_wancheng, "field 'iv_wancheng'", ImageView.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EightUploadActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws here.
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

    // Detaching each listener releases the activity reference that the anonymous listeners
    // captured through target.
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnShangchuanView.setOnClickListener(null);
    btnShangchuanView = null;
    btnQuedingView.setOnClickListener(null);
    btnQuedingView = null;
  }
}
