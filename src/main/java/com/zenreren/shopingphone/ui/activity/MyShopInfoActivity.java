package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * A shop's page; the shop id comes as the extra "index".
 */
public class MyShopInfoActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.common_shop_info_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
