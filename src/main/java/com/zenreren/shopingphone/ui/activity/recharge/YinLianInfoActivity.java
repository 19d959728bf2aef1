package com.zenreren.shopingphone.ui.activity.recharge;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.TitleBarActivity;

/**
 * The bound bank card, opened by the withdrawal screen.
 */
public class YinLianInfoActivity extends TitleBarActivity {

    public YinLianInfoActivity() {
        super(R.string.me_yin_lian_info_title);
    }
}
