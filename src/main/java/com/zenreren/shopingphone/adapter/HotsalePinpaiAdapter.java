package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.zenreren.shopingphone.model.bean.HomeShoppingBean;
import com.zenreren.shopingphone.model.bean.hotsaleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's brand goods row (品牌): Taobao goods, shown and opened as HomeShopperAdapter
 * does.
 */
public class HotsalePinpaiAdapter extends HomeShopperAdapter {

    public HotsalePinpaiAdapter(@LayoutRes int layoutResId, @Nullable List<hotsaleBean.JsonBean.MapDataBean> data) {
        super(layoutResId, new ArrayList<HomeShoppingBean.JsonBean.MapDataBean>(data));
    }
}
