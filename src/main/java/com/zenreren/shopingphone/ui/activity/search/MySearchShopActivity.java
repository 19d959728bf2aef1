package com.zenreren.shopingphone.ui.activity.search;

import android.text.TextUtils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;

/**
 * Taobao goods found for a word; the Bundle gives "Name" (the word, shown as the title) and "type".
 */
public class MySearchShopActivity extends MyTBShopActivity {

    @Override
    protected String title() {
        String name = getIntent().getStringExtra("Name");
        return TextUtils.isEmpty(name) ? getString(R.string.home_search_title) : name;
    }

    @Override
    protected String keyword() {
        String name = getIntent().getStringExtra("Name");
        return name == null ? "" : name;
    }
}
