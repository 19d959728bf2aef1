/*
 * Binds home-page product rows: title, struck-through list price, monthly sales, shop nick, a
 * price after subtracting coupon_amount, and the coupon amount itself. commission_rate, ratio,
 * zk_final_price and coupon_amount must all parse as doubles on every bind, or the row fails with
 * an exception. Image URLs without "http" get an "http:" prefix. A row tap goes to the login
 * screen while no Mobile value is stored, otherwise to the product detail screen.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HomeShoppingBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

/**
 *首页商品列表
 */
public class HomeShopperAdapter extends BaseCompatAdapter<HomeShoppingBean.JsonBean.MapDataBean, BaseViewHolder> {

    public HomeShopperAdapter(@LayoutRes int layoutResId, @Nullable List<HomeShoppingBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public HomeShopperAdapter(@Nullable List<HomeShoppingBean.JsonBean.MapDataBean> data) {
        super(data);
        init();
    }

    public HomeShopperAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeShoppingBean.JsonBean.MapDataBean item) {


        double commission_rates = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        double yuanjia = Double.valueOf(item.zk_final_price);
        // coupon_amount must already be numeric text; "0" makes the pay price equal
        // zk_final_price, and null throws NullPointerException.
        double kezhekou = Double.valueOf(item.coupon_amount);
        // E.g. zk_final_price "39.9" and coupon_amount "10" give 29.9, shown as "￥29.9".
        double shifu=yuanjia-kezhekou;//实付
        double commission_rate = (commission_rates/100) * ratio * shifu;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        // Two decimals, rounded half up, so 29.906 shows as "29.91" and 10.3 - 5
        // (5.300000000000001) as "5.3". Grouping separators follow the default locale.
        nf.setRoundingMode(RoundingMode.HALF_UP);

        TextView tv = helper.getView(R.id.tv_yuanjia);
        helper.setText(R.id.tv_goods_title, "" + item.title)
                .setText(R.id.tv_yuanjia, " ￥" + item.zk_final_price)
                .setText(R.id.tv_xiaoliang, "月销" + item.volume)
                .setText(R.id.tv_dianou, ""+item.nick)
                .setText(R.id.tv_goods_price, "￥"+nf.format(shifu))
                .setText(R.id.tv_kezhekou,"可折扣￥"+item.coupon_amount);
        // Strikes through the list price so it reads as the amount before the coupon.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.pict_url.indexOf("http") != -1) {
            Glide.with(mContext)
                    .load(item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        } else {
            Glide.with(mContext)
                    .load("http:"+item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));

        }
        Glide.with(mContext)
                .load("")
                .crossFade(300)
                .placeholder(R.drawable.taobaoke)
                .into((ImageView) helper.getView(R.id.iv_logos));
        // Replaced on each bind so a reused row opens the item it currently shows.
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or absent Mobile preference counts as logged out and opens the login
                // screen.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // Unlike the search rows, this list sends item_id as goods_id.
                    bundle.putString("goods_id",item.item_id);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);

                }
            }
        });


    }

    private void init() {
        // Rows scale in from 0.8 every time they are bound, because isFirstOnly is false.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
