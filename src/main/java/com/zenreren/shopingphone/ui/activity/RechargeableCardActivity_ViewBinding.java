/*
 * Connects RechargeableCardActivity to its inflated layout. The constructor looks up eight views
 * by id, stores them in the activity's fields and routes clicks on al_back and tv_shuaxin to the
 * activity's single onViewClicked. unbind undoes all of this and may run only once per binding,
 * after which the activity's view fields are null again.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RechargeableCardActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as already cleared.
   */
  private RechargeableCardActivity target;

  /**
   * Kept so that unbind can remove the click listener from this same view, even though the
   * activity's alBack field is cleared first.
   */
  private View alBackView;

  private View tvShuaxinView;

  @UiThread
  public RechargeableCardActivity_ViewBinding(RechargeableCardActivity target) {
    // Searches from the window's decor view, so a view anywhere in the activity's hierarchy can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeableCardActivity_ViewBinding(final RechargeableCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with that id or the view has another type,
    // so a layout that drops or retypes one of these views fails here at bind time.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // The debouncing listener forwards a tap to onViewClicked, which must switch on the view id
    // because al_back and tv_shuaxin share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shuaxin, "field 'tv_shuaxin' and method 'onViewClicked'");
    target.tv_shuaxin = Utils.castView(view, R.id.tv_shuaxin, "field 'tv_shuaxin'", TextView.class);
    tvShuaxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeableCardActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.ivKefu = null;
    target.alBack = null;
    target.toolbar = null;
    target.appBar = null;
    target.rvMyOrder = null;
    target.mPtrFrame = null;
    target.tv_shuaxin = null;

    // Both listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    alBackView.setOnClickListener(null);
    alBackView = null;
    tvShuaxinView.setOnClickListener(null);
    tvShuaxinView = null;
  }
}
