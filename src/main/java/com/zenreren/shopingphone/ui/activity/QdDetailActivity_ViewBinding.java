/*
 * Binds QdDetailActivity's eight @BindView fields to views found under the activity's decor view
 * and sets them all back to null on unbind. Utils.findRequiredViewAsType throws if an id is
 * missing or its view has another type. The target field is cleared on the first unbind, so a
 * second unbind throws IllegalStateException instead of touching the activity again.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zenreren.shopingphone.R;

public class QdDetailActivity_ViewBinding implements Unbinder {
  private QdDetailActivity target;

  @UiThread
  public QdDetailActivity_ViewBinding(QdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QdDetailActivity_ViewBinding(QdDetailActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.alBack = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.rvRechargeRecord = Utils.findRequiredViewAsType(source, R.id.rv_recharge_record, "field 'rvRechargeRecord'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QdDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.imgBack = null;
    target.alBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.title = null;
    target.rvRechargeRecord = null;
    target.springView = null;
  }
}
