/*
 * Shows one row per QdBean.JsonBean: its createtime as a yyyy-MM-dd date and its shopbalance with
 * a "+" in front. Only the constructor that takes just a layout id calls init, so only adapters
 * built that way scale their rows in.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.QdBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QdListAdapter extends BaseCompatAdapter<QdBean.JsonBean, BaseViewHolder> {

    public QdListAdapter(int layoutResId, @Nullable List<QdBean.JsonBean> data) {
        super(layoutResId, data);
    }

    public QdListAdapter(@Nullable List<QdBean.JsonBean> data) {
        super(data);
    }

    public QdListAdapter(int layoutResId){
        super(layoutResId);
        init();
    }
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
    @Override
    protected void convert(BaseViewHolder helper, final QdBean.JsonBean item) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // createtime must parse as a long of epoch milliseconds. A null or non-numeric value
        // throws NumberFormatException. The date uses the device's default time zone.
        long createTime = Long.valueOf(item.getCreatetime());
        // The plus sign is added whatever the value is; shopbalance is appended as it comes.
        helper.setText(R.id.qd_data, sdf.format(new Date(createTime))).
                setText(R.id.qd_num, "+" + item.getShopbalance());
    }

}
