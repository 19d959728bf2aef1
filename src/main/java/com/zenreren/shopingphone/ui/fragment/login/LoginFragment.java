/*
 * Switches between SMS-code and password entry with showTab, whose flag passwordTab decides which
 * credential btn_next sends. Requesting a code posts the phone to login/smsInfo and starts the
 * send button's countdown; logging in posts Mobile, ParentId and either Code or Password through
 * the static login method, which ForgetPwdFragment reuses after its password update. A successful
 * login stores the account fields in shared preferences and replaces the host activity with
 * MainActivity. The forgot-password link stores the typed phone and code on LoginActivty before
 * showing page 2, and the WeChat button sends an authorization request through the WeChat SDK.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenreren.sdk.base.BasePresenter;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.xframe.utils.XEmptyUtils;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.contract.login.LoginCodeContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.Logining;
import com.zenreren.shopingphone.presenter.login.LoginCodePresenter;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.utils.MobileUtils;
import com.zenreren.shopingphone.widgets.customerview.SendValidateButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * LoginActivty's first page (index 0): login by SMS code (the tab it opens on; the server checks the
 * code login/smsInfo sent to the phone) or by password, WeChat login, and links to the account login
 * (index 1) and, with the phone's code typed, to its new password (index 2).
 */
public class LoginFragment extends BaseMVPCompatFragment<LoginCodeContract.LoginCodePresenter, LoginCodeContract.ILoginCodeModel> implements LoginCodeContract.ILoginCodeView {
    LinearLayout ll_mima;
    EditText editPwd;
    ImageView iv_xieyi;
    EditText edit_phone;
    RelativeLayout rlCbLook;
    Button btnNext;
    TextView tvForgetPwd;
    SendValidateButton btnSendCode;
    CheckBox cb_look;
    LinearLayout tv_verification_code;
    LinearLayout tv_pwd;
    LinearLayout ll_yanzhenmg;
    EditText editCode;
    TextView tv_mima;
    TextView tv_mimax;
    TextView tv_duanxin;
    TextView tv_duanxinx;
    View v_mima;
    View v_yanzhenmgma;
    TextView zhanghaoDenglu;
    TextView xieyi;
    TextView ll_info_yinsi;
    CheckBox cbAgr;

