/*
 * Lets the user tie a phone number to an account: they request an SMS code, then submit the code,
 * a password and an optional invite code. The WXOpenId, WXName and WXPic values read from the
 * starting intent go along with the registration request. WXOpenId is also sent again when logging
 * in. The send-code button runs validate and then sendCode. The next button runs validateParam,
 * then goRegister, then goLogin, and each network step starts only from the success callback of
 * the one before. On a successful login the returned account fields are saved to shared
 * preferences, MainActivity is opened and this screen finishes.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.Logining;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.utils.MobileUtils;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.customerview.SendValidateButton;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginBangdingActivity extends BaseCompatActivity implements View.OnClickListener {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.cb_look)
    CheckBox cb_look;
    @BindView(R.id.btn_send_code)
    SendValidateButton btnSendCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.edit_phone)
    EditText et_phone;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.edit_pwd_sure)
    EditText edit_pwd_sure;
    @BindView(R.id.edit_yaoqing)
    EditText edit_yaoqing;
    @BindView(R.id.rl_cb_look)
    RelativeLayout rl_cb_look;
    @BindView(R.id.xieyi)
    TextView xieyi;
    /**
     * Set by validateParam and read by goRegister, so it holds the current code only after
     * validation has run.
     */
    private String mRcode;
    private String yaoqingma;
    /**
     * These three are read from intent extras in initView; each is null when its extra is absent
     * and is put into the request maps unchanged.
     */
    private String WXOpenId;
    private String WXName;
    private String WXPic;
    @BindView(R.id.ll_info_yinsi)
    TextView ll_info_yinsi;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_code:
                // The progress dialog is shown only once the phone passes validation; both of
                // sendCode's callbacks hide it again.
                if (validate()) {
                    mWaitPorgressDialog.show();
                    sendCode();
                }
                break;
            case R.id.btn_next:
                if (validateParam()) {
                    goRegister();
                }

                break;
            case R.id.order_back:
                finish();
                break;
            case R.id.rl_cb_look:
                // Tapping the surrounding row flips the checkbox, so the password-visibility
                // listener fires whether the row or the box is tapped.
                if (cb_look.isChecked()) {
                    //已选中
                    cb_look.setChecked(false);
                } else {
                    //未选中
                    cb_look.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, clears any typed code and stops the send button's
        // tick work.
        editCode.setText("");
        if (btnSendCode != null) {
            btnSendCode.stopTickWork();
        }
    }


    @Override
    public void onDestroy() {
        // Stops the tick work that sendCode started before the activity is torn down.
        if (btnSendCode != null) {
            btnSendCode.stopTickWork();
        }
        super.onDestroy();
    }

    /**
     * A checked box switches the password field to visible text; an unchecked box switches it back
     * to masked text input.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener=new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked){
                edit_pwd_sure.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }else {
                edit_pwd_sure.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);

            }

        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        if (getIntent() != null) {
            WXOpenId = getIntent().getStringExtra("WXOpenIdopenid");
            WXName = getIntent().getStringExtra("WXName");
            WXPic = getIntent().getStringExtra("WXPic");

        }
        // Listeners are attached here, after the bound views exist. The four clicks routed through
        // onClick are handled by the activity itself.
        cb_look.setOnCheckedChangeListener(onCheckedChangeListener);
        order_back.setOnClickListener(this);
        btnSendCode.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        rl_cb_look.setOnClickListener(this);
        // The agreement and privacy links each open an in-app web page with a fixed title.
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.skip(mContext,"http://tcs.shop.example:2018/file/AboutUs/about.html","用户协议");
            }
        });
        ll_info_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.skip(mContext,"https://lp.shop.example/weblist/#/privacy","隐私政策");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_bangding;
    }

    /**
     * Returns true only for a non-empty phone that MobileUtils.isMobileExact accepts. Each of the
     * two failures shows its own toast and returns false.
     */
    private boolean validate() {
        boolean valid = false;
        String phone = et_phone.getText().toString();
        if (XEmptyUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");

        } else {
            if (!MobileUtils.isMobileExact(phone)) {
                ToastUtils.showToast("请输入正确的手机号");

            } else {
                valid = true;
            }
        }
        return valid;
    }

    private void sendCode() {
        // The tick work starts before the request is sent, so it runs whether or not the request
        // later succeeds.
        btnSendCode.startTickWork();
        Map<String, String> params = new HashMap<>();
        params.put("Mobile", et_phone.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        // Both callbacks only log and hide the dialog; the response body is never parsed here.
        OkHttpUtils.post()
                .url("https://lp.shop.example/AppVoip/login/smsInfo")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("获取验证码"+e);
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("获取验证码");
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Checks the code first and then the password; the first empty one produces a toast and a
     * false result. mRcode is stored even when this method returns false.
     */
    private boolean validateParam() {
        boolean valid = false;
        mRcode = editCode.getText().toString();
        if (TextUtils.isEmpty(mRcode)) {
            ToastUtils.showToast("验证码不能为空");

        } else {
            if (XEmptyUtils.isEmpty(edit_pwd_sure.getText().toString())) {
                ToastUtils.showToast("密码不能为空");

            } else {
                valid = true;

            }

        }
        return valid;
    }

    //注册
    private void goRegister() {
        // An empty invite field is sent as an empty string, not left out of the map.
        if (edit_yaoqing.getText() != null && edit_yaoqing.getText().length() > 0) {
            yaoqingma = edit_yaoqing.getText().toString();
        } else {
            yaoqingma = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("Mobile", et_phone.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        params.put("NewPassword", edit_pwd_sure.getText().toString());
        params.put("WXOpenId", WXOpenId);
        params.put("WXName", WXName);
        params.put("WXPic", WXPic);
        params.put("InviteCode", yaoqingma);
        params.put("Code", mRcode);

        // In the response, error code 2000 moves on to goLogin. Any other code shows the data
        // field as a toast, and a null data field is shown as the text "null" because of the
        // string concatenation.
        OkHttpUtils.post()
                .url("https://lp.shop.example/AppVoip/login/shareRegister")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("注册：" + e);
                        // A network failure is shown to the user as "注册" followed by the
                        // exception's text.
                        ToastUtils.showToast("注册" + e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("注册：" + response);
                        Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                        if (bean.getErrorCode() == 2000) {
                            goLogin();
                        } else {
                            ToastUtils.showToast(bean.getData() + "");
                        }


                    }
                });
    }

    private void goLogin() {
        // Logs in with the same phone and password that were just registered, so the user reaches
        // the main screen without a separate sign-in step.
        Map<String, String> params = new HashMap<>();
        params.put("Mobile", et_phone.getText().toString());
        params.put("Password", edit_pwd_sure.getText().toString());
        params.put("ParentId", Contant.PARENTID);
        params.put("WXOpenId", WXOpenId);

        OkHttpUtils.post()
                .url("https://lp.shop.example/AppVoip/login/login")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("注册：" + e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("注册：" + response);
                        Logining bean = new Gson().fromJson(response, Logining.class);
                        // On 2000 this saves the mobile, the shop id, the parent id under the key
                        // AgentId, and the user id. wxopenid is written only when it is non-empty,
                        // so otherwise whatever was stored before stays.
                        if (bean.getErrorCode() == 2000) {
                            SharedPreferencesHelper.getInstance().saveData("Mobile",bean.getJson().getMobile());
                            SharedPreferencesHelper.getInstance().saveData("ShopID",bean.getJson().getShopid());
                            SharedPreferencesHelper.getInstance().saveData("AgentId",bean.getJson().getParentid());
                            SharedPreferencesHelper.getInstance().saveData("UserId",bean.getJson().getId());
                            if (bean.getJson().getWxopenid()!=null&&bean.getJson().getWxopenid().length()>0){
                                SharedPreferencesHelper.getInstance().saveData("wxopenid",bean.getJson().getWxopenid());
                            }
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                            // finish removes this screen, so going back from MainActivity does not
                            // return here.
                            finish();
                        } else {

                            ToastUtils.showToast(bean.getData());
                        }
                    }
                });
    }
}
