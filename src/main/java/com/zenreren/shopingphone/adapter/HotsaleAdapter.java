package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.xframe.utils.XEmptyUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;

import java.util.List;

/**
 * The home screen's 24-hour best sellers (24小时热销): picture, title, price and monthly sales.
 * A tap opens the goods' details, or the login screen when nobody is signed in.
 */
public class HotsaleAdapter extends BaseCompatAdapter<ShoppingFiedBean.JsonBean.MapDataBean, BaseViewHolder> {

    public HotsaleAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShoppingFiedBean.JsonBean.MapDataBean item) {
        helper.setText(R.id.tv_goods_title, "" + item.title)
                .setText(R.id.tv_goods_price, "￥" + item.zk_final_price)
                .setText(R.id.tv_xiaoliang, "月销" + item.volume);
        Glide.with(mContext).load(item.pict_url).placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(mContext, item.num_iid);
            }
        });
    }

    /** Opens a Taobao goods' details (login first when no "Mobile" is stored). */
    static void openDetail(android.content.Context context, String goodsId) {
        if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
            ActivityUtils.startActivity(new Intent(context, LoginActivty.class));
        } else {
            Intent intent = new Intent(context, ShopTaobaoDetailActivity.class);
            intent.putExtra("goods_id", goodsId);
            ActivityUtils.startActivity(intent);
        }
    }
}
