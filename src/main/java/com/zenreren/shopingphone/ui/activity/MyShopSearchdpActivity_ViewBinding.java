/*
 * Finds each of MyShopSearchdpActivity's views by its layout id, stores it in the activity's
 * matching field, and clears those fields again on unbind. Binding happens once, in a constructor.
 * unbind may then run only once, because it drops the target reference and throws on a second
 * call. The one-argument constructor searches the activity's whole window; the two-argument one
 * searches whatever view tree the caller passes as source.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.webview.TinyWebView;

/**
 * Binds MyShopSearchdpActivity's views by id.
 */
public class MyShopSearchdpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null here means the bindings are already
   * cleared.
   */
  private MyShopSearchdpActivity target;

  @UiThread
  public MyShopSearchdpActivity_ViewBinding(MyShopSearchdpActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopSearchdpActivity_ViewBinding(MyShopSearchdpActivity target, View source) {
    // Every lookup is required: ButterKnife's findRequiredViewAsType throws an
    // IllegalStateException naming the quoted field if the id is missing under source or the view
    // cannot be cast to the given class.
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_shopping_mall, "field 'mBannerView'", Banner.class);
    // Field al_back is filled from the id rl_finers; the two names differ, so a rename of either
    // must keep this pairing.
    target.al_back = Utils.findRequiredViewAsType(source, R.id.rl_finers, "field 'al_back'", RelativeLayout.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    target.ll_guige = Utils.findRequiredViewAsType(source, R.id.ll_guige, "field 'll_guige'", LinearLayout.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.ll_fuwu = Utils.findRequiredViewAsType(source, R.id.ll_fuwu, "field 'll_fuwu'", LinearLayout.class);
    // The description string names the field (tvFuwu), not the id (tv_fuwu), so a failure message
    // reports the field.
    target.tvFuwu = Utils.findRequiredViewAsType(source, R.id.tv_fuwu, "field 'tvFuwu'", TextView.class);
    target.rl_fenxiang = Utils.findRequiredViewAsType(source, R.id.rl_fenxiang, "field 'rl_fenxiang'", RelativeLayout.class);
    target.tv_fenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tv_fenxiang'", TextView.class);
    target.ll_sc = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'll_sc'", LinearLayout.class);
    // Cast to TinyWebView, so the view under wv_xiangqing must be that class or a subclass of it.
    target.wv_xiangqing = Utils.findRequiredViewAsType(source, R.id.wv_xiangqing, "field 'wv_xiangqing'", TinyWebView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_addres = Utils.findRequiredViewAsType(source, R.id.tv_addres, "field 'tv_addres'", TextView.class);
    target.tv_xiaoliamg = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliamg, "field 'tv_xiaoliamg'", TextView.class);
    target.tv_kucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tv_kucun'", TextView.class);
    target.activityGoodsDetails = Utils.findRequiredViewAsType(source, R.id.activity_goods_details, "field 'activityGoodsDetails'", LinearLayout.class);
    target.tv_gd_price = Utils.findRequiredViewAsType(source, R.id.tv_gd_price, "field 'tv_gd_price'", TextView.class);
    target.tv_gd_shop = Utils.findRequiredViewAsType(source, R.id.tv_gd_shop, "field 'tv_gd_shop'", TextView.class);
    target.tv_gd_name = Utils.findRequiredViewAsType(source, R.id.tv_gd_name, "field 'tv_gd_name'", TextView.class);
    target.tv_gd_tite = Utils.findRequiredViewAsType(source, R.id.tv_gd_tite, "field 'tv_gd_tite'", TextView.class);
    target.ll_gouwuche = Utils.findRequiredViewAsType(source, R.id.ll_gouwuche, "field 'll_gouwuche'", LinearLayout.class);
    target.ll_dainpu = Utils.findRequiredViewAsType(source, R.id.ll_dainpu, "field 'll_dainpu'", LinearLayout.class);
    target.tv_zhuands = Utils.findRequiredViewAsType(source, R.id.tv_zhuands, "field 'tv_zhuands'", TextView.class);
    target.tv_goods_neironm = Utils.findRequiredViewAsType(source, R.id.tv_goods_neironm, "field 'tv_goods_neironm'", TextView.class);
    target.tv_goods_yuan = Utils.findRequiredViewAsType(source, R.id.tv_goods_yuan, "field 'tv_goods_yuan'", TextView.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    target.tv_infos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tv_infos'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.imgSc = Utils.findRequiredViewAsType(source, R.id.img_sc, "field 'imgSc'", ImageView.class);
    // Cast to LinearLayout, so the element under rl_now_buy must be a LinearLayout or a subclass.
    target.rl_now_buy = Utils.findRequiredViewAsType(source, R.id.rl_now_buy, "field 'rl_now_buy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the member is nulled, so a repeated call fails at the
    // guard while this call can still clear the fields through the local.
    MyShopSearchdpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no view references after
    // unbinding; a field added to the constructor must also be added here.
    target.mBannerView = null;
    target.al_back = null;
    target.tou = null;
    target.tv_duihuan = null;
    target.ll_guige = null;
    target.tv_guige = null;
    target.ll_fuwu = null;
    target.tvFuwu = null;
    target.rl_fenxiang = null;
    target.tv_fenxiang = null;
    target.ll_sc = null;
    target.wv_xiangqing = null;
    target.ll_address = null;
    target.tv_addres = null;
    target.tv_xiaoliamg = null;
    target.tv_kucun = null;
    target.activityGoodsDetails = null;
    target.tv_gd_price = null;
    target.tv_gd_shop = null;
    target.tv_gd_name = null;
    target.tv_gd_tite = null;
    target.ll_gouwuche = null;
    target.ll_dainpu = null;
    target.tv_zhuands = null;
    target.tv_goods_neironm = null;
    target.tv_goods_yuan = null;
    target.ll_qq = null;
    target.tv_infos = null;
    target.tvSc = null;
    target.imgSc = null;
    target.rl_now_buy = null;
  }
}
