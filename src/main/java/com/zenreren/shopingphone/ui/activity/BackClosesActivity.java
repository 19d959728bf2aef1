package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * A screen that only binds its views: it shows its layout, and of the taps the binding routes to
 * onViewClicked only the back control does something (it closes the screen).
 */
public abstract class BackClosesActivity extends BaseCompatActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.al_back) {
            finish();
        }
    }
}
