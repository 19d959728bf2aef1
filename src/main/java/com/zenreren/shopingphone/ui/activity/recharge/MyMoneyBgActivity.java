package com.zenreren.shopingphone.ui.activity.recharge;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.TitleBarActivity;

/**
 * Promotion earnings, opened by the me tab's promotion entry.
 */
public class MyMoneyBgActivity extends TitleBarActivity {

    public MyMoneyBgActivity() {
        super(R.string.me_my_money_bg_title);
    }
}
