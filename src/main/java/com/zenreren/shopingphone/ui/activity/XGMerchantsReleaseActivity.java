package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.R;

/**
 * Editing of the user's business-circle shop, opened from MyShopActivity.
 */
public class XGMerchantsReleaseActivity extends TitleBarActivity {

    public XGMerchantsReleaseActivity() {
        super(R.string.shop_merchants_release_title);
    }
}
