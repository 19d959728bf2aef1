/*
 * Password-login screen: it takes a mobile number and password, checks them locally, posts them
 * together with Contant.PARENTID through OkHttpUtils and parses the JSON reply with Gson into a
 * LoginBean. An error code of 2000 stores the returned account fields in SharedPreferencesHelper
 * and opens MainActivity; any other code toasts the reply's data text. ButterKnife binds the views
 * in onCreateView and releases them in onDestroyView. The host must be a LoginActivty, because its
 * showFragment drives navigation to the other login screens.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.zenreren.shopingphone.model.bean.login.LoginBean;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.utils.MobileUtils;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录页面的密码登录界面
 */

public class ZhLoginFragment extends BaseMVPCompatFragment<LoginCodeContract.LoginCodePresenter, LoginCodeContract.ILoginCodeModel> implements LoginCodeContract.ILoginCodeView {

    /**
     * ButterKnife fills these view fields from the root view in onCreateView; they are only usable
     * between that call and onDestroyView.
     */
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.wangjimima)
    TextView wangjimima;
    @BindView(R.id.sms_login)
    TextView smsLogin;
    @BindView(R.id.cb_look)
    CheckBox cbLook;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_mima)
    LinearLayout llMima;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_cb_look)
    RelativeLayout rlCbLook;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bindings made for the current
     * view.
     */
    Unbinder unbinder;
    private LoginActivty loginActivty;

    public static ZhLoginFragment newInstance() {
        Bundle args = new Bundle();
        ZhLoginFragment fragment = new ZhLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zh_login;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The cast fails with a ClassCastException unless the hosting activity is a LoginActivty.
        loginActivty = (LoginActivty) mActivity;
        cbLook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password in plain text; unchecked masks it again.
                editPwd.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void getCode(Ceshi bean) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * One handler serves all five clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.wangjimima, R.id.sms_login, R.id.btn_next,R.id.rl_cb_look,R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cb_look:
                // Tapping the surrounding row flips the checkbox, and setChecked fires the
                // listener from initUI, so the password field's input type changes too.
                if (cbLook.isChecked()){
                    cbLook.setChecked(false);
                }else {
                    cbLook.setChecked(true);
                }
                break;
            case R.id.rl_finish:
                // Both this and the SMS link pass index 0 to the host activity.
                loginActivty.showFragment(0);
                break;
            case R.id.wangjimima:
                loginActivty.showFragment(4);
                break;
            case R.id.sms_login:
                loginActivty.showFragment(0);
                break;
            case R.id.btn_next:
                // The request is sent only after local validation passes, so invalid input never
                // shows the wait dialog.
                if (isOk()) {
                    // The dialog stays up until one of the request callbacks calls hideWaitDialog.
                    showWaitDialog("请稍等...");
                    goLogin();
                }
                break;

        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast; for example, an
     * empty phone field reports only that error and never reaches the password check.
     */
    private boolean isOk() {
        String pwdStr = editPwd.getText().toString();
        String phone = editPhone.getText().toString();
        if (XEmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");
            return false;
        } else if (!MobileUtils.isMobileExact(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
            return false;
        } else if (XEmptyUtils.isEmpty(pwdStr)) {
            ToastUtils.showToast("密码不能为空");
            return false;
        } else {
            return true;
        }
    }

    private void goLogin() {
        // These three form fields make up the whole request body.
        Map<String, String> params = new HashMap<>();
        params.put("Mobile", editPhone.getText().toString());
        params.put("Password", editPwd.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils.post()
                .url("https://voip.example/app/login/login")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged and the dialog hidden, so the user gets no
                        // toast here.
                        LogUtils.e("加载数据" + e);
                        hideWaitDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据" + response);
                        // A reply that is not valid LoginBean JSON makes Gson throw inside this
                        // callback before the dialog is hidden.
                        LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                        hideWaitDialog();
                        // 2000 is the only code that stores the session and moves on; any other
                        // code shows bean.getData() as a toast.
                        if (bean.getErrorCode() == 2000) {
                            SharedPreferencesHelper.getInstance().saveData("Mobile", bean.getJson().getMobile());
                            SharedPreferencesHelper.getInstance().saveData("ShopID", bean.getJson().getShopid());
                            SharedPreferencesHelper.getInstance().saveData("AgentId", bean.getJson().getParentid());
                            SharedPreferencesHelper.getInstance().saveData("UserId", bean.getJson().getId());
                            // No wxopenid entry is written when the value is null or empty.
                            if (bean.getJson().getWxopenid() != null && bean.getJson().getWxopenid().length() > 0) {
                                SharedPreferencesHelper.getInstance().saveData("wxopenid", bean.getJson().getWxopenid());
                            }
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(bean.getData());
                        }
                    }
                });

    }
}
