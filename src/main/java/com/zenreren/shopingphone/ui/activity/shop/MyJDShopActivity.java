package com.zenreren.shopingphone.ui.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * JD (京东) goods, opened from the home screen.
 */
public class MyJDShopActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_jd_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.home_jd_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
