package com.zenreren.shopingphone.ui.activity.shop;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.TitleBarActivity;

/**
 * JD (京东) goods, opened from the home screen.
 */
public class MyJDShopActivity extends TitleBarActivity {

    public MyJDShopActivity() {
        super(R.string.home_jd_title);
    }
}
