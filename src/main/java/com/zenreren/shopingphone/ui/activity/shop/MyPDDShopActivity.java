package com.zenreren.shopingphone.ui.activity.shop;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.TitleBarActivity;

/**
 * Pinduoduo (拼多多) goods, opened from the home screen.
 */
public class MyPDDShopActivity extends TitleBarActivity {

    public MyPDDShopActivity() {
        super(R.string.home_pdd_title);
    }
}
