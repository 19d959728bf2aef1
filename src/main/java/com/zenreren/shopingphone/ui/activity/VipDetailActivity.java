package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenreren.shopingphone.R;

/**
 * A fan's details, opened by a row of the fans list (extras "index" token, "mobile"): shows the
 * fan's mobile.
 */
public class VipDetailActivity extends TitleBarActivity {

    public VipDetailActivity() {
        super(R.string.me_vip_detail_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((TextView) findViewById(R.id.me_vip_mobile)).setText(getIntent().getStringExtra("mobile"));
    }
}
