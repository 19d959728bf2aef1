package com.zenreren.shopingphone.ui.activity.shop;

import com.zenreren.shopingphone.R;

/**
 * Taobao 淘精选, opened from the home screen: MyTBShopActivity's list under its own title.
 */
public class MyTJXShopActivity extends MyTBShopActivity {

    @Override
    protected String title() {
        return getString(R.string.home_tjx_title);
    }
}
