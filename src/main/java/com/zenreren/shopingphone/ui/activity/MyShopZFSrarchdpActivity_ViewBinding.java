/*
 * Connects the activity's @BindView fields to views found under a root view, and later clears
 * them. The one-argument constructor uses the window's decor view as root, while the two-argument
 * one looks up each id and casts the view to the field's declared widget type. unbind is meant to
 * be called once: it drops the target and sets every bound field back to null.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MyShopZFSrarchdpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value here means the bindings are already
   * gone.
   */
  private MyShopZFSrarchdpActivity target;

  @UiThread
  public MyShopZFSrarchdpActivity_ViewBinding(MyShopZFSrarchdpActivity target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopZFSrarchdpActivity_ViewBinding(MyShopZFSrarchdpActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the exception message if the view is missing or has
    // another type.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.iv_gd_back = Utils.findRequiredViewAsType(source, R.id.iv_gd_back, "field 'iv_gd_back'", ImageView.class);
    // This field name differs from its id: tv_duihuan is bound to R.id.tv_duihuans.
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuans, "field 'tv_duihuan'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_site = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tv_site'", TextView.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_zhifus = Utils.findRequiredViewAsType(source, R.id.tv_zhifus, "field 'tv_zhifus'", TextView.class);
    target.tv_kucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tv_kucun'", TextView.class);
    target.tv_infos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tv_infos'", TextView.class);
    target.edit_beizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'edit_beizhu'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", LinearLayout.class);
    target.tv_deCreate = Utils.findRequiredViewAsType(source, R.id.tv_deCreate, "field 'tv_deCreate'", TextView.class);
    target.tv_chNum = Utils.findRequiredViewAsType(source, R.id.tv_chNum, "field 'tv_chNum'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_zhifufangshi = Utils.findRequiredViewAsType(source, R.id.ll_zhifufangshi, "field 'll_zhifufangshi'", LinearLayout.class);
    target.tv_zhifufs = Utils.findRequiredViewAsType(source, R.id.tv_zhifufs, "field 'tv_zhifufs'", TextView.class);
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.isCheck, "field 'isCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopZFSrarchdpActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    // After this, none of the activity's bound fields refer to views, so code touching them after
    // unbind gets null.
    target.tou = null;
    target.iv_gd_back = null;
    target.tv_duihuan = null;
    target.tv_my_name = null;
    target.tv_phone = null;
    target.tv_site = null;
    target.iv_goods_icon = null;
    target.tv_goods_title = null;
    target.tv_goods_price = null;
    target.tv_zhifu = null;
    target.tv_zhifus = null;
    target.tv_kucun = null;
    target.tv_infos = null;
    target.edit_beizhu = null;
    target.tv_address = null;
    target.tv_deCreate = null;
    target.tv_chNum = null;
    target.tv_add = null;
    target.ll_zhifufangshi = null;
    target.tv_zhifufs = null;
    target.isCheck = null;
  }
}
