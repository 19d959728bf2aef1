package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.R;

/**
 * VIP purchase, opened by the me tab's buy-VIP row.
 */
public class RechargeVipZFActivity extends TitleBarActivity {

    public RechargeVipZFActivity() {
        super(R.string.me_recharge_vip_title);
    }
}
