package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.R;

/**
 * Feedback, opened by the me tab's feedback entry.
 */
public class TickingActivity extends TitleBarActivity {

    public TickingActivity() {
        super(R.string.me_ticking_title);
    }
}
