/*
 * Binds order rows whose text depends on the status code, with three branches for status 20 and
 * above, 10 to 19, and below 10, each with its own expired-goods message and amount rule. Every
 * branch sets the same five text views, so a recycled row never keeps text from an earlier order.
 * A row tap sends the type "3", "2" or "1" for the same status ranges, with the order's cid, to
 * the listener from setUploadListener; with none set the tap does nothing.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyOrderAdapter extends BaseCompatAdapter<MyOrderBean.JsonBean, BaseViewHolder> {
    private UploadListener<String,String> uploadListener;
    public MyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MyOrderBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MyOrderAdapter(@Nullable List<MyOrderBean.JsonBean> data) {
        super(data);
        init();
    }

    public MyOrderAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyOrderBean.JsonBean item) {
        // Logs the cid on every bind.
        LogUtils.e("订单1"+item.getCid());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//年月日
        // createTime must be a numeric string of milliseconds since the epoch; Long.valueOf throws
        // NumberFormatException otherwise, and the date is formatted in the default time zone.
        long createTime = Long.valueOf(item.getCreateTime());
        String createDate = sdf.format(new Date(createTime));
        String name;
        // Thresholds are checked from highest down, so status 25 takes only this branch and 15 the
        // next one.
        if (item.getStatus()>= 20) {
            // getName must not be null here; a name equal to the expired-goods text is replaced by
            // a message pointing the user to the shopping app.
            if (item.getName().equals("该商品已经过期无法查看")) {
                 name = "已领券，请到拼多多中查看福利";
            }else {
                 name = ""+item.getName();
            }
            // Money is in hundredths here and is divided by 100.0 before the discount is taken
            // off, e.g. money 1250 and discount 2.5 give 10.0.
            double amount = item.getMoney()/100.0 - item.getDiscount();//多多进宝交付金额
            // "##.##" keeps at most two decimals with half-even rounding and drops trailing zeros,
            // so 10.0 shows as "10" and 3.456 as "3.46".
            NumberFormat nf = new DecimalFormat("##.##");
            String str = nf.format(amount);
            helper.setText(R.id.tv_order_title, name)
                    .setText(R.id.tv_tbmoney, "" + item.getMoney()/100.0)
                    .setText(R.id.tv_order_price, item.getDiscount() + "元")
                    .setText(R.id.tv_sfmoney, ""+str)
                    .setText(R.id.tv_order_data, createDate);
        }else if(item.getStatus()>= 10){
            if (item.getName().equals("该商品已经过期无法查看")) {
                 name = "已领券，请到京东中查看福利";
            }else {
                name = ""+item.getName();
            }
            // This branch adds the discount to the unscaled money and shows the sum in tv_tbmoney,
            // while the raw money goes to tv_sfmoney, e.g. money 8 and discount 1.5 show "9.5" and
            // 8.0.
            double amount = item.getMoney()+ item.getDiscount();//京东联盟预估金额
            NumberFormat nf = new DecimalFormat("##.##");
            String str = nf.format(amount);

            helper.setText(R.id.tv_order_title, name)
                    .setText(R.id.tv_tbmoney, "" + str)
                    .setText(R.id.tv_order_price, item.getDiscount() + "元")
                    .setText(R.id.tv_sfmoney, ""+item.getMoney())
                    .setText(R.id.tv_order_data, createDate);
        }else {
            if (item.getName().equals("该商品已经过期无法查看")) {
                 name = "已领券，请到淘宝中查看福利";
            }else {
                name = ""+item.getName();
            }
            // Subtracts the discount from the unscaled money, e.g. money 20 and discount 3.25 give
            // "16.75".
            double amount = item.getMoney()- item.getDiscount();//淘宝联盟预估金额
            NumberFormat nf = new DecimalFormat("##.##");
            String str = nf.format(amount);

            helper.setText(R.id.tv_order_title, name)
                    .setText(R.id.tv_tbmoney, "" + item.getMoney())
                    .setText(R.id.tv_order_price, item.getDiscount() + "元")
                    .setText(R.id.tv_sfmoney, ""+str)
                    .setText(R.id.tv_order_data, createDate);
        }

        Glide.with(mContext).load(item.getPic()).crossFade(300).placeholder(R.mipmap.img_default_movie).
                into((ImageView) helper.getView(R.id.iv_order_icon));

        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (uploadListener!=null){

                    // Uses the same thresholds as convert, so the reported type always matches the
                    // branch that filled the row.
                    if (item.getStatus()>= 20) {
                        uploadListener.returnData("3",item.getCid());
                    }else if(item.getStatus()>= 10){
                        uploadListener.returnData("2",item.getCid());
                    }else {
                        uploadListener.returnData("1",item.getCid());
                    }

                }

            }
        });
    }

    private void init() {
        // false replays the scale-in each time a row comes into view.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    public interface UploadListener<T,B> {
        void returnData(T type,B cid);
    }

    public void setUploadListener(UploadListener<String,String> uploadListener) {
        this.uploadListener = uploadListener;
    }
}
