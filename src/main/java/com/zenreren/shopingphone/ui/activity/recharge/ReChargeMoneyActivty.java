package com.zenreren.shopingphone.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Recharge by card: a phone card (number, card number, password) or a shop card, opened by the me
 * tab's recharge entries.
 */
public class ReChargeMoneyActivty extends BaseCompatActivity {
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.et_mobiles)
    EditText etMobiles;
    @BindView(R.id.et_cardpwd)
    EditText etCardpwd;
    @BindView(R.id.et_cardnum)
    EditText etCardid;
    @BindView(R.id.frag_recharge)
    Button fragRecharge;
    @BindView(R.id.et_shopnumber)
    EditText et_shopnumber;
    @BindView(R.id.et_shopcardid)
    EditText et_shopcardid;
    @BindView(R.id.et_shoppaw)
    EditText et_shoppaw;
    @BindView(R.id.btn_shop_ok)
    Button btn_shop_ok;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_money;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.al_back, R.id.frag_recharge, R.id.btn_shop_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
        }
    }
}
