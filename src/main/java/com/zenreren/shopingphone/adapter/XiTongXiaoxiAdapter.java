/*
 * Lists system messages. The adapter starts with no rows, and data is added later through the
 * BaseQuickAdapter data methods.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.XitongBean;

/**
 * One system message per row: its title and its text.
 */
public class XiTongXiaoxiAdapter extends BaseCompatAdapter<XitongBean.JsonBean, BaseViewHolder> {

    public XiTongXiaoxiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, XitongBean.JsonBean item) {
        // Reads the bean's public fields directly; a null title or content shows as empty text.
        helper.setText(R.id.xitong_title, item.title)
                .setText(R.id.xitong_content, item.content);
    }
}
