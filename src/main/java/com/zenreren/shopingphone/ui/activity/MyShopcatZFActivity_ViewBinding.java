/*
 * Finds each view the activity annotates, by id, and stores it into the matching activity field;
 * unbind clears those fields again. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches the given root. findRequiredViewAsType throws when an id is
 * missing or has another view type, so the layout must contain every listed view.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MyShopcatZFActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private MyShopcatZFActivity target;

  @UiThread
  public MyShopcatZFActivity_ViewBinding(MyShopcatZFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopcatZFActivity_ViewBinding(MyShopcatZFActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.iv_gd_back = Utils.findRequiredViewAsType(source, R.id.iv_gd_back, "field 'iv_gd_back'", ImageView.class);
    // The field tv_duihuan is bound to the id tv_duihuans, so the names differ.
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuans, "field 'tv_duihuan'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_site = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tv_site'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_zhifus = Utils.findRequiredViewAsType(source, R.id.tv_zhifus, "field 'tv_zhifus'", TextView.class);
    target.edit_beizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'edit_beizhu'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", LinearLayout.class);
    target.ll_zhifufangshi = Utils.findRequiredViewAsType(source, R.id.ll_zhifufangshi, "field 'll_zhifufangshi'", LinearLayout.class);
    target.tv_zhifufs = Utils.findRequiredViewAsType(source, R.id.tv_zhifufs, "field 'tv_zhifufs'", TextView.class);
    target.rv_shopitems = Utils.findRequiredViewAsType(source, R.id.rv_shopitems, "field 'rv_shopitems'", RecyclerView.class);
    target.tv_kunum = Utils.findRequiredViewAsType(source, R.id.tv_kunum, "field 'tv_kunum'", TextView.class);
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.isCheck, "field 'isCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopcatZFActivity target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so this binding no longer keeps the activity; then each view
    // field is nulled.
    this.target = null;

    target.tou = null;
    target.iv_gd_back = null;
    target.tv_duihuan = null;
    target.tv_my_name = null;
    target.tv_phone = null;
    target.tv_site = null;
    target.tv_zhifu = null;
    target.tv_zhifus = null;
    target.edit_beizhu = null;
    target.tv_address = null;
    target.ll_zhifufangshi = null;
    target.tv_zhifufs = null;
    target.rv_shopitems = null;
    target.tv_kunum = null;
    target.isCheck = null;
  }
}
