package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * A fan's details, opened by a row of the fans list (extras "index" token, "mobile"): shows the
 * fan's mobile.
 */
public class VipDetailActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.me_vip_detail_title);
        ((TextView) findViewById(R.id.me_vip_mobile)).setText(getIntent().getStringExtra("mobile"));
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
