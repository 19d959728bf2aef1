/*
 * Binds one GoodsInfo per row: its description, chosen color, stock, count and price as labelled
 * text, plus its image. No click handling is attached. Every constructor calls init to enable the
 * scale-in animation.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.GoodsInfo;

import java.util.List;

public class ShangchengcatAdapter extends BaseCompatAdapter<GoodsInfo, BaseViewHolder> {

    public ShangchengcatAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsInfo> data) {
        super(layoutResId, data);
        init();
    }

    public ShangchengcatAdapter(@Nullable List<GoodsInfo> data) {
        super(data);
        init();
    }

    public ShangchengcatAdapter(@LayoutRes int layoutResId){
        super(layoutResId);
        init();
    }


    @Override
    protected void convert(BaseViewHolder helper, final GoodsInfo item) {
        // The title is passed as it comes. The other fields are concatenated after their labels,
        // so a null value shows as "null" and a count of 2 shows as "x2".
        helper.setText(R.id.tv_goods_title,item.getDesc())
                .setText(R.id.tv_infos,"已选:"+item.getColor())
                .setText(R.id.tv_kucun,"库存:"+item.getStock())
                .setText(R.id.tv_goods_num,"x"+item.getCount())
                .setText(R.id.tv_goods_price,"￥"+item.getPrice());

        // Shows the gray default image until the picture arrives, then crossfades over 300 ms.
        Glide.with(mContext)
                .load(item.getGoodsImg())
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView)helper.getView(R.id.iv_goods_icon));
    }
    /**
     * Scale-in from 0.8 of full size, replayed on every rebind rather than only on first
     * appearance.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
