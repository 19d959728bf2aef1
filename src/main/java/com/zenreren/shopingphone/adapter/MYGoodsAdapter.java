/*
 * Binds shop goods to rows, filling title, share commission, coin rebate, sales count, price and
 * image for each item. Every constructor calls init, so the scale-in animation is set whichever
 * data source is given. A row tap goes to the listener from setUploadListener when one is set;
 * without one it opens MyShopSearchdpActivity with the item id under "goodsid".
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyGoodesBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class MYGoodsAdapter extends BaseCompatAdapter<MyGoodesBean.JsonBean, BaseViewHolder> {
    /**
     * Null until setUploadListener is called; whether it is null decides which path a row tap
     * takes.
     */
    private UploadListener<MyGoodesBean.JsonBean> uploadListener;

    public MYGoodsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    public MYGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<MyGoodesBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MYGoodsAdapter(@Nullable List<MyGoodesBean.JsonBean> data) {
        super(data);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyGoodesBean.JsonBean item) {
        // A null goodstext shows an empty title rather than the text "null".
        String name = "";
        if (item.getGoodstext() != null) {
            name = item.getGoodstext();
        }

        NumberFormat nf = NumberFormat.getInstance();
        // Amounts are rounded to four places with half-even rounding, then
        // NumberFormat.getInstance, which shows at most three fraction digits in the default
        // locale, rounds again, e.g. 1.23456 becomes 1.2346 and then shows as 1.235.
        BigDecimal splitMoney = new BigDecimal(item.getSplitMoney()).setScale(4, RoundingMode.HALF_EVEN);
        BigDecimal lpb = new BigDecimal(item.getRlpbMoney()).setScale(4, RoundingMode.HALF_EVEN);
        helper.setText(R.id.tv_goods_title, name)
                .setText(R.id.tv_goods_yongjin, "分享赚" + nf.format(splitMoney) + "元")
                .setText(R.id.tv_goods_neironm, "返" + nf.format(lpb)+"罗盘币" )
                .setText(R.id.tv_xiaoliamgh, "已售:"+item.getSell())
                .setText(R.id.tv_goods_price, "" + item.getPrice());
        // Fades the loaded image in over 300 ms and shows the default image until it arrives.
        Glide.with(mContext).load(item.getShowpic()).crossFade(300).placeholder(R.mipmap.img_default_movie).into((ImageView) helper.getView(R.id.iv_goods_icon));

        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A screen that set an upload listener opens the goods itself.
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                    return;
                }
                Intent intent = new Intent(mContext, MyShopSearchdpActivity.class);
                Bundle bundle = new Bundle();
                // The id is turned into a string because the receiving screen reads it as a string
                // extra.
                bundle.putString("goodsid", "" + item.getId());
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });


    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        // false replays the scale-in each time a row comes into view, not only the first time.
        isFirstOnly(false);
    }


    public interface UploadListener<T> {
        void returnData(T data);
    }

    public void setUploadListener(UploadListener<MyGoodesBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }
}
