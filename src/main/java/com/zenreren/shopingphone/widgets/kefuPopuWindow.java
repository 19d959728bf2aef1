/*
 * Shows the popup_kefu layout through XPopup's centre popup. Once the popup is created, it fills
 * four text rows from the bean's json part, each starting with a fixed Chinese label.
 */
package com.zenreren.shopingphone.widgets;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.KefuInfoBean;

/**
 * Popup with the shop's customer-service contacts (QQ, WeChat, hotline and hours).
 */
public class kefuPopuWindow extends CenterPopupView {
    private final KefuInfoBean kefuInfoBean;

    public kefuPopuWindow(Context context, KefuInfoBean kefuInfoBean) {
        super(context);
        this.kefuInfoBean = kefuInfoBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_kefu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The rows are filled in onCreate because the views exist only after the popup's layout
        // has been inflated.
        KefuInfoBean.JsonBean json = kefuInfoBean.json;
        ((TextView) findViewById(R.id.kefu_qq)).setText("QQ号 " + json.qq);
        ((TextView) findViewById(R.id.weixin_code)).setText("微信号 " + json.wechat);
        ((TextView) findViewById(R.id.phone_code)).setText("电话热线客服 " + json.number);
        ((TextView) findViewById(R.id.phone_data)).setText("时间 " + json.time);
    }
}
