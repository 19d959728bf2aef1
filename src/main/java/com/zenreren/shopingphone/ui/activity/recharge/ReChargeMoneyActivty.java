/*
 * Sends a card recharge request from either of two forms on one screen and closes the screen when
 * the server reports success. A click on either confirm button goes through onViewClicked to
 * recharge. recharge reads that form's three fields and stops with a toast when any of them is
 * blank. Otherwise it posts them, with a progress dialog shown until the callback hides it. The
 * reply is parsed as Ceshi, and its data text is shown as a toast.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Recharge by card: a phone card (number, card number, password) or a shop card, opened by the me
 * tab's recharge entries. Each form goes to pay/cardRecharge with its card type ("1" phone card,
 * "2" shop card).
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
            case R.id.frag_recharge:
                recharge("1", etMobiles, etCardid, etCardpwd);
                break;
            case R.id.btn_shop_ok:
                recharge("2", et_shopnumber, et_shopcardid, et_shoppaw);
                break;
        }
    }

    private void recharge(String type, EditText mobile, EditText cardNum, EditText cardPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("Mobile", mobile.getText().toString().trim());
        params.put("cardNum", cardNum.getText().toString().trim());
        params.put("cardPwd", cardPwd.getText().toString().trim());
        params.put("type", type);
        // The type value is never empty, so this check trips only when one of the three trimmed
        // inputs is empty. For example, a card number made only of spaces becomes "" and stops the
        // request before the dialog opens.
        if (params.containsValue("")) {
            ToastUtils.showToast("请填写手机号、卡号和卡密");
            return;
        }
        showProgressDialog("请稍等...");
        OkHttpUtils.post().url("https://lp.shopphone.example/Voip/pay/cardRecharge").params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any transport failure ends here. The dialog is hidden first so the
                        // screen does not stay blocked.
                        hideProgressDialog();
                        ToastUtils.showToast("请检查您的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                        ToastUtils.showToast(bean.getData());
                        // Only errorCode 2000 closes the screen. On any other code the message is
                        // shown and the typed values stay for another try.
                        if (bean.getErrorCode() == 2000) {
                            finish();
                        }
                    }
                });
    }
}
