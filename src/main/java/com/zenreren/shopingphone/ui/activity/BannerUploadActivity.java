package com.zenreren.shopingphone.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.shopingphone.R;

/**
 * A banner upload form with its model: the eight entries' upload form with a model label.
 */
public class BannerUploadActivity extends EightUploadActivity {
    @BindView(R.id.tv_model)
    TextView tv_model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_upload;
    }
}
