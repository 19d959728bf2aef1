package com.zenreren.shopingphone.ui.activity.tixian;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the plain screens: onCreate sets the content view from getLayout(), binds the screen's
 * ButterKnife views, then calls initData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayout());
        ButterKnife.bind(this);
        initData();
    }

    protected abstract int getLayout();

    protected abstract void initData();
}
