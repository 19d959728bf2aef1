/*
 * Binds TxDetailActivity for ButterKnife. The constructor looks up each view id in a source view,
 * casts it and assigns it to the activity's matching field. It also attaches a click listener on
 * al_back that calls onViewClicked. unbind reverses this by nulling the fields and detaching that
 * listener. It may run only once, and a second call throws.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class TxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private TxDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View alBackView;

  @UiThread
  public TxDetailActivity_ViewBinding(TxDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set and every id is
    // searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxDetailActivity_ViewBinding(final TxDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the quoted field name appears
    // in the error message.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // al_back is fetched as a plain View first because it backs both a field and a click method;
    // the description names both for any error.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    // The debouncing listener drops rapid repeat taps, so finish is not triggered twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dianTijiao = Utils.findRequiredViewAsType(source, R.id.dian_tijiao, "field 'dianTijiao'", TextView.class);
    target.dianChuli = Utils.findRequiredViewAsType(source, R.id.dian_chuli, "field 'dianChuli'", TextView.class);
    target.dianSuccess = Utils.findRequiredViewAsType(source, R.id.dian_success, "field 'dianSuccess'", TextView.class);
    target.tvTijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    target.tvChuli = Utils.findRequiredViewAsType(source, R.id.tv_chuli, "field 'tvChuli'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tx = Utils.findRequiredViewAsType(source, R.id.tx, "field 'tx'", TextView.class);
    target.txMoney = Utils.findRequiredViewAsType(source, R.id.tx_money, "field 'txMoney'", TextView.class);
    target.txType = Utils.findRequiredViewAsType(source, R.id.tx_type, "field 'txType'", TextView.class);
    target.tjTime = Utils.findRequiredViewAsType(source, R.id.tj_time, "field 'tjTime'", TextView.class);
    target.dzTime = Utils.findRequiredViewAsType(source, R.id.dz_time, "field 'dzTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.tou = null;
    target.imgBack = null;
    target.alBack = null;
    target.tvTitle = null;
    target.dianTijiao = null;
    target.dianChuli = null;
    target.dianSuccess = null;
    target.tvTijiao = null;
    target.tvChuli = null;
    target.tvSuccess = null;
    target.tx = null;
    target.txMoney = null;
    target.txType = null;
    target.tjTime = null;
    target.dzTime = null;

    // Detaching the listener drops the anonymous class that still references the activity.
    alBackView.setOnClickListener(null);
    alBackView = null;
  }
}
