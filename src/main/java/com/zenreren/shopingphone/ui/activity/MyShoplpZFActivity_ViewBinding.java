/*
 * Finds each of MyShoplpZFActivity's views by layout id and assigns it to the activity's field of
 * the same role, then nulls those fields on unbind. A constructor performs the binding once. The
 * one-argument form searches the activity's whole window, and the two-argument form searches the
 * given source tree. unbind drops the target reference first, so a second unbind throws instead of
 * running twice.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding can later release the views
 * through unbind.
 */
public class MyShoplpZFActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private MyShoplpZFActivity target;

  @UiThread
  public MyShoplpZFActivity_ViewBinding(MyShoplpZFActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShoplpZFActivity_ViewBinding(MyShoplpZFActivity target, View source) {
    // Each lookup is required: findRequiredViewAsType throws an IllegalStateException naming the
    // quoted field if the id is absent under source or the view is not of the given class.
    this.target = target;

    target.iv_gd_back = Utils.findRequiredViewAsType(source, R.id.iv_gd_back, "field 'iv_gd_back'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.goods_size = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goods_size'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_zhuangtasi = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtasi, "field 'tv_zhuangtasi'", TextView.class);
    target.tv_zhuangtimes = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtimes, "field 'tv_zhuangtimes'", TextView.class);
    target.tv_zhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tv_zhekou'", TextView.class);
    target.tv_orderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tv_orderid'", TextView.class);
    target.tv_infoss = Utils.findRequiredViewAsType(source, R.id.tv_infoss, "field 'tv_infoss'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tv_yuanjia'", TextView.class);
    target.tv_infos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tv_infos'", TextView.class);
    // edit_phone, edit_site and edit_my_birth are typed as TextView, so plain TextViews or
    // EditTexts (a TextView subclass) under these ids both bind.
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextView.class);
    target.edit_site = Utils.findRequiredViewAsType(source, R.id.edit_site, "field 'edit_site'", TextView.class);
    target.edit_my_birth = Utils.findRequiredViewAsType(source, R.id.edit_my_birth, "field 'edit_my_birth'", TextView.class);
    target.tv_infoses = Utils.findRequiredViewAsType(source, R.id.tv_infoses, "field 'tv_infoses'", TextView.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    target.tv_hjlabel = Utils.findRequiredViewAsType(source, R.id.tv_hjlabel, "field 'tv_hjlabel'", TextView.class);
    target.ll_fukuantime = Utils.findRequiredViewAsType(source, R.id.ll_fukuantime, "field 'll_fukuantime'", LinearLayout.class);
    target.tv_chuangjtime = Utils.findRequiredViewAsType(source, R.id.tv_chuangjtime, "field 'tv_chuangjtime'", TextView.class);
    target.ll_fahuotime = Utils.findRequiredViewAsType(source, R.id.ll_fahuotime, "field 'll_fahuotime'", LinearLayout.class);
    target.ll_guige = Utils.findRequiredViewAsType(source, R.id.ll_guige, "field 'll_guige'", LinearLayout.class);
    target.ll_wuliuinfo = Utils.findRequiredViewAsType(source, R.id.ll_wuliuinfo, "field 'll_wuliuinfo'", LinearLayout.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    target.tv_wuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tv_wuliu'", TextView.class);
    target.tv_fahuo = Utils.findRequiredViewAsType(source, R.id.tv_fahuo, "field 'tv_fahuo'", TextView.class);
    target.activityGoodsDetails = Utils.findRequiredViewAsType(source, R.id.activity_goods_details, "field 'activityGoodsDetails'", LinearLayout.class);
    // Field rlNowBuy pairs with id rl_now_buy and is cast to LinearLayout; the description string
    // names the field.
    target.rlNowBuy = Utils.findRequiredViewAsType(source, R.id.rl_now_buy, "field 'rlNowBuy'", LinearLayout.class);
    target.ll_xiagqing = Utils.findRequiredViewAsType(source, R.id.ll_xiagqing, "field 'll_xiagqing'", LinearLayout.class);
    // The only CheckBox in this binding; any other widget type under isCheck throws at bind time.
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.isCheck, "field 'isCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local, checks it, and then nulls the member, so a repeated call
    // throws while this call still clears through the local.
    MyShoplpZFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned; a field added there must be cleared here as
    // well, or the activity keeps a reference to that view.
    target.iv_gd_back = null;
    target.tou = null;
    target.iv_goods_icon = null;
    target.tv_goods_title = null;
    target.tv_goods_price = null;
    target.goods_size = null;
    target.tv_goods_num = null;
    target.tv_zhuangtasi = null;
    target.tv_zhuangtimes = null;
    target.tv_zhekou = null;
    target.tv_orderid = null;
    target.tv_infoss = null;
    target.tv_zhifu = null;
    target.tv_yuanjia = null;
    target.tv_infos = null;
    target.edit_phone = null;
    target.edit_site = null;
    target.edit_my_birth = null;
    target.tv_infoses = null;
    target.tv_duihuan = null;
    target.tv_hjlabel = null;
    target.ll_fukuantime = null;
    target.tv_chuangjtime = null;
    target.ll_fahuotime = null;
    target.ll_guige = null;
    target.ll_wuliuinfo = null;
    target.ll_info = null;
    target.tv_wuliu = null;
    target.tv_fahuo = null;
    target.activityGoodsDetails = null;
    target.rlNowBuy = null;
    target.ll_xiagqing = null;
    target.isCheck = null;
  }
}
