/*
 * Binds fuel-station orders to rows: the station name, order time, payable and paid amounts, and
 * the status name. When the order has nested station data, its address and logo are also shown.
 * The logo is loaded by Glide into the row's image view, and the branch without station data
 * clears both, so recycled rows don't show another order's station.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.NewJyOrderBean;

import java.util.List;

public class YouZhanOrderAdapter extends BaseCompatAdapter<NewJyOrderBean.GasOrderListBean, BaseViewHolder> {

    /**
     * This constructor does not call init, so adapters built with a data list start with no load
     * animation.
     */
    public YouZhanOrderAdapter(@LayoutRes int layoutResId, @Nullable List<NewJyOrderBean.GasOrderListBean> data) {
        super(layoutResId, data);
    }

    public YouZhanOrderAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewJyOrderBean.GasOrderListBean item) {
        // Concatenating with an empty string turns a null station name into the text "null". Both
        // amounts get a yen-sign prefix, e.g. 200 becomes "¥200".
        helper.setText(R.id.youzhan_name,""+item.getGasname())
                .setText(R.id.jiayou_data,"订单时间 "+item.getOrderdt())
                .setText(R.id.yingfu,"\u00a5"+item.getAmountgun())
                .setText(R.id.shifu,"\u00a5"+item.getAmountpay())
                .setText(R.id.youzhan_stastus,item.getOrderstatusname());
        // Address and logo are set only when the order carries station data; else a reused row's
        // are cleared.
        if (item.getGas() != null){
            helper.setText(R.id.youzhan_address,item.getGas().getGasaddress());
            // Glide loads the logo asynchronously, tied to mContext's lifecycle.
            Glide.with(mContext).load(item.getGas().getGaslogobig()).into((ImageView)helper.getView(R.id.jiayou_img));
        } else {
            helper.setText(R.id.youzhan_address, "");
            // Clearing cancels any pending load for this view and removes the image left by a
            // recycled row.
            Glide.clear((ImageView)helper.getView(R.id.jiayou_img));
        }
    }
}
