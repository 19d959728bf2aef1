package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;

import java.util.List;

/**
 * The home screen's 24-hour best sellers (24小时热销): Taobao search results, shown and opened as
 * FiedShopperAdapter does.
 */
public class HotsaleAdapter extends FiedShopperAdapter {

    public HotsaleAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
    }
}
