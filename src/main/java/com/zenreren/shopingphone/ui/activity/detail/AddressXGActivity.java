package com.zenreren.shopingphone.ui.activity.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Edit a delivery address, opened by a row of the address list (extras consignee, province, city,
 * district, address, mobile, addressId).
 */
public class AddressXGActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_xg;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.me_address_xg_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
