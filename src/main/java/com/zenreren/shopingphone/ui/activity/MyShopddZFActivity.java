package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;

/**
 * Detail of one shopping-district order; the order comes as the Serializable extra "remen".
 */
public class MyShopddZFActivity extends BaseCompatActivity {

    private MyOrderZfBean.JsonBean order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shopdd_zf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        order = (MyOrderZfBean.JsonBean) getIntent().getSerializableExtra("remen");
        ((TextView) findViewById(R.id.common_title)).setText(R.string.order_detail_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
