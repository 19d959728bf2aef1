/*
 * Binds EightXiuGaiActivity's three text inputs, two images and three clickable views, and sends
 * every click to the activity's onViewClicked with the clicked view. Lookups run in order under
 * one root view. Any missing or wrongly typed view aborts construction with an
 * IllegalStateException. unbind nulls the activity fields and then detaches the three listeners,
 * and it may be called only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class EightXiuGaiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind treats null as the sign of a repeated call.
   */
  private EightXiuGaiActivity target;

  private View btnShangchuanView;

  private View alBackView;

  private View btnQuedingView;

  /**
   * Uses the decor view as the root, so the layout must already be set on the window.
   */
  @UiThread
  public EightXiuGaiActivity_ViewBinding(EightXiuGaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EightXiuGaiActivity_ViewBinding(final EightXiuGaiActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception message thrown if the id is missing
    // or the view is not an EditText.
    target.et_wenzi = Utils.findRequiredViewAsType(source, R.id.et_wenzi, "field 'et_wenzi'", EditText.class);
    target.et_youxianji = Utils.findRequiredViewAsType(source, R.id.et_youxianji, "field 'et_youxianji'", EditText.class);
    target.et_urlers = Utils.findRequiredViewAsType(source, R.id.et_urlers, "field 'et_urlers'", EditText.class);
    // Clickable views are found first and then cast, so one view serves both the activity field
    // and the listener, and it is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_shangchuan, "field 'btn_shangchuan' and method 'onViewClicked'");
    target.btn_shangchuan = Utils.castView(view, R.id.btn_shangchuan, "field 'btn_shangchuan'", Button.class);
    btnShangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the upload and other screens, the back view's field here shares its name with the id
    // al_back.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'al_back' and method 'onViewClicked'");
    target.al_back = Utils.castView(view, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_queding, "field 'btn_queding' and method 'onViewClicked'");
    target.btn_queding = Utils.castView(view, R.id.btn_queding, "field 'btn_queding'", Button.class);
    btnQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_wancheng = Utils.findRequiredViewAsType(source, R.id.iv_wancheng, "field 'iv_wancheng'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EightXiuGaiActivity target = this.target;
    // Nulling target before the rest means a second unbind throws here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_wenzi = null;
    target.et_youxianji = null;
    target.et_urlers = null;
    target.btn_shangchuan = null;
    target.al_back = null;
    target.tou = null;
    target.btn_queding = null;
    target.iv_wancheng = null;

    // Clearing each listener drops the reference it holds to the activity through the captured
    // target.
    btnShangchuanView.setOnClickListener(null);
    btnShangchuanView = null;
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnQuedingView.setOnClickListener(null);
    btnQuedingView = null;
  }
}
