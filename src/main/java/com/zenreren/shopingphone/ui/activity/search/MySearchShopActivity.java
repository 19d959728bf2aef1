package com.zenreren.shopingphone.ui.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Goods found for a word; the Bundle gives "Name" (the word, shown as the title) and "type".
 */
public class MySearchShopActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_search_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("Name");
        TextView titleView = findViewById(R.id.common_title);
        if (TextUtils.isEmpty(title)) {
            titleView.setText(R.string.home_search_title);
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
