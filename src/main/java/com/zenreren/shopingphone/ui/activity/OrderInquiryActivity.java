package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.R;

/**
 * Order inquiry, opened by the me tab's order entry.
 */
public class OrderInquiryActivity extends TitleBarActivity {

    public OrderInquiryActivity() {
        super(R.string.me_order_inquiry_title);
    }
}
