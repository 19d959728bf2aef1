/*
 * Links a CardidTransferActivity to its header image, service icon, toolbar, app bar, list and
 * pull-to-refresh frame, and sends clicks on the back view and the refresh text to onViewClicked.
 * The one-argument constructor uses the window's decor view as the root for every lookup. unbind
 * may run once; it nulls each activity field and removes both click listeners through the
 * separately kept views.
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

public class CardidTransferActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CardidTransferActivity target;

  private View alBackView;

  /**
   * Kept apart from the tv_shuaxin field so its listener can still be removed after that field is
   * nulled.
   */
  private View tvShuaxinView;

  @UiThread
  public CardidTransferActivity_ViewBinding(CardidTransferActivity target) {
    // Works only once the activity's layout has been set, since the views are found under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardidTransferActivity_ViewBinding(final CardidTransferActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    // A missing id or a view that is not a RelativeLayout throws, and the quoted description goes
    // into the message.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // Taps repeated within one frame are dropped, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    // The refresh frame must be a PtrClassicFrameLayout, or the typed lookup throws.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shuaxin, "field 'tv_shuaxin' and method 'onViewClicked'");
    target.tv_shuaxin = Utils.castView(view, R.id.tv_shuaxin, "field 'tv_shuaxin'", TextView.class);
    tvShuaxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and refresh share this handler, which receives the tapped view to tell them apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardidTransferActivity target = this.target;
    // Calling unbind twice throws here.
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

    // The cached views are used here because the activity fields were already nulled.
    alBackView.setOnClickListener(null);
    alBackView = null;
    tvShuaxinView.setOnClickListener(null);
    tvShuaxinView = null;
  }
}
