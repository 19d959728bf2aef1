/*
 * Handles the partner login screen's clicks and posts the phone, password and Contant.PARENTID to
 * Voip/login/login. ButterKnife routes the back, remember-row and login clicks to onViewClicked.
 * login checks the inputs and sends the request; on success it opens PartnerShipActivity and
 * closes this screen, otherwise it shows the server's message.
 */
package com.zenreren.shopingphone.ui.activity.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Partner (steward) login form: phone, password and remember-me, opened by the me tab's partner
 * centre. A login with the account's phone and password opens the partner centre.
 */
public class PartnerLoginActivity extends BaseCompatActivity {
    @BindView(R.id.img_login)
    ImageView imgLogin;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.al_title)
    RelativeLayout al_title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_partner_phone)
    EditText editPartnerPhone;
    @BindView(R.id.edit_partner_pwd)
    EditText editPartnerPwd;
    @BindView(R.id.cb_partner_remember)
    CheckBox cbPartnerRemember;
    @BindView(R.id.btn_partner_login)
    Button btnPartnerLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_login;
    }

    /**
     * Nothing to set up beyond the ButterKnife bindings.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.al_back, R.id.btn_partner_login, R.id.al_partner_remember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            // The whole remember row toggles the checkbox, so a tap anywhere in the row flips it.
            case R.id.al_partner_remember:
                cbPartnerRemember.toggle();
                break;
            case R.id.btn_partner_login:
                login();
                break;
        }
    }

    private void login() {
        Map<String, String> params = new HashMap<>();
        params.put("Mobile", editPartnerPhone.getText().toString().trim());
        params.put("Password", editPartnerPwd.getText().toString().trim());
        params.put("ParentId", Contant.PARENTID);
        // Any empty value stops the login before a request is sent. For example, a phone of only
        // spaces becomes empty after trimming.
        if (params.containsValue("")) {
            ToastUtils.showToast("请输入手机号和密码");
            return;
        }
        OkHttpUtils.post().url("https://lp.shopphone.example/Voip/login/login").params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("请检查您的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // getIntValue gives 0 when errorCode is missing, so such a reply takes the
                        // else branch and shows its data text.
                        JSONObject reply = JSONObject.parseObject(response);
                        if (reply.getIntValue("errorCode") == 2000) {
                            // The partner centre starts before this screen finishes, so going back
                            // from the centre does not return to the login form.
                            startNewActivity(PartnerShipActivity.class);
                            finish();
                        } else {
                            ToastUtils.showToast(reply.getString("data"));
                        }
                    }
                });
    }
}
