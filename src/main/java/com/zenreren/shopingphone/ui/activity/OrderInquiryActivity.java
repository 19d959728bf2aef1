package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Order inquiry, opened by the me tab's order entry.
 */
public class OrderInquiryActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_inquiry;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.me_order_inquiry_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
