/*
 * Binds ContactWeActivity's views by id and sends clicks on its three clickable views to the
 * activity's single onViewClicked method through debouncing listeners. The clickable views are
 * also kept here so that unbind can detach their listeners after nulling the activity's fields.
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

public class ContactWeActivity_ViewBinding implements Unbinder {
  private ContactWeActivity target;

  /**
   * Held only so that unbind can remove the click listeners from these views.
   */
  private View btnShangchuanView;
  private View alBackView;
  private View btnQuedingView;

  @UiThread
  public ContactWeActivity_ViewBinding(ContactWeActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactWeActivity_ViewBinding(final ContactWeActivity target, View source) {
    this.target = target;

    View view;
    target.et_wenzi = Utils.findRequiredViewAsType(source, R.id.et_wenzi, "field 'et_wenzi'", EditText.class);
    target.et_youxianji = Utils.findRequiredViewAsType(source, R.id.et_youxianji, "field 'et_youxianji'", EditText.class);
    target.et_urlers = Utils.findRequiredViewAsType(source, R.id.et_urlers, "field 'et_urlers'", EditText.class);
    // Looked up as a plain View first, because the same view is both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.btn_shangchuan, "field 'btn_shangchuan' and method 'onViewClicked'");
    target.btn_shangchuan = Utils.castView(view, R.id.btn_shangchuan, "field 'btn_shangchuan'", Button.class);
    btnShangchuanView = view;
    // The debouncing listener ignores further clicks until the main thread posts after the first
    // one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view, so onViewClicked must tell the buttons apart
        // by the view it receives.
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
    ContactWeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw, instead of nulling fields twice.
    this.target = null;

    target.et_wenzi = null;
    target.et_youxianji = null;
    target.et_urlers = null;
    target.btn_shangchuan = null;
    target.al_back = null;
    target.tou = null;
    target.btn_queding = null;
    target.iv_wancheng = null;

    // Detaching the listeners stops later clicks from reaching the activity once its fields are
    // cleared.
    btnShangchuanView.setOnClickListener(null);
    btnShangchuanView = null;
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnQuedingView.setOnClickListener(null);
    btnQuedingView = null;
  }
}
