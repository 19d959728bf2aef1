/*
 * Runs a self-contained forgot-password flow: the user enters a phone number, requests an SMS code
 * through login/smsInfo, then types the code and a new password twice. goForgetPwd submits them to
 * login/updatePwd with the saved token header; a 1005 reply refreshes the token through
 * sign/getToken and resubmits, and a 2000 reply saves the phone and logs in with the new password
 * via goLogin. A successful login records the account in shared preferences and in Spaw.txt, then
 * replaces the host activity with MainActivity. All three requests share one params map made in
 * initUI, and validateParam must run before goForgetPwd because it sets the code that request
 * sends.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.contract.login.LoginCodeContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.Logining;
import com.zenreren.shopingphone.presenter.login.LoginCodePresenter;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.utils.SaveData;
import com.zenreren.shopingphone.utils.MobileUtils;
import com.zenreren.shopingphone.widgets.customerview.SendValidateButton;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class GetPawCodeFragment extends BaseMVPCompatFragment<LoginCodeContract.LoginCodePresenter, LoginCodeContract.ILoginCodeModel> implements LoginCodeContract.ILoginCodeView {
    //验证码
    @BindView(R.id.edit_code)
    EditText editCode;
    //发送按钮
    @BindView(R.id.btn_send_code)
    SendValidateButton btnSendCode;
    //下一步。。。
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    /**
     * Set in onCreateView and released in onDestroyView; the binding throws if unbound twice.
     */
    Unbinder unbinder;
    //手机号
    @BindView(R.id.et_paw)
    EditText et_phone;
    @BindView(R.id.lin_login)
    LinearLayout linLogin;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return LoginCodePresenter.newInstance();
    }

    public static GetPawCodeFragment newInstance() {
        Bundle args = new Bundle();
        GetPawCodeFragment fragment = new GetPawCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_get_paw;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        btnSendCode.setTextColor(Color.parseColor("#F8A02F"));
        // Created here, before any click can reach sendCode, goForgetPwd or goLogin, which all
        // write into this one map; keys stay from one request to the next until goLogin clears it.
        params = new HashMap<>();
        tv_title.setText("找回密码");
        et_phone.requestFocus();
        // Throws ClassCastException if hosted by another activity; kept so rl_finish can switch
        // back to page 0.
        loginActivty = (LoginActivty) mActivity;

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void getCode(Ceshi bean) {

    }

    @OnClick({R.id.btn_next, R.id.btn_send_code, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next://确定
                if (validateParam()) {
                    goForgetPwd();

                }
                break;
            case R.id.btn_send_code:
                // Only the phone number is checked before a code is requested; sendCode's
                // callbacks close the dialog shown here.
                if (validate()) {
                    mWaitPorgressDialog.show();
                    sendCode();
                }
                break;
            case R.id.rl_finish:
                loginActivty.showFragment(0);
                break;
            default:
                break;
        }
    }

    private void goForgetPwd() {
        // Overwrites the Mobile and ParentId left by sendCode, if any; Theme carries the new
        // password to updatePwd.
        params.put("Mobile", et_phone.getText().toString().trim());
        params.put("ParentId", Contant.PARENTID);
        params.put("Theme", newpass.getText().toString().trim());
        // mRcode is the value validateParam read on the last btn_next click, so a resubmission
        // after token renewal resends that code while re-reading the password field.
        params.put("Code", mRcode);
        // The token saved under Tokens is sent as SDB-Authorization; with none saved, the default
        // empty string is sent.
        OkHttpUtils.post().url("https://api.example/Voip/login/updatePwd")
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                LogUtils.e("修改密码：" + bean.getMess());

                if (bean.getErrorCode() == 2000) {
                    ToastUtils.showToast(bean.getMess());
                    // The untrimmed phone text is saved here, while the request sent the trimmed
                    // one.
                    SharedPreferencesHelper.getInstance().saveData("Mobile", et_phone.getText().toString());
                    //用新密码登录
                    if (newpass.getText().toString() != null && !newpass.getText().toString().equals("")) {
                        goLogin();
                    }
                }  else if (bean.getErrorCode()==1005) {
                    // token 失效：重新获取后再次提交
                    Map<String, String> tokenParams = new HashMap<>();
                    tokenParams.put("Mobile", et_phone.getText().toString());
                    tokenParams.put("ParentId", Contant.PARENTID);
                    OkHttpUtils.post().url("https://api.example/Voip/sign/getToken").params(tokenParams).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Ceshi ceshi = new Gson().fromJson(response, Ceshi.class);
                            // The token is saved before goForgetPwd reads Tokens again for its
                            // header; each further 1005 repeats this round trip.
                            if (ceshi.getErrorCode()==2000) {
                                SharedPreferencesHelper.getInstance().saveData("Tokens",ceshi.getData());
                                goForgetPwd();
                            }else {
                                ToastUtils.showToast("请检查您的网络");
                            }
                        }
                    });


                }else {
                    // Other error codes show the server's data text.
                    ToastUtils.showToast(bean.getData());

                }

            }
        });

    }

    private void goLogin() {
        // Clearing drops the Theme and Code left by goForgetPwd, so login/login receives only
        // Mobile, Password and ParentId.
        params.clear();
        params.put("Mobile", et_phone.getText().toString().trim());
        // Sent untrimmed, whereas updatePwd received the trimmed text.
        params.put("Password", newpass.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://api.example/Voip/login/login").params(params).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                // Closed before parsing, so the dialog is gone whether the login succeeds or not.
                hideWaitDialog();
                Logining bean = new Gson().fromJson(response, Logining.class);
                if (bean.getErrorCode() == 2000) {
                    // Both saved files are removed first, so Spaw.txt ends up holding only the
                    // phone number just used.
                    if (SaveData.getFile("Spaw.txt") != null) {
                        SaveData.deletefile("Spaw.txt");
                    }
                    if (SaveData.getFile("paws.txt") != null) {
                        SaveData.deletefile("paws.txt");
                    }
                    SaveData.saveFile(et_phone.getText().toString(), "Spaw.txt");
                    // Account fields come from the server reply, not the form.
                    SharedPreferencesHelper.getInstance().saveData("Mobile", bean.getJson().getMobile());
                    SharedPreferencesHelper.getInstance().saveData("ShopID", bean.getJson().getShopid());
                    SharedPreferencesHelper.getInstance().saveData("AgentId", bean.getJson().getParentid());
                    SharedPreferencesHelper.getInstance().saveData("UserId", bean.getJson().getId());
                    // wxopenid is written only when non-empty, so an earlier stored value survives
                    // an empty reply.
                    if (bean.getJson().getWxopenid() != null && bean.getJson().getWxopenid().length() > 0) {
                        SharedPreferencesHelper.getInstance().saveData("wxopenid", bean.getJson().getWxopenid());
                    }
                    // Finishing the host activity after starting MainActivity keeps the login
                    // screens off the back stack.
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    startActivity(intent);
                    mActivity.finish();
                } else {
                    ToastUtils.showToast(bean.getData());
                }


            }
        });
    }

    private void sendCode() {
        // The countdown starts before the request is sent and keeps running if the request fails.
        btnSendCode.startTickWork();
        // Writes into the shared map, so these keys remain for goForgetPwd to overwrite.
        params.put("Mobile", et_phone.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://api.example/Voip/login/smsInfo").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hideProgressDialog();
                JSONObject jsonObject = JSONObject.parseObject(response);
                // errorCode is read as text and compared with "2000"; any other code shows the
                // server's data text, and on 2000 the countdown simply continues.
                if (!jsonObject.getString("errorCode").equals("2000")) {
                    ToastUtils.showToast(jsonObject.getString("data"));
                }
            }

        });

    }

    @BindView(R.id.newpass)
    EditText newpass;//密码
    @BindView(R.id.surepass)
    EditText surepass;//确定密码。

    /**
     * Filled by validateParam on each btn_next click; mRcode is what goForgetPwd sends as Code.
     */
    private String pass;
    private String spass;
    private String mRcode;
    private Map<String, String> params;
    private LoginActivty loginActivty;

    /**
     * 验证
     */
    private boolean validate() {
        // The phone text is checked untrimmed, so MobileUtils.isMobileExact sees any spaces typed.
        String phone = et_phone.getText().toString();

        if (XEmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");
            return false;
        } else if (!MobileUtils.isMobileExact(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
            return false;
        }

        return true;
    }

    /**
     * 判断参数
     */
    private boolean validateParam() {
        // Passwords are trimmed but the code is not; the code check runs first, so with every
        // field empty the user sees the code message.
        pass = newpass.getText().toString().trim();
        spass = surepass.getText().toString().trim();
        mRcode = editCode.getText().toString();
        if (TextUtils.isEmpty(mRcode)) {
            ToastUtils.showToast("验证码不能为空");
            return false;
        } else if (TextUtils.isEmpty(pass) && TextUtils.isEmpty(spass)) {
            ToastUtils.showToast("密码或确定密码不能为空~");
            return false;
        } else if (!pass.equals(spass)) {
            ToastUtils.showToast("密码和确定密码不一致~");
            return false;
        }
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing the code and stopping the countdown on every resume means the user types the
        // code again and the send button is available at once.
        editCode.setText("");
        if (null != btnSendCode) {
            btnSendCode.stopTickWork();
        }
    }

    @Override
    public void onDestroy() {
        // onDestroyView normally runs first and its unbind nulls btnSendCode, in which case the
        // check skips this call.
        if (null != btnSendCode) {
            btnSendCode.stopTickWork();
        }
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and click handlers to the view the superclass
        // returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field and removes the click listeners; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
