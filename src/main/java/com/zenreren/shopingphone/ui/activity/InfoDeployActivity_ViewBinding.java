/*
 * Looks up the views of an InfoDeployActivity layout, stores them in the activity's fields and
 * sends clicks on three of them to the activity's onViewClicked. The constructor does every lookup
 * and sets every listener at once. unbind later clears both the fields and the listeners, so it
 * must run exactly once, after construction.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class InfoDeployActivity_ViewBinding implements Unbinder {
  private InfoDeployActivity target;

  /**
   * These are kept here so unbind can still detach the listeners after it has nulled the
   * activity's own fields.
   */
  private View btnShangchuanView;
  private View alBackView;
  private View btnQuedingView;

  @UiThread
  public InfoDeployActivity_ViewBinding(InfoDeployActivity target) {
    // The window's decor view is the lookup root, so each ID may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDeployActivity_ViewBinding(final InfoDeployActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the ID is missing or the view has another type; the quoted text names the
    // field in that error.
    target.et_wenzi = Utils.findRequiredViewAsType(source, R.id.et_wenzi, "field 'et_wenzi'", EditText.class);
    target.et_youxianji = Utils.findRequiredViewAsType(source, R.id.et_youxianji, "field 'et_youxianji'", EditText.class);
    target.et_urlers = Utils.findRequiredViewAsType(source, R.id.et_urlers, "field 'et_urlers'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_shangchuan, "field 'btn_shangchuan' and method 'onViewClicked'");
    target.btn_shangchuan = Utils.castView(view, R.id.btn_shangchuan, "field 'btn_shangchuan'", Button.class);
    btnShangchuanView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap calls onViewClicked once; all three views share that method, which tells them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.iv_wancheng = Utils.findRequiredViewAsType(source, R.id.iv_wancheng, "field 'iv_wancheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDeployActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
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

    // Clearing the listeners drops their references to the activity.
    btnShangchuanView.setOnClickListener(null);
    btnShangchuanView = null;
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnQuedingView.setOnClickListener(null);
    btnQuedingView = null;
  }
}
