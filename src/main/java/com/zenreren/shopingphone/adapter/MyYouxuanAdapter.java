/*
 * Shows shop category rows and highlights the one at selectedIndex with a darker title and the
 * second text view visible, while other rows get a grey title and that view hidden. convert fills
 * the title and stores the row's two views in adapter fields, which onBindViewHolder then recolors
 * after its super call. setSelectedIndex changes the index and rebinds all rows; a tap only
 * reports the category to the listener and does not change the selection itself.
 */
package com.zenreren.shopingphone.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyShopesBean;

import java.util.List;

public class MyYouxuanAdapter extends BaseCompatAdapter<MyShopesBean.JsonBean.SelfShopCategoryBean, BaseViewHolder> {
    /**
     * Hold the views from the most recent convert, not one pair per row, so they are valid only
     * right after binding that row.
     */
    private TextView tv_goods_title;
    private TextView tv_goods;
    /**
     * Starts at 0, so the first row is highlighted before setSelectedIndex is ever called.
     */
    private int selectedIndex;

    private UploadListener<MyShopesBean.JsonBean.SelfShopCategoryBean> uploadListener;

    public MyYouxuanAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    public MyYouxuanAdapter(@LayoutRes int layoutResId, @Nullable List<MyShopesBean.JsonBean.SelfShopCategoryBean> data) {
        super(layoutResId, data);
        init();
    }

    public MyYouxuanAdapter(@Nullable List<MyShopesBean.JsonBean.SelfShopCategoryBean> data) {
        super(data);
        init();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The adapter position is compared with selectedIndex directly, so the two must use the
        // same numbering.
        if (selectedIndex == position) {
            // Alpha 250 gives near-opaque black for the selected title; others use grey at alpha
            // 204.
            tv_goods_title.setTextColor(Color.argb(250, 0, 0, 0));
            tv_goods.setVisibility(View.VISIBLE);
        } else {
            tv_goods_title.setTextColor(Color.argb(204,120,120,120));
            tv_goods.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyShopesBean.JsonBean.SelfShopCategoryBean item) {
        helper.setText(R.id.tv_goods_title, item.category);
        tv_goods_title = helper.getView(R.id.tv_goods_title);
        tv_goods = helper.getView(R.id.tv_goods);

        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadListener != null){
                    uploadListener.returnData(item);
                }

            }
        });
    }

    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        // notifyDataSetChanged rebinds every row, so the previously highlighted row is reset as
        // well.
        notifyDataSetChanged();
    }


    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    public interface UploadListener<T> {
        void returnData(T data);
    }

    /**
     * Replaces any earlier listener; while it is null, taps on rows do nothing.
     */
    public void setUploadListener(UploadListener<MyShopesBean.JsonBean.SelfShopCategoryBean> uploadListener) {
        this.uploadListener = uploadListener;
    }
}
