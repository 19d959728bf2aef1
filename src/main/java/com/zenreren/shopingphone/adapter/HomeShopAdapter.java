/*
 * Shows home-screen category entries, each with a text label and an icon. The icon goes into a
 * GifImageView or a plain ImageView, chosen from the picture URL. A tap on a row's content view is
 * handed to the listener registered with setUploadListener, and does nothing when none is set. All
 * three constructors call init for the repeating scale-in animation.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HomeShopBean;

import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeShopAdapter extends BaseCompatAdapter<HomeShopBean.JsonBean.ClassifyBean, BaseViewHolder> {

    public HomeShopAdapter(@LayoutRes int layoutResId, @Nullable List<HomeShopBean.JsonBean.ClassifyBean> data) {
        super(layoutResId, data);
        init();
    }

    public HomeShopAdapter(@Nullable List<HomeShopBean.JsonBean.ClassifyBean> data) {
        super(data);
        init();
    }

    public HomeShopAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    HashMap<String,String> sres ;
    @Override
    protected void convert(BaseViewHolder helper, final HomeShopBean.JsonBean.ClassifyBean item) {
        LogUtils.e("首页主图标："+item.text);
        GifImageView gif_photo=helper.getView(R.id.gif_photo);
        ImageView img=helper.getView(R.id.img);
        helper.setText(R.id.tv_name, item.text);
        // Any URL containing "gif" anywhere, e.g. ".../icon.gif?v=2", takes the animated path.
        // Both views are toggled on every bind because a recycled row may have shown the other
        // kind. A null pic throws NullPointerException.
        if (item.pic.indexOf("gif")!=-1){
            gif_photo.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            // DiskCacheStrategy.SOURCE caches the downloaded original rather than a resized
            // result, keeping the full GIF data for animated playback.
            Glide.with(mContext)
                    .load(item.pic)
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(gif_photo);
        } else {
            gif_photo.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.pic)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into(img);
        }

        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one registered after binding still
                // receives taps.
                if (uploadListener != null) {

                    uploadListener.returnData(item);

                }
            }
        });


    }

    private void init() {
        // Scale-in from 0.8 is replayed on every bind because isFirstOnly is false.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    /**
     * Set through setUploadListener; while it is null, content taps are ignored.
     */
    private UploadListener<HomeShopBean.JsonBean.ClassifyBean> uploadListener;

    public void setUploadListener(UploadListener<HomeShopBean.JsonBean.ClassifyBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Called with the tapped row's item.
     */
    public interface UploadListener<T> {
        void returnData(T t);
    }
}
