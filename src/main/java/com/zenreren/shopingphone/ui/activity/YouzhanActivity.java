/*
 * Shows the gas station list screen: a title bar whose back button closes it, with a
 * YouzhanFragment placed in youzhan_container.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.fragment.YouzhanFragment;

/**
 * Gas stations (加油), opened from the home banner and the 加油 category tile: YouzhanFragment's list.
 */
public class YouzhanActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_youzhan;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.home_youzhan_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On recreation the fragment manager restores the fragment added earlier. Adding one only
        // on a first start keeps two lists from stacking in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.youzhan_container, new YouzhanFragment()).commit();
        }
    }
}
