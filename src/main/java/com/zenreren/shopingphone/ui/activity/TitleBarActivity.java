package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * A screen under common_title_bar: it shows the title it is made with, and back closes it. Its
 * layout is the bar alone unless a screen gives its own.
 */
public abstract class TitleBarActivity extends BaseCompatActivity {
    private final int title;

    protected TitleBarActivity(int title) {
        this.title = title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title_bar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
