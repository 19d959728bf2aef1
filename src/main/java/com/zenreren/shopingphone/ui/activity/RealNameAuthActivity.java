package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.R;

/**
 * Real-name verification screen, opened from the task tab.
 */
public class RealNameAuthActivity extends TitleBarActivity {

    public RealNameAuthActivity() {
        super(R.string.common_real_name_title);
    }
}
