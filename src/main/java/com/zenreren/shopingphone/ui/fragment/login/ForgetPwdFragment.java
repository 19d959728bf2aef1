/*
 * Takes a new password for the phone and SMS code that LoginActivty holds, checks that the two
 * entries match, and submits them to login/updatePwd with the stored token header. On success the
 * same parameter map, with the new password swapped in, goes to LoginFragment.login, which closes
 * the wait dialog and, when that login succeeds, replaces the host activity with MainActivity. A
 * 1005 reply fetches a fresh token with the same mobile, parent id and code, saves it under
 * Tokens, and resubmits from the start. Other replies close the dialog and show the server's text;
 * a network error closes it silently.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenreren.sdk.base.BasePresenter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.contract.login.LoginCodeContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * LoginActivty's page (index 2) for a new password of the phone whose SMS code was typed on
 * LoginFragment (LoginActivty.mobile and code): the password and its confirmation, each with a
 * show-password box, and an invite code field. It sets the password (login/updatePwd, which checks the
 * code, renewing the token on 1005), then logs in with it; close goes back to the login page (index 0).
 */
public class ForgetPwdFragment extends BaseMVPCompatFragment<LoginCodeContract.LoginCodePresenter, LoginCodeContract.ILoginCodeModel> implements LoginCodeContract.ILoginCodeView {
    EditText editPwd;
    LinearLayout linLogin;
    EditText editPwdSure;
    Button btnNext;
    RelativeLayout rl_mima1;
    CheckBox cb_mima1;
    RelativeLayout rl_cb_look;
    CheckBox cb_look;
    EditText edit_yaoqing;

    /**
     * Set in initUI; supplies mobile and code for the request and showFragment for the close row.
     */
    private LoginActivty loginActivty;

    public static ForgetPwdFragment newInstance() {
        Bundle args = new Bundle();
        ForgetPwdFragment fragment = new ForgetPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_pwd;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        loginActivty = (LoginActivty) mActivity;
        // Each row and box pair works on its own field, so the two passwords can be shown or
        // hidden independently.
        lookToggle(rl_mima1, cb_mima1, editPwd);
        lookToggle(rl_cb_look, cb_look, editPwdSure);
    }

    /** The row flips its box; a checked box shows the field's password. */
    private void lookToggle(View row, final CheckBox box, final EditText field) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                box.setChecked(!box.isChecked());
            }
        });
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD alone shows plain text; unchecking restores
                // the masked pair of text class and password variation.
                field.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }

    @Override
    public void getCode(Ceshi bean) {

    }

    @Override
    public void showNetworkError() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                loginActivty.showFragment(0);
                break;
            case R.id.btn_next:
                if (validateParam()) {
                    // The dialog opened here is closed by whichever callback ends the request
                    // chain in goForgetPwd or LoginFragment.login.
                    showWaitDialog("请稍等...");
                    goForgetPwd();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both fields are trimmed first, so spaces alone count as empty. The empty message fires only
     * when both are empty; with just one empty, the equality test rejects instead. Example: "abc"
     * and "" reach the mismatch message.
     */
    private boolean validateParam() {
        String pass = editPwd.getText().toString().trim();
        String spass = editPwdSure.getText().toString().trim();
        if (TextUtils.isEmpty(pass) && TextUtils.isEmpty(spass)) {
            ToastUtils.showToast("密码或确定密码不能为空~");
            return false;
        } else if (!pass.equals(spass)) {
            ToastUtils.showToast("密码和确定密码不一致~");
            return false;
        }
        return true;
    }

    private void goForgetPwd() {
        // Final so the callbacks below can edit this same map for the login and token requests.
        final Map<String, String> params = new HashMap<>();
        // mobile and code must have been set by LoginFragment before this page was shown, or null
        // values are posted.
        params.put("Mobile", loginActivty.mobile);
        params.put("ParentId", Contant.PARENTID);
        params.put("Theme", editPwd.getText().toString().trim());
        params.put("Code", loginActivty.code);
        // The token saved under Tokens is sent as SDB-Authorization; with none saved, the default
        // empty string is sent.
        OkHttpUtils.post().url("https://api.example/Voip/login/updatePwd")
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure ends the chain with the dialog closed and no message.
                hideWaitDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                if (bean.getErrorCode() == 2000) {
                    ToastUtils.showToast(bean.getMess());
                    // Theme is swapped for Password, so login/login receives Mobile, ParentId,
                    // Code and Password; LoginFragment.login then closes the dialog.
                    params.remove("Theme");
                    params.put("Password", editPwd.getText().toString().trim());
                    LoginFragment.login(ForgetPwdFragment.this, params);
                } else if (bean.getErrorCode() == 1005) {
                    // With Theme removed, sign/getToken is sent Mobile, ParentId and Code.
                    params.remove("Theme");
                    OkHttpUtils.post().url("https://api.example/Voip/sign/getToken").params(params).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideWaitDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Ceshi ceshi = new Gson().fromJson(response, Ceshi.class);
                            if (ceshi.getErrorCode() == 2000) {
                                // The token is saved before goForgetPwd rebuilds its map and reads
                                // Tokens for the header; each further 1005 repeats this round
                                // trip.
                                SharedPreferencesHelper.getInstance().saveData("Tokens", ceshi.getData());
                                goForgetPwd();
                            } else {
                                hideWaitDialog();
                                ToastUtils.showToast("请检查您的网络");
                            }
                        }
                    });
                } else {
                    // Any other code closes the dialog and shows the server's data text.
                    hideWaitDialog();
                    ToastUtils.showToast(bean.getData());
                }
            }
        });
    }
}