    private LoginActivty loginActivty;
    /**
     * Written only by showTab; read by btn_next to pick the validator and the parameter key.
     */
    private boolean passwordTab;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return LoginCodePresenter.newInstance();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Throws ClassCastException if the fragment is hosted by another activity.
        loginActivty = (LoginActivty) mActivity;
        // Checked shows the password as plain text; unchecked restores a masked text field.
        cb_look.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editPwd.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        // Opens on the code tab, so passwordTab starts false.
        showTab(false);
    }

    /** The password tab (true) or the SMS-code tab (false): its fields, label and underline. */
    private void showTab(boolean password) {
        passwordTab = password;
        // Each pair of labels swaps one version for the other, while the underlines use INVISIBLE
        // rather than GONE so a hidden one still keeps its space in the tab row.
        ll_mima.setVisibility(password ? View.VISIBLE : View.GONE);
        ll_yanzhenmg.setVisibility(password ? View.GONE : View.VISIBLE);
        tv_mimax.setVisibility(password ? View.VISIBLE : View.GONE);
        tv_mima.setVisibility(password ? View.GONE : View.VISIBLE);
        v_mima.setVisibility(password ? View.VISIBLE : View.INVISIBLE);
        tv_duanxinx.setVisibility(password ? View.GONE : View.VISIBLE);
        tv_duanxin.setVisibility(password ? View.VISIBLE : View.GONE);
        v_yanzhenmgma.setVisibility(password ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void getCode(Ceshi bean) {

    }

    @Override
    public void showNetworkError() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pwd:
                showTab(true);
                break;
            case R.id.tv_verification_code:
                showTab(false);
                break;
            case R.id.rl_cb_look:
                // Toggling the box fires the listener set in initUI, which changes the field's
                // input type.
                cb_look.setChecked(!cb_look.isChecked());
                break;
            case R.id.iv_xieyi:
                cbAgr.setChecked(!cbAgr.isChecked());
                break;
            case R.id.btn_send_code:
                // Only the phone is checked; sendCode's callbacks close the dialog shown here.
                if (validate()) {
                    mWaitPorgressDialog.show();
                    sendCode();
                }
                break;
            case R.id.btn_next:
                // validate runs first and short-circuits, so a bad phone shows only its message;
                // then only the active tab's field is checked.
                if (validate() && (passwordTab ? validatePwd() : validateCode())) {
                    Map<String, String> params = new HashMap<>();
                    params.put("Mobile", edit_phone.getText().toString());
                    // Example: on the password tab the map holds Mobile, Password and ParentId; on
                    // the code tab Code replaces Password. Values are the untrimmed field text.
                    params.put(passwordTab ? "Password" : "Code", (passwordTab ? editPwd : editCode).getText().toString());
                    params.put("ParentId", Contant.PARENTID);
                    // The dialog opened here is closed by login's callbacks on success, on a
                    // rejected login and on a network error.
                    showWaitDialog("请稍等...");
                    login(this, params);
                }
                break;
            case R.id.tv_forget_pwd:
                // Switching to the code tab first makes the code field visible, since the next
                // check demands a code.
                showTab(false);
                if (validate() && validateCode()) {
                    // The phone and code are left on the activity for ForgetPwdFragment to send;
                    // both must be set before page 2 posts its request.
                    loginActivty.mobile = edit_phone.getText().toString();
                    loginActivty.code = editCode.getText().toString();
                    loginActivty.showFragment(2);
                }
                break;
            case R.id.zhanghao_denglu:
                loginActivty.showFragment(1);
                break;
            case R.id.rl_weixin:
                // createWXAPI and registerApp register this app id with the WeChat SDK; when
                // WeChat is installed, sendReq asks it for user-info authorization, and the state
                // string is returned with the response.
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                if (api.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wx_login_wcmj";
                    api.sendReq(req);
                } else {
                    ToastUtils.showToast("用户未安装微信");
                }
                break;
            default:
                break;
        }
    }

    private boolean validate() {
        String phone = edit_phone.getText().toString();
        if (XEmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");
            return false;
        } else if (!MobileUtils.isMobileExact(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private boolean validatePwd() {
        if (XEmptyUtils.isEmpty(editPwd.getText().toString())) {
            ToastUtils.showToast("密码不能为空");
            return false;
        }
        return true;
    }

    private boolean validateCode() {
        String code = editCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("验证码不能为空");
            return false;
        }
        return true;
    }

    private void sendCode() {
        // The countdown starts before the request and keeps running whether or not the request
        // succeeds.
        btnSendCode.startTickWork();
        // A fresh map per request, unlike GetPawCodeFragment's shared one.
        Map<String, String> params = new HashMap<>();
        params.put("Mobile", edit_phone.getText().toString());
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
                // errorCode is read as text and compared with "2000"; other codes show the
                // server's data text.
                if (!jsonObject.getString("errorCode").equals("2000")) {
                    ToastUtils.showToast(jsonObject.getString("data"));
                }
            }
        });
    }

    /**
     * Posts login/login; on 2000 stores what a login stores and opens MainActivity in place of the
     * login screen, else toasts the reason. LoginActivty's pages that log in share it.
     */
    static void login(final BaseMVPCompatFragment<?, ?> fragment, Map<String, String> params) {
        // Params are posted as the caller built them; ForgetPwdFragment's map holds Code as well
        // as Password.
        OkHttpUtils.post().url("https://api.example/Voip/login/login").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error only the dialog is closed; no message is shown.
                fragment.hideWaitDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                fragment.hideWaitDialog();
                Logining bean = new Gson().fromJson(response, Logining.class);
                if (bean.getErrorCode() == 2000) {
                    SharedPreferencesHelper.getInstance().saveData("Mobile", bean.getJson().getMobile());
                    SharedPreferencesHelper.getInstance().saveData("ShopID", bean.getJson().getShopid());
                    SharedPreferencesHelper.getInstance().saveData("AgentId", bean.getJson().getParentid());
                    SharedPreferencesHelper.getInstance().saveData("UserId", bean.getJson().getId());
                    // wxopenid is written only when non-empty, so an earlier stored value survives
                    // an empty reply.
                    if (bean.getJson().getWxopenid() != null && bean.getJson().getWxopenid().length() > 0) {
                        SharedPreferencesHelper.getInstance().saveData("wxopenid", bean.getJson().getWxopenid());
                    }
                    // Finishing the host activity right after starting MainActivity keeps the
                    // login screens off the back stack.
                    fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                    fragment.getActivity().finish();
                } else {
                    ToastUtils.showToast(bean.getData());
                }
            }
        });
    }
}
