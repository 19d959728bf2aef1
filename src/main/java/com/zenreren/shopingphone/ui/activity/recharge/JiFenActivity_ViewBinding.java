/*
 * Binds JiFenActivity's annotated fields to views in its layout and sends clicks on tv_right,
 * al_back, btn_txs and tv_go_bind to onViewClicked; unbind clears everything again. The
 * one-argument constructor looks up views under the activity window's decor view. Each lookup is
 * required, so a missing id fails at bind time with a message naming the field. The click
 * listeners are ButterKnife's debouncing ones, which drop repeated clicks in quick succession.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class JiFenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private JiFenActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View tvRightView;

  private View alBackView;

  private View btnTxsView;

  private View tvGoBindView;

  @UiThread
  public JiFenActivity_ViewBinding(JiFenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenActivity_ViewBinding(final JiFenActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names both the field and the method, and it appears in the error if
    // the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Uses the final constructor parameter, not the field, to reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvJfBlances = Utils.findRequiredViewAsType(source, R.id.tv_jf_blances, "field 'tvJfBlances'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_txs, "field 'btn_txs' and method 'onViewClicked'");
    target.btn_txs = Utils.castView(view, R.id.btn_txs, "field 'btn_txs'", Button.class);
    btnTxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_bind, "field 'tvGoBind' and method 'onViewClicked'");
    target.tvGoBind = Utils.castView(view, R.id.tv_go_bind, "field 'tvGoBind'", TextView.class);
    tvGoBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views get no listener here; ll_back, ll_zhifubao and tv_yinlian are wired in
    // JiFenActivity.initView instead.
    target.alJiFen = Utils.findRequiredViewAsType(source, R.id.al_ji_fen, "field 'alJiFen'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_zhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'll_zhifubao'", LinearLayout.class);
    target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
    target.tv_yinlian = Utils.findRequiredViewAsType(source, R.id.tv_yinlian, "field 'tv_yinlian'", TextView.class);
    target.btnDh = Utils.findRequiredViewAsType(source, R.id.btn_dh, "field 'btnDh'", Button.class);
    target.recyZhifubao = Utils.findRequiredViewAsType(source, R.id.recy_zhifubao, "field 'recyZhifubao'", RecyclerView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.recyTixian = Utils.findRequiredViewAsType(source, R.id.recy_tixian, "field 'recyTixian'", RecyclerView.class);
  }

  /**
   * A second call throws IllegalStateException. Otherwise it nulls every bound field on the
   * activity and then detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    JiFenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.alBack = null;
    target.tvJfBlances = null;
    target.btn_txs = null;
    target.tvGoBind = null;
    target.alJiFen = null;
    target.ll_back = null;
    target.iv_back = null;
    target.ll_zhifubao = null;
    target.iv_zhifubao = null;
    target.tv_yinlian = null;
    target.btnDh = null;
    target.recyZhifubao = null;
    target.editMoney = null;
    target.recyTixian = null;

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnTxsView.setOnClickListener(null);
    btnTxsView = null;
    tvGoBindView.setOnClickListener(null);
    tvGoBindView = null;
  }
}
