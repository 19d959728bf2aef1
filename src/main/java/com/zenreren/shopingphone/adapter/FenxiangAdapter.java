/*
 * Binds subscriber rows showing the name, the entry id and two amount fields, and opens
 * MyShopInfoActivity when a row's useritem view is tapped. Each bind first parses the subscriber's
 * createtime into a yyyy-MM-dd string, so a bad timestamp stops the row from binding. All three
 * constructors call init for the repeating scale-in animation.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.FenxaingBean;
import com.zenreren.shopingphone.ui.activity.MyShopInfoActivity;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FenxiangAdapter extends BaseCompatAdapter<FenxaingBean.JsonBean.SubListBean, BaseViewHolder> {
    private EditText et_tbnumber;
    private CharSequence textctr;
    private XCRoundRectImageView civHead;

    public FenxiangAdapter(@LayoutRes int layoutResId, @Nullable List<FenxaingBean.JsonBean.SubListBean> data) {
        super(layoutResId, data);
        init();
    }

    public FenxiangAdapter(@Nullable List<FenxaingBean.JsonBean.SubListBean> data) {
        super(data);
        init();
    }

    public FenxiangAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final FenxaingBean.JsonBean.SubListBean item) {
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd");
        // Long.valueOf needs a numeric millisecond string; null or non-numeric text throws
        // NumberFormatException.
        long createTime = Long.valueOf(item.getSubscribers().getCreatetime());
        String createDate = sdf.format(new Date(createTime));
        // Fallback text for a null username; a non-null name is shown as received, with no URL
        // decoding.
        String names = "暂无";
        if(item.getSubscribers().getUsername()!=null){
            names=item.getSubscribers().getUsername();
        }
        if(item.getLevel()==1){
        }
        if(item.getSubscribers().getRole()!=null){
            if (item.getSubscribers().getRole().equals("0")) {
            } else if(item.getSubscribers().getRole().equals("1")){
            }else if(item.getSubscribers().getRole().equals("2")){
            }else if(item.getSubscribers().getRole().equals("3")){
            }else if(item.getSubscribers().getRole().equals("4")){
            }else{
            }

        }

        // Each number is prefixed with "" so setText receives a CharSequence, whatever the numeric
        // type of the getter.
        helper.setText(R.id.vip_name, names)
                .setText(R.id.vip_id,""+item.getId())
                .setText(R.id.vip_luopanbi,""+item.getPresentmoney())
                .setText(R.id.vip_money, ""+item.getPresentshopmoney());
        // A new listener is set on each bind, so a recycled row never keeps the click handler of
        // the row it showed before.
        helper.getView(R.id.useritem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intenter = new Intent(mContext, MyShopInfoActivity.class);
                Bundle bundle1 = new Bundle();
                intenter.putExtras(bundle1);
                mContext.startActivity(intenter);

            }
        });
    }

    private void init() {
        // Scale-in from 0.8 size, replayed on every bind because isFirstOnly is false.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }


}
