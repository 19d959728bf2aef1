/*
 * Renders one shop card per ShangchengBean.JsonBean: the shop name, a circular logo and up to
 * three goods previews taken from item.goods in order. The filler views ll_shopitem5 and
 * ll_shopitem4 take the places of a missing second and third preview. Tapping a preview opens
 * LoginActivty when the stored "Mobile" preference is empty, and otherwise MyShopSearchdpActivity
 * with that good's id as "goodsid". Tapping tv_qukankan or the card body hands the item to the
 * UploadListener, if one is set.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShangchengBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.youth.xframe.utils.XEmptyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShangchengAdapter extends BaseCompatAdapter<ShangchengBean.JsonBean, BaseViewHolder> {

    public ShangchengAdapter(@LayoutRes int layoutResId, @Nullable List<ShangchengBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public ShangchengAdapter(@Nullable List<ShangchengBean.JsonBean> data) {
        super(data);
        init();
    }

    public ShangchengAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShangchengBean.JsonBean item) {
        // Fetched up front because both the show and the hide branches below toggle these slots.
        LinearLayout ll_shopitem1=helper.getView(R.id.ll_shopitem1);
        LinearLayout ll_shopitem2=helper.getView(R.id.ll_shopitem2);
        LinearLayout ll_shopitem3=helper.getView(R.id.ll_shopitem3);
        // Concatenating with "" shows a null shop name as "null".
        helper.setText(R.id.tv_shopname,""+item.shopname);
        helper.getView(R.id.tv_qukankan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadListener!=null) {
                    uploadListener.returnData(item);
                }
            }
        });
        // The logo loads at normal priority, without the crossfade and placeholder that the
        // preview images use.
        Glide.with(mContext)
                .load(item.shoplogo)
                .priority(Priority.NORMAL)
                .into((CircleImageView)helper.getView(R.id.civ_head));

        // Preview slots fill in list order. Null and empty goods lists are handled alike. A
        // recycled card shows again what an earlier shop hid.
        if(item.goods!=null&&item.goods.size()>0){
            helper.getView(R.id.ll_allshop).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shopname1,""+item.goods.get(0).goodstext)
                    .setText(R.id.tv_humoney1,"￥"+item.goods.get(0).price)
                    .setText(R.id.tv_money1,"可抵扣:"+item.goods.get(0).derate);
            Glide.with(mContext)
                    .load(item.goods.get(0).showpic)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView)helper.getView(R.id.iv_shop_photo1));
            ll_shopitem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The login check runs at tap time, so signing in after the list is drawn
                    // takes effect without a rebind. A missing "Mobile" key falls back to "" and
                    // also leads to login.
                    if(XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))){
                        Intent intent=new Intent(mContext,LoginActivty.class);
                        ActivityUtils.startActivity(intent);
                    }else{
                        Intent intent=new Intent(mContext,MyShopSearchdpActivity.class);
                        Bundle bundle=new Bundle();
                        // The id is read from item.goods when tapped and turned into a string by
                        // concatenation.
                        bundle.putString("goodsid",""+item.goods.get(0).id);
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);
                    }
                }
            });
            // Second slot. With exactly two goods, filler 5 is hidden while filler 4 stays in
            // place of the third slot. For example, size 2 shows previews 1 and 2 plus filler 4.
            if(item.goods.size()>1){
                ll_shopitem2.setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_shopitem5).setVisibility(View.GONE);
                helper.setText(R.id.tv_shopname2,""+item.goods.get(1).goodstext)
                        .setText(R.id.tv_humoney2,"￥"+item.goods.get(1).price)
                        .setText(R.id.tv_money2,"可抵扣:"+item.goods.get(1).derate);
                Glide.with(mContext)
                        .load(item.goods.get(1).showpic)
                        .crossFade(300)
                        .placeholder(R.mipmap.gray_default)
                        .into((ImageView)helper.getView(R.id.iv_shop_photo2));
                ll_shopitem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))){
                            Intent intent=new Intent(mContext,LoginActivty.class);
                            ActivityUtils.startActivity(intent);
                        }else{
                            Intent intent=new Intent(mContext,MyShopSearchdpActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("goodsid",""+item.goods.get(1).id);
                            intent.putExtras(bundle);
                            ActivityUtils.startActivity(intent);
                        }
                    }
                });
                // Third slot. With three or more goods both fillers are hidden, and anything past
                // the third good is ignored.
                if(item.goods.size()>2){
                    ll_shopitem3.setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_shopitem4).setVisibility(View.GONE);
                    helper.setText(R.id.tv_shopname3,""+item.goods.get(2).goodstext)
                            .setText(R.id.tv_humoney3,"￥"+item.goods.get(2).price)
                            .setText(R.id.tv_money3,"可抵扣:"+item.goods.get(2).derate);
                    Glide.with(mContext)
                            .load(item.goods.get(2).showpic)
                            .crossFade(300)
                            .placeholder(R.mipmap.gray_default)
                            .into((ImageView)helper.getView(R.id.iv_shop_photo3));
                    ll_shopitem3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))){
                                Intent intent=new Intent(mContext,LoginActivty.class);
                                ActivityUtils.startActivity(intent);
                            }else{
                                Intent intent=new Intent(mContext,MyShopSearchdpActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putString("goodsid",""+item.goods.get(2).id);
                                intent.putExtras(bundle);
                                ActivityUtils.startActivity(intent);
                            }
                        }
                    });

                }else{
                    // Two goods: filler 4 takes the third slot's place.
                    helper.getView(R.id.ll_shopitem4).setVisibility(View.VISIBLE);
                    ll_shopitem3.setVisibility(View.GONE);
                }
            }else{
                // One good: fillers 4 and 5 replace slots 3 and 2.
                helper.getView(R.id.ll_shopitem4).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_shopitem5).setVisibility(View.VISIBLE);
                ll_shopitem2.setVisibility(View.GONE);
                ll_shopitem3.setVisibility(View.GONE);
            }

        }else{
            // No goods: the whole preview block is hidden, leaving the name and logo.
            helper.getView(R.id.ll_allshop).setVisibility(View.GONE);

        }

        // Reports the same item as tv_qukankan. The listener field is read when the card is
        // tapped.
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadListener!=null) {
                    uploadListener.returnData(item);
                }
            }
        });
    }
    /**
     * Scale-in from 0.8, replayed whenever a card is rebound.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    /**
     * 接口回调
     */
    private UploadListener<ShangchengBean.JsonBean> uploadListener;
    public void setUploadListener(UploadListener<ShangchengBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }
    public interface UploadListener<T>{
        void returnData(T t);
    }
}
