package com.zenreren.shopingphone.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Live shopping videos (直播). An Activity despite its name: the home screen starts it as one.
 */
public class HotsVideoFragment extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hots_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.home_hots_video_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
