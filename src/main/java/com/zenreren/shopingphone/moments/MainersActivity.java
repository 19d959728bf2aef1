package com.zenreren.shopingphone.moments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Support for business-circle shop owners, opened from MyShopActivity.
 */
public class MainersActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mainers;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.shop_mainers_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
