package com.zenreren.shopingphone.ui.fragment;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.TitleBarActivity;

/**
 * Live shopping videos (直播). An Activity despite its name: the home screen starts it as one.
 */
public class HotsVideoFragment extends TitleBarActivity {

    public HotsVideoFragment() {
        super(R.string.home_hots_video_title);
    }
}
