package com.zenreren.shopingphone.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Promotion earnings, opened by the me tab's promotion entry.
 */
public class MyMoneyBgActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_money_bg;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.me_my_money_bg_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
