/*
 * Fills each row of the timed hot-sale list from one goods item, using BaseQuickAdapter's convert
 * callback, which runs per visible row.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyGoodesBean;

import java.util.List;

/**
 * Goods of the timed hot sale (分时热销): title and price of each.
 */
public class HottimessaleAdapter extends BaseCompatAdapter<MyGoodesBean.JsonBean, BaseViewHolder> {

    public HottimessaleAdapter(@LayoutRes int layoutResId, @Nullable List<MyGoodesBean.JsonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoodesBean.JsonBean item) {
        // Prefixing "" turns the price into text whatever its type; a bare int passed to setText
        // would be read as a string resource id.
        helper.setText(R.id.tv_goods_title, item.getGoodstext())
                .setText(R.id.tv_goods_price, "" + item.getPrice());
    }
}
