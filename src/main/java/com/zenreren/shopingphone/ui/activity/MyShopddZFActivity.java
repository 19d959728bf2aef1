/*
 * Displays one order handed in by the caller and makes no network request. initView reads the
 * Serializable extra "remen" as a MyOrderZfBean.JsonBean and writes its goods text, cash, order
 * number, express number and status into fixed text views, each behind a string-resource label. A
 * status of "2" shows as paid, and any other value, null included, shows as pending, because
 * equals is called on the literal.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;

/**
 * Detail of one shopping-district order; the order comes as the Serializable extra "remen" and is
 * shown as it is: goods, paid amount, order number, express number and whether it is paid.
 */
public class MyShopddZFActivity extends BaseCompatActivity {

    private MyOrderZfBean.JsonBean order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shopdd_zf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The caller must put a MyOrderZfBean.JsonBean under "remen"; every line below reads from
        // it directly.
        order = (MyOrderZfBean.JsonBean) getIntent().getSerializableExtra("remen");
        ((TextView) findViewById(R.id.common_title)).setText(R.string.order_detail_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.order_dd_title)).setText(order.getSelfShopGoods() == null ? "" : order.getSelfShopGoods().getGoodstext());
        ((TextView) findViewById(R.id.order_dd_paid)).setText(getString(R.string.order_label_paid) + "￥" + order.getCash());
        ((TextView) findViewById(R.id.order_dd_number)).setText(getString(R.string.order_label_order_no) + order.getOrdernum());
        // A null or empty express number is replaced by a fixed placeholder text, so the label
        // never appears bare.
        String express = order.getExpressnumber() == null || order.getExpressnumber().isEmpty() ? "暂未发货" : order.getExpressnumber();
        ((TextView) findViewById(R.id.order_dd_express)).setText(getString(R.string.order_label_express_no) + express);
        ((TextView) findViewById(R.id.order_dd_status)).setText("2".equals(order.getStatus()) ? "已支付" : "待支付");
    }
}
