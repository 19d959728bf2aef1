package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.hotsaleBean;

import java.util.List;

/**
 * The home screen's brand goods row (品牌): picture, title, price and coupon. A tap opens the
 * goods' details, or the login screen when nobody is signed in.
 */
public class HotsalePinpaiAdapter extends BaseCompatAdapter<hotsaleBean.JsonBean.MapDataBean, BaseViewHolder> {

    public HotsalePinpaiAdapter(@LayoutRes int layoutResId, @Nullable List<hotsaleBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final hotsaleBean.JsonBean.MapDataBean item) {
        helper.setText(R.id.tv_goods_title, "" + item.title)
                .setText(R.id.tv_goods_price, "￥" + item.zk_final_price)
                .setText(R.id.tv_kezhekou, "券￥" + item.coupon_amount);
        Glide.with(mContext).load(item.pict_url).placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HotsaleAdapter.openDetail(mContext, item.item_id);
            }
        });
    }
}
