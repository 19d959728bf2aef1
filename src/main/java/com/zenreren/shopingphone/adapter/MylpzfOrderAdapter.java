/*
 * Binds one order row per MylpOrderZfBean.JsonBean. convert fills in the title, the spec, the
 * amount and the product image, then uses the status, istakeover and deliveryStatus strings to
 * choose which buttons and which status label show. Tapping the row body or btn_dh opens
 * MyShoplpZFActivity with the whole item as the serializable "info" extra. btn_zt asks for
 * confirmation first and then hands the item to the listener set through setCancelListener. Every
 * constructor ends in init, so each instance gets the same load animation whichever constructor
 * built it.
 */
package com.zenreren.shopingphone.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MylpOrderZfBean;
import com.zenreren.shopingphone.ui.activity.MyShoplpZFActivity;

import java.util.List;

public class MylpzfOrderAdapter extends BaseCompatAdapter<MylpOrderZfBean.JsonBean, BaseViewHolder> {
    /**
     * Set through setCancelListener and read when the cancel button is tapped, not at bind time,
     * so a listener set after the rows are drawn still takes effect.
     */
    private CancelListener<MylpOrderZfBean.JsonBean> cancelListener;
    private PayListener<MylpOrderZfBean.JsonBean> payListener;
    private DetailListener<MylpOrderZfBean.JsonBean> detailListener;
    public MylpzfOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MylpOrderZfBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MylpzfOrderAdapter(@Nullable List<MylpOrderZfBean.JsonBean> data) {
        super(data);
        init();
    }

