/*
 * Password login screen that checks the phone and password fields, posts them with a fixed parent
 * id to a login endpoint, and reacts to the reply. On error code 2000 it stores the returned
 * mobile, shop id, parent id (under the key "AgentId") and user id in shared preferences, stores
 * the wx open id when one is present, and opens MainActivity. Any other code shows the server's
 * data text as a toast. The eye checkbox switches the password field between masked and plain
 * input. Views are injected by ButterKnife in onCreate, and taps are routed through onViewClicked.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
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

public class ZhLoginActivity extends BaseMVPCompatActivity {


    @BindView(R.id.shoppingcat_num)
    TextView shoppingcatNum;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.cb_look)
    CheckBox cbLook;
    @BindView(R.id.rl_cb_look)
    RelativeLayout rlCbLook;
    @BindView(R.id.wangjimima)
    TextView wangjimima;
    @BindView(R.id.ll_mima)
    LinearLayout llMima;
    @BindView(R.id.sms_login)
    TextView smsLogin;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.top)
    RelativeLayout top;
    private LoginActivty loginActivty;

    @Override
    protected void initView( Bundle savedInstanceState) {
        // Tapping the box itself and tapping its surrounding row both change the checked state, so
        // this one listener handles password visibility for both.
        cbLook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked gives the visible-password variation with no text class. Unchecked
                // restores TYPE_CLASS_TEXT combined with the password variation, which masks the
                // characters again.
                editPwd.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zh_login;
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

    /**
     * Ids listed here that have no case below are accepted and then ignored. Back and SMS login
     * both just finish this screen.
     */
    @OnClick({R.id.al_back, R.id.rl_cb_look, R.id.btn_next, R.id.sms_login, R.id.wangjimima, R.id.xieyi, R.id.ll_info_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cb_look:
                // Flipping the checkbox from code fires onCheckedChanged, so a tap on the row
                // updates the password input type just as a tap on the box does.
                if (cbLook.isChecked()) {
                    cbLook.setChecked(false);
                } else {
                    cbLook.setChecked(true);
                }
                break;
            case R.id.al_back:
                finish();
                break;
            case R.id.btn_next:
                // The wait dialog is shown only after validation passes. Both goLogin callbacks
                // hide it, on failure and on a reply alike.
                if (isOk()) {
                    showWaitDialog("请稍等...");
                    goLogin();
                }
                break;
            case R.id.sms_login:
                finish();
                break;
            case R.id.wangjimima:
                startActivity(new Intent(this, LoginActivty.class).putExtra("extra", 4));
                break;

        }
    }

    /**
     * Checks run in a fixed order (empty phone, then phone format through
     * MobileUtils.isMobileExact, then empty password), and the first failure shows its toast and
     * returns false. For example, with both fields empty the user sees only the phone message.
     */
    private boolean isOk() {
        String pwdStr = editPwd.getText().toString();
        String phone = editPhone.getText().toString();
        if (XEmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");
            return false;
        }
        if (!MobileUtils.isMobileExact(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
            return false;
                }
        if (XEmptyUtils.isEmpty(pwdStr)) {
            ToastUtils.showToast("密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * 登录
     */
    private void goLogin() {
        // The field text is read again here rather than passed in from isOk; both reads happen in
        // the same click handler.
        Map<String, String> params = new HashMap<>();
        params.put("Mobile", editPhone.getText().toString());
        params.put("Password", editPwd.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils
                .post().url("https://voip-shop.example/Voip/login/login")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure is logged and the dialog closed, but the user gets
                        // no toast.
                        LogUtils.e("加载数据" + e);
                        hideWaitDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据" + response);
                        // The reply is parsed before the dialog is hidden. Every field used below
                        // comes from this bean and its json payload.
                        LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                        hideWaitDialog();
                        if (bean.getErrorCode() == 2000) {
                            SharedPreferencesHelper.getInstance().saveData("Mobile", bean.getJson().getMobile());
                            SharedPreferencesHelper.getInstance().saveData("ShopID", bean.getJson().getShopid());
                            SharedPreferencesHelper.getInstance().saveData("AgentId", bean.getJson().getParentid());
                            SharedPreferencesHelper.getInstance().saveData("UserId", bean.getJson().getId());
                            // The open id is written only when non-null and non-empty, so an empty
                            // reply never overwrites an earlier stored value.
                            if (bean.getJson().getWxopenid() != null && bean.getJson().getWxopenid().length() > 0) {
                                SharedPreferencesHelper.getInstance().saveData("wxopenid", bean.getJson().getWxopenid());
                            }
                            // This activity is not finished after MainActivity starts, so it stays
                            // on the back stack beneath it.
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                        } else {
                            // Any code other than 2000 shows the bean's data string to the user.
                            ToastUtils.showToast(bean.getData());
                        }
                    }
                });
    }
}
