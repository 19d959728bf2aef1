package com.zenreren.shopingphone.ui.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Taobao goods; the optional extra "index" (热销 or 好货) names the list and is shown as the title.
 */
public class MyTBShopActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tb_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("index");
        TextView titleView = findViewById(R.id.common_title);
        if (TextUtils.isEmpty(title)) {
            titleView.setText(R.string.home_tb_title);
        } else {
            titleView.setText(title);
        }
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
