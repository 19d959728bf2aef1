/*
 * Binds earnings records into rows showing title, date and a signed amount. The sign comes from
 * the types string: "0" shows a minus and "1" shows a plus. Each constructor runs init for a
 * scale-in animation that replays every time a row is shown.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.EarningsBean;

import java.util.List;

public class EarningsAdapter extends BaseCompatAdapter<EarningsBean.JsonBean.DataListBean, BaseViewHolder> {


    public EarningsAdapter(@LayoutRes int layoutResId, @Nullable List<EarningsBean.JsonBean.DataListBean> data) {
        super(layoutResId, data);
        init();
    }

    public EarningsAdapter(@Nullable List<EarningsBean.JsonBean.DataListBean> data) {
        super(data);
        init();
    }

    public EarningsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsBean.JsonBean.DataListBean item) {

        helper.setText(R.id.tv_order_title,item.name)
                .setText(R.id.tv_order_data,item.date);
        // For any other types value, tv_tbmoney is not set, so a recycled row keeps the amount
        // from its previous bind.
        if (item.types.equals("0")){
            helper.setText(R.id.tv_tbmoney,"-"+item.money);
        }else if (item.types.equals("1")){


            helper.setText(R.id.tv_tbmoney,"+"+item.money);

        }


    }


    private void init() {
        // Rows scale in from 80%, and isFirstOnly(false) repeats this on every appearance.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