    public MylpzfOrderAdapter(@LayoutRes int layoutResId){
        super(layoutResId);
        init();
    }
    @Override
    protected void convert(BaseViewHolder helper, final MylpOrderZfBean.JsonBean item) {
        TextView btn_zt;
        TextView btn_dh;
        TextView tv_zhuangtai;
        // These three views are fetched up front because several status branches below toggle
        // them.
        btn_zt=helper.getView(R.id.btn_zt);
        btn_dh=helper.getView(R.id.btn_dh);
        tv_zhuangtai=helper.getView(R.id.tv_zhuangtai);
        // Concatenating with "" makes a null goodsText show as the text "null" instead of being
        // passed on as null; remarks get the same treatment after the spec label.
        helper.setText(R.id.tv_order_title, ""+item.goodsText)
                .setText(R.id.tv_beizhu, "规格:" + item.remarks)
                .setText(R.id.tv_sfmoney, " ¥ " + item.cash);
        // item.cash must be non-null here. Only the exact string "0.00" switches the amount to the
        // deduction: derate "150.00" shows as "150". replace() strips every ".00" it finds, not
        // just a trailing one. Any other amount puts the layout's label back on a reused row.
        if(item.cash.equals("0.00")){
            helper.setText(R.id.tv_sfmoney, "  " +item.derate.replace(".00",""))
                    .setText(R.id.tv_hjlabel, " 抵扣数额:");
        } else {
            helper.setText(R.id.tv_hjlabel, mContext.getString(R.string.order_label_paid));
        }
           // The statuses are separate if tests, not an else-if chain. A null status, or a code
           // outside 1, 2, 3, 5 and 7, changes none of the three views, so they keep whatever the
           // layout or an earlier bind of this holder set.
           if(item.status!=null) {
               // Status "1" shows both buttons, relabels btn_dh "去付款" and hides the status label.
               // Other statuses hide btn_dh but never restore its label text.
               if (item.status.equals("1")){
                   btn_zt.setVisibility(View.VISIBLE);
                   btn_dh.setText("去付款");
                   btn_dh.setVisibility(View.VISIBLE);
                   tv_zhuangtai.setVisibility(View.GONE);
               }
               // Status "2" always hides both buttons and shows the label. Its text comes from the
               // pair istakeover/deliveryStatus: "0"/"0" gives 待发货 and "0"/"1" gives 待收货.
               // istakeover "2" gives 退款中 and "3" gives 退款失败, whatever the delivery status.
               if (item.status.equals("2")) {
                   // A null istakeover sets no text at all, so the label keeps whatever text it
                   // had before.
                   if(item.istakeover!=null){
                       // A null deliveryStatus rules out both shipping texts, so only the refund
                       // cases can still set the label.
                       if(item.deliveryStatus!=null) {
                           if (item.istakeover.equals("0") && item.deliveryStatus.equals("0")) {
                               tv_zhuangtai.setText("待发货");
                           }
                           if (item.deliveryStatus.equals("1")&& item.istakeover.equals("0")) {
                               tv_zhuangtai.setText("待收货");
                           }
                       }
                       if(item.istakeover.equals("2")){
                           tv_zhuangtai.setText("退款中");
                       }
                       if(item.istakeover.equals("3")){
                           tv_zhuangtai.setText("退款失败");
                       }
                   }

                   btn_zt.setVisibility(View.GONE);
                   btn_dh.setVisibility(View.GONE);
                   tv_zhuangtai.setVisibility(View.VISIBLE);
               }
               if (item.status.equals("3")){
                   btn_zt.setVisibility(View.GONE);
                   btn_dh.setVisibility(View.GONE);
                   tv_zhuangtai.setText("已失效");
                   tv_zhuangtai.setVisibility(View.VISIBLE);
               }
               if(item.status.equals("5")){
                   btn_zt.setVisibility(View.GONE);
                   btn_dh.setVisibility(View.GONE);
                   tv_zhuangtai.setText("已收货");
                   tv_zhuangtai.setVisibility(View.VISIBLE);
               }
               if(item.status.equals("7")){
                   btn_zt.setVisibility(View.GONE);
                   btn_dh.setVisibility(View.GONE);
                   tv_zhuangtai.setText("退款成功");
                   tv_zhuangtai.setVisibility(View.VISIBLE);
               }
           }
        // Shows the gray default image while the picture loads, then fades the picture in over 300
        // ms.
        Glide.with(mContext)
                .load(item.showPic)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView)helper.getView(R.id.iv_order_icon));
        // A new listener is attached on every bind. It replaces the one left by the item this
        // recycled holder showed before, so a tap always refers to the current item.
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,MyShoplpZFActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("info",item);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });
        // Cancelling goes through a confirmation dialog. With no CancelListener set, tapping does
        // nothing, not even the dialog.
        btn_zt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener!=null) {
                     android.app.AlertDialog.Builder builder=	new android.app.AlertDialog.Builder(mContext);
                    builder.setMessage("您确定要取消此订单吗？")
                            .setTitle("提示")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // item is the final parameter captured when this row was
                                    // bound, so the listener receives that exact object.
                                    cancelListener.returnData(item);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    android.app.AlertDialog dialog=builder.create();
                    // Taps outside the dialog don't dismiss it, so it ends through one of its
                    // buttons or the back key.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        });
        // Opens the same detail screen as the row body, carrying the item under "info".
        btn_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,MyShoplpZFActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("info",item);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Scales items in from 0.8 of their size. isFirstOnly(false) makes the animation run again
     * whenever a row is rebound, not only the first time it appears.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    /**
     * 接口回调
     */

    public void setCancelListener(CancelListener<MylpOrderZfBean.JsonBean> cancelListener) {
        // Replaces any earlier listener. Passing null makes the cancel button inert again.
        this.cancelListener = cancelListener;
    }
    /**
     * Called once for each confirmed cancel, with that row's item. The adapter changes neither its
     * data nor the row afterwards.
     */
    public interface CancelListener<T>{
        void returnData(T t);
    }
    public void setPayListener(PayListener<MylpOrderZfBean.JsonBean> payListener) {
        this.payListener = payListener;
    }
    public interface PayListener<T>{
        void returnData(T t);
    }
    public void setDetailListener(DetailListener<MylpOrderZfBean.JsonBean> detailListener) {
        this.detailListener = detailListener;
    }
    public interface DetailListener<T>{
        void returnData(T t);
    }
}
