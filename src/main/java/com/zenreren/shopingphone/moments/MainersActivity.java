package com.zenreren.shopingphone.moments;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.TitleBarActivity;

/**
 * Support for business-circle shop owners, opened from MyShopActivity.
 */
public class MainersActivity extends TitleBarActivity {

    public MainersActivity() {
        super(R.string.shop_mainers_title);
    }
}
