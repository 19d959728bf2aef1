/*
 * Lets a user reset a password with an SMS code and then sign in with the new one. The phone field
 * is prefilled from the "mobile" intent extra. The send-code button checks the number, starts the
 * button countdown and posts to smsInfo, while the next button validates the code and both
 * passwords and posts to updatePwd. When the update succeeds and the new-password field is not
 * empty, the activity posts to login, stores the returned account values and opens MainActivity.
 * All three requests share one params map, so each one overwrites or clears the keys it needs
 * before sending.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.Logining;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.utils.SaveData;
import com.zenreren.shopingphone.utils.MobileUtils;
import com.zenreren.shopingphone.widgets.customerview.SendValidateButton;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * No presenter is used; every network call is made straight from the activity through OkHttpUtils
 * with string callbacks.
 */
public class UpdatePwdActivity extends BaseMVPCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_login)
    LinearLayout linLogin;
    @BindView(R.id.newpass)
    EditText newpass;
    @BindView(R.id.surepass)
    EditText surepass;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_send_code)
    SendValidateButton btnSendCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    /**
     * Despite its id, this field holds the phone number; every request reads it.
     */
    @BindView(R.id.et_paw)
    EditText etPhone;
    /**
     * Phone number sent by the update and login requests; goForgetPwd reassigns it from etPhone,
     * so edits made after launch are picked up.
     */
    private String mobile;
    /**
     * Trimmed new-password and confirm entries, captured by validateParam only for the match
     * check.
     */
    private String pass;
    private String spass;
    /**
     * SMS code exactly as typed; validateParam sets it and goForgetPwd sends it as "Code".
     */
    private String mRcode;
    /**
     * Shared request map created in initView; sendCode, goForgetPwd and goLogin all write into it.
     */
    private Map<String, String> params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
        // The extra may be absent, in which case the phone field starts as null text and the user
        // types the number.
        if(getIntent()!=null){
            mobile = getIntent().getStringExtra("mobile");
            etPhone.setText(mobile);
        }
        params = new HashMap<>();
        etPhone.requestFocus();
    }

    @OnClick({R.id.btn_next, R.id.btn_send_code, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (validateParam()) {
                    goForgetPwd();
                }

                break;
            case R.id.btn_send_code:
                if (validate()) {
                    // The dialog is shown before the request; sendCode hides it in both the error
                    // and response callbacks.
                    mWaitPorgressDialog.show();
                    sendCode();

                }
                break;
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    private void goForgetPwd() {
        // The phone is read again on every call, including the retry after a token refresh.
        mobile = etPhone.getText().toString();
        params.put("Mobile", mobile);
        params.put("ParentId", Contant.PARENTID);
        // The new password is sent under the key "Theme", trimmed.
        params.put("Theme",newpass.getText().toString().trim());
        params.put("Code", mRcode);
        OkHttpUtils.post()
                .url("https://voip.example/VoipApi/login/updatePwd")
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens","")))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                        LogUtils.e("修改密码：" + bean.getMess());
                        // When errorCode is 2000, the server message is shown, the mobile is saved
                        // and the flow moves on to login.
                        if (bean.getErrorCode() == 2000) {
                            ToastUtils.showToast(bean.getMess());
                            SharedPreferencesHelper.getInstance().saveData("Mobile",mobile);
                            // Login is attempted only when the new-password field holds text;
                            // otherwise the activity stays open.
                            if (newpass.getText().toString() != null&&!newpass.getText().toString().equals("")){
                                goLogin();
                            }
                        } else if (bean.getErrorCode() == 1005) {
                            // token rejected: fetch a new one and retry
                            final Map<String, String> tokenParams = new HashMap<>();
                            // The token request uses its own map, so the shared params keep the
                            // Theme and Code values that the retry rebuilds anyway.
                            tokenParams.put("Mobile", mobile);
                            tokenParams.put("ParentId", Contant.PARENTID);
                            OkHttpUtils.post().url("https://voip.example/VoipApi/sign/getToken").params(tokenParams).build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Ceshi ceshi = new Gson().fromJson(response, Ceshi.class);
                                    if (ceshi.getErrorCode() == 2000) {
                                        SharedPreferencesHelper.getInstance().saveData("Tokens", ceshi.getData());
                                        // Calls goForgetPwd again with the stored token; any
                                        // further 1005 reply starts another refresh and retry.
                                        goForgetPwd();

                                    } else {
                                        ToastUtils.showToast("请检查您的网络");
                                    }
                                }
                            });
                        } else {
                            // Any other code shows the server's data text as a toast.
                            ToastUtils.showToast(bean.getData());
                        }

                    }
                });
    }

    private void goLogin() {

        // The map is cleared so that the Theme and Code values from the update request are not
        // posted to login.
        params.clear();
        params.put("Mobile", mobile);
        // Sends the raw field text, not the trimmed value used in the update request.
        params.put("Password", newpass.getText().toString());
        params.put("ParentId", Contant.PARENTID);

        OkHttpUtils.post()
                .url("https://voip.example/VoipApi/login/login")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideWaitDialog();
                        Logining bean = new Gson().fromJson(response, Logining.class);

                        if (bean.getErrorCode()==2000) {
                            // Both stored files are removed, then only Spaw.txt is rewritten with
                            // the phone number.
                            if (SaveData.getFile("Spaw.txt")!=null){
                                SaveData.deletefile("Spaw.txt");
                            }
                            if (SaveData.getFile("paws.txt")!=null){
                                SaveData.deletefile("paws.txt");
                            }
                            SaveData.saveFile(etPhone.getText().toString(),"Spaw.txt");
                            SharedPreferencesHelper.getInstance().saveData("Mobile", bean.getJson().getMobile());
                            SharedPreferencesHelper.getInstance().saveData("ShopID", bean.getJson().getShopid());
                            SharedPreferencesHelper.getInstance().saveData("AgentId", bean.getJson().getParentid());
                            SharedPreferencesHelper.getInstance().saveData("UserId", bean.getJson().getId());
                            // wxopenid is saved only when it is non-empty, so an earlier stored
                            // value is left unchanged otherwise.
                            if (bean.getJson().getWxopenid() != null && bean.getJson().getWxopenid().length() > 0) {
                                SharedPreferencesHelper.getInstance().saveData("wxopenid", bean.getJson().getWxopenid());
                            }
                            Intent intent = new Intent(UpdatePwdActivity.this, MainActivity.class);
                            startActivity(intent);
                            // Finishing removes this screen, so Back from MainActivity does not
                            // return to the reset form.
                            finish();
                        } else {
                            ToastUtils.showToast(bean.getData());
                        }
                    }
                });


    }

    private void sendCode() {
        // The countdown starts before the request is sent and keeps running whatever the response.
        btnSendCode.startTickWork();
        params.put("Mobile", etPhone.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://voip.example/VoipApi/login/smsInfo").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hideProgressDialog();
                JSONObject jsonObject = JSONObject.parseObject(response);
                // errorCode is compared as a string; a success reply shows nothing.
                if (!jsonObject.getString("errorCode").equals("2000")) {
                    ToastUtils.showToast(jsonObject.getString("data"));
                }
            }
        });
    }

    private boolean validate() {
        // Returns true only when the phone is non-empty and passes MobileUtils.isMobileExact;
        // otherwise it shows a toast for the first check that fails.
        boolean ok = false;
        String phone = etPhone.getText().toString();
        if (XEmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");
        } else if (!MobileUtils.isMobileExact(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
        } else {
            ok = true;

        }

        return ok;
    }
    private boolean validateParam() {
        boolean valid = false;
        // The checks run in order (code, then both passwords, then match), and only the first
        // failure shows a toast.
        this.pass = newpass.getText().toString().trim();
        this.spass = surepass.getText().toString().trim();
        mRcode = editCode.getText().toString();
        if (TextUtils.isEmpty(mRcode)) {
            ToastUtils.showToast("验证码不能为空");
        } else if (TextUtils.isEmpty(this.pass) &&TextUtils.isEmpty( this.spass)) {
            ToastUtils.showToast("密码或确定密码不能为空~");
        } else if (!this.pass.equals(this.spass)) {
            ToastUtils.showToast("密码和确定密码不一致~");
        } else {
            valid = true;

        }

        return valid;
    }
    @Override
    public void onResume() {
        super.onResume();
        // On each return to the foreground, the code field is emptied and the countdown is
        // stopped, so a new code must be requested.
        editCode.setText("");
        if (btnSendCode != null) {
            btnSendCode.stopTickWork();
        }
    }

    @Override
    public void onDestroy() {

        // The countdown is stopped before super.onDestroy.
        if (btnSendCode != null) {
            btnSendCode.stopTickWork();
        }

        super.onDestroy();
    }

}
