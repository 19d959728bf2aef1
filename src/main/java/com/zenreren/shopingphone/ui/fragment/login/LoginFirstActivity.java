/*
 * Shows an entry screen that offers account login, WeChat authorization, going back and a terms
 * page. initData reads the saved phone and password files to set a flag, then routes clicks on
 * four views to onClick. onClick picks a branch by view id. The login, WeChat and back branches
 * each call ls_huadong.onDeatroy() after they act.
 */
package com.zenreren.shopingphone.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.utils.SaveData;
import com.zenreren.shopingphone.view.LimtLessScrollView;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginFirstActivity extends BaseActivity implements View.OnClickListener {
    //返回
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    //登录
    @BindView(R.id.btn_denglu)
    LinearLayout btn_denglu;
    //注册
    @BindView(R.id.btn_zhuce)
    LinearLayout btn_zhuce;
    @BindView(R.id.ls_huadong)
    LimtLessScrollView ls_huadong;
    /**
     * Becomes true in initData only when both saved files return non-null, non-empty text.
     */
    private boolean hasSavedLogin=false;
    @Override
    protected int getLayout() {
        return R.layout.activity_login_first;
    }

    @BindView(R.id.privates)
    TextView privates;
    @Override
    protected void initData() {
        // If either file yields null or an empty string, hasSavedLogin stays false.
        String phone = SaveData.getFile("Spaw.txt");
        String paw = SaveData.getFile("paws.txt");
        if (phone!=null&&phone.length()>0&&paw!=null&&paw.length()>0) {
            hasSavedLogin=true;
        }
        //监听
        rl_back.setOnClickListener(this);
        btn_denglu.setOnClickListener(this);
        btn_zhuce.setOnClickListener(this);
        privates.setOnClickListener(this);
    }

    private IWXAPI api;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*.跳转登录*/
            case R.id.btn_denglu:
                Intent intent = new Intent(this, LoginActivty.class);
                // Passes 0 under the "extra" key to LoginActivty, then finishes this screen so the
                // back key does not return to it.
                intent.putExtra("extra", 0);
                startActivity(intent);
                finish();
                ls_huadong.onDeatroy();
                break;
            /*.微信授权登录*/
            case R.id.btn_zhuce:
                // A new API handle is created and registered on each tap, with the same app id
                // string for both calls.
                api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                // When the client app is not installed, only a short toast is shown and no request
                // is sent.
                if (api != null && api.isWXAppInstalled()) {

                    SendAuth.Req req = new SendAuth.Req();
                    // The state string is sent with the request and comes back in the response, so
                    // a response handler can match it.
                    req.scope = "snsapi_userinfo";
                    req.state = "wx_login_wcmj";
                    api.sendReq(req);
                } else {
                    Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show();
                }
                // Runs whether or not the request was sent, and this activity stays open.
                ls_huadong.onDeatroy();
                break;
            /*.返回*/
            case R.id.rl_back:
                finish();
                ls_huadong.onDeatroy();
                break;
            // Opens the terms and privacy page; unlike the other branches, it neither finishes nor
            // calls onDeatroy.
            case R.id.privates:
                WebViewActivity.skip(mContext,"http://docs.example:2018/file/AboutUs/about.html","条款和隐私协议");
                break;
            default:

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's layout.
        ButterKnife.bind(this);

    }
}
