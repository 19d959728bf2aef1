package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.R;

/**
 * Network notice, opened by the me tab's offline bar.
 */
public class OrderTishiActivity extends TitleBarActivity {

    public OrderTishiActivity() {
        super(R.string.me_order_tishi_title);
    }
}
