package com.zenreren.shopingphone.ui.activity.recharge;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.TitleBarActivity;

/**
 * Bind a bank card, opened by the withdrawal screen while no card is bound.
 */
public class YLBindActivity extends TitleBarActivity {

    public YLBindActivity() {
        super(R.string.me_yl_bind_title);
    }
}
