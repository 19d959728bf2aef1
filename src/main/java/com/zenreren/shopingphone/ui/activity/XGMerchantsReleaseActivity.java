package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Editing of the user's business-circle shop, opened from MyShopActivity.
 */
public class XGMerchantsReleaseActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xg_merchants_release;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.shop_merchants_release_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
