/*
 * Shows product search results, one product per row: title, struck-through final price, monthly
 * sales, shop nick, a price after the coupon, and a coupon amount cut out of the coupon_info text.
 * Each bind parses commission_rate, ratio, zk_final_price and the coupon amount as doubles, so
 * non-numeric text throws and the row fails to bind. An image URL without "http" gets an "http:"
 * prefix before Glide loads it. A tap opens the login screen when no Mobile value is stored,
 * otherwise the detail screen for the product.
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
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class FiedShopperAdapter extends BaseCompatAdapter<ShoppingFiedBean.JsonBean.MapDataBean, BaseViewHolder> {

    public FiedShopperAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public FiedShopperAdapter(@Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(data);
        init();
    }

    public FiedShopperAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShoppingFiedBean.JsonBean.MapDataBean item) {
        // Default "0" keeps Double.valueOf and the subtraction valid when there is no coupon, so
        // the pay price then equals zk_final_price.
        String coupon_info_value = "0";
        if(item.coupon_info!=null&&item.coupon_info.length()>0){
            // amount after "减", without the trailing unit character
            int reduceIndex = item.coupon_info.indexOf("减");
            String reduceText = item.coupon_info.substring(reduceIndex+1);
            // E.g. "满20元减5元": the text after 减 is "5元", and dropping its last character leaves
            // "5". Without 减, indexOf returns -1, so the whole text minus its last character is
            // parsed. A lone unit character after 减 leaves nothing to parse, and Double.valueOf
            // then throws.
            coupon_info_value= reduceText.substring(0,reduceText.length()-1);
            // The discount label shows only when coupon_info has text; both branches set
            // visibility because rows are recycled.
            helper.getView(R.id.tv_kezhekou).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_kezhekou).setVisibility(View.GONE);
        }
        double commission_rates = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        double yuanjia = Double.valueOf(item.zk_final_price);
        double kezhekou = Double.valueOf(coupon_info_value);
        // E.g. zk_final_price "29.9" with a "5" coupon gives 24.9, which the formatter shows as
        // "24.9".
        double shifu = yuanjia - kezhekou;//实付
        double commission_rate = (commission_rates/100) * ratio * shifu;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        // Rounds half up at two decimals, e.g. 24.906 becomes "24.91" and 10.3 - 5
        // (5.300000000000001) "5.3". Grouping follows the default locale, so 1234.5 may show as
        // "1,234.5".
        nf.setRoundingMode(RoundingMode.HALF_UP);

        // The price TextView is kept so that its paint can be changed after the text is set.
        TextView tv = helper.getView(R.id.tv_yuanjia);
        helper.setText(R.id.tv_goods_title, "" + item.title)
                .setText(R.id.tv_yuanjia, "￥" + item.zk_final_price)
                .setText(R.id.tv_xiaoliang, "月销" + item.volume)
                .setText(R.id.tv_dianou, ""+item.nick)
                .setText(R.id.tv_goods_price, "￥"+nf.format(shifu))
                .setText(R.id.tv_kezhekou,"可折扣￥"+coupon_info_value);
        // Strikes through the original price so it reads as the pre-discount amount beside
        // tv_goods_price.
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
        // A new listener on each bind keeps a recycled row tied to the item it currently shows.
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing or empty Mobile preference sends the user to login rather than to the
                // detail screen.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginActivty.class));
                } else {

                        Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The product id from num_iid is passed under the key goods_id.
                        bundle.putString("goods_id",item.num_iid);
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);


                }
            }
        });


    }

    private void init() {
        // Rows scale in from 80% size each time they are bound, since isFirstOnly is false.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
