/*
 * Binds withdrawal records to rows. Status 1 shows as completed and any other value as processing.
 * The withdrawal type string picks the channel label: "1" and "2" are distinct channels and
 * anything else gets the third label. The creation time is parsed as a number of epoch
 * milliseconds and shown as a yyyy-MM-dd date.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.TxDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TxDetailAdapter extends BaseCompatAdapter<TxDetailBean.JsonBean, BaseViewHolder> {


    /**
     * These two fields are scratch values overwritten at the start of every convert call, so they
     * hold only the last bound row's labels.
     */
    private String name = "";
    private String status = "";

    public TxDetailAdapter(int layoutResId) {
        super(layoutResId);
        init();
    }

    public TxDetailAdapter(int layoutResId, @Nullable List<TxDetailBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public TxDetailAdapter(@Nullable List<TxDetailBean.JsonBean> data) {
        super(data);
        init();
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxDetailBean.JsonBean item) {
        if (item.getStatus() == 1) {
            status = "提现完成";
        } else {
            status = "处理中";
        }
        // equals is called on the withdrawal type, so a null value throws a NullPointerException
        // here.
        if (item.getWithdrawalstype().equals("1")){
            name = "支付宝";
        }else if (item.getWithdrawalstype().equals("2")){
            name = "银行卡";
        }else  {
            name ="话费";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The create time must be a numeric string of milliseconds; anything else makes
        // Long.valueOf throw NumberFormatException. The date is formatted in the device's default
        // time zone.
        long createTime = Long.valueOf(item.getCreatetime());
        String createDate = sdf.format(new Date(createTime));


        // The amount is shown with a yuan suffix, e.g. 50 becomes "50元".
        helper.setText(R.id.tx_name,name)
                .setText(R.id.tx_status,status)
                .setText(R.id.tx_price, item.getMoney() + "元")
                .setText(R.id.shenqing_time,"申请时间:" + createDate);
    }
}
