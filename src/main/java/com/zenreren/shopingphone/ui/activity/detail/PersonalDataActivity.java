/*
 * Shows personal data from the UserInfoBean passed as "info" and handles the rows' clicks.
 * initView sets the title and the app version. When every level of the bean's json info is
 * non-null, it copies the mobile, WeChat binding, real-name state and avatar into the views, and
 * it wires the exit button. ButterKnife routes the listed row ids to onViewClicked, which acts on
 * back, agreement, real-name verification and feedback.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.ui.activity.RealNameAuthActivity;
import com.zenreren.shopingphone.ui.activity.TickingActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

/**
 * Personal data, opened by the me tab's account and settings entries with the user's UserInfoBean
 * under "info" (null while the me tab has not loaded it): avatar, phone, WeChat and real-name
 * state, version; the rows open the agreement page, real-name verification and feedback, and the
 * button logs out.
 */
public class PersonalDataActivity extends BaseCompatActivity {
    /**
     * ButterKnife fills these from activity_personal_data by id. The ones read in this class are
     * tvTitle, tv_banben, tvMyPhone, myWxStatus, isrealName, civHead and btn_exit.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.civ_head)
    XCRoundRectImageView civHead;
    @BindView(R.id.civ_heads)
    XCRoundRectImageView civHeads;
    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadIcon;
    @BindView(R.id.ll_head_background)
    LinearLayout llBackground;
    @BindView(R.id.ll_my_day)
    LinearLayout llDay;
    @BindView(R.id.tv_my_day)
    TextView tvDay;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.ll_my_phone)
    LinearLayout llMyPhone;
    @BindView(R.id.edit_my_birth)
    EditText editMyBirth;
    @BindView(R.id.ll_my_birth)
    LinearLayout llMyBirth;
    @BindView(R.id.tv_my_gender)
    TextView tvMyGender;
    @BindView(R.id.ll_my_gender)
    LinearLayout llMyGender;
    @BindView(R.id.edit_my_email)
    EditText editMyEmail;
    @BindView(R.id.ll_my_email)
    LinearLayout llMyEmail;
    @BindView(R.id.tv_my_country)
    TextView tvMyCountry;
    @BindView(R.id.ll_my_country)
    LinearLayout llMyCountry;
    @BindView(R.id.tv_my_shoper)
    TextView tvMyShoper;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.ll_my_countrys)
    LinearLayout ll_my_countrys;
    @BindView(R.id.my_wx_status)
    TextView myWxStatus;
    @BindView(R.id.ll_my_wx)
    LinearLayout llMyWx;
    @BindView(R.id.btn_exit)
    Button btn_exit;
    @BindView(R.id.rr_introduction)
    RelativeLayout rr_introduction;
    @BindView(R.id.iv_gengxin)
    ImageView gengxin;
    @BindView(R.id.tv_banben)
    TextView tv_banben;
    @BindView(R.id.ll_my_renzheng)
    LinearLayout llMyRenzheng;
    @BindView(R.id.ll_my_shoper)
    LinearLayout llMyShoper;
    @BindView(R.id.my_huancun)
    TextView myHuancun;
    @BindView(R.id.ll_my_huancun)
    LinearLayout llMyHuancun;
    @BindView(R.id.iv_rirhts)
    ImageView ivRirhts;
    @BindView(R.id.ll_my_xieyi)
    LinearLayout llMyXieyi;
    @BindView(R.id.ll_my_fankui)
    LinearLayout llMyFankui;
    @BindView(R.id.isrealName)
    TextView isrealName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.me_personal_data_title);
        // getPackageInfo throws NameNotFoundException when the package cannot be found. The catch
        // leaves the version line empty so the rest of initView still runs.
        try {
            tv_banben.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            tv_banben.setText("");
        }
        UserInfoBean bean = (UserInfoBean) getIntent().getSerializableExtra("info");
        // Each level is checked because the me tab may pass no bean, and a bean without json or
        // info would throw on the chained getters. In that case the rows keep their layout text.
        if (bean != null && bean.getJson() != null && bean.getJson().getInfo() != null) {
            UserInfoBean.InfoBean info = bean.getJson().getInfo();
            tvMyPhone.setText(info.getMobile());
            // A null or empty openId reads as not bound (未绑定); any other value reads as bound.
            myWxStatus.setText(info.getWxOpenId() == null || info.getWxOpenId().isEmpty() ? "未绑定" : "已绑定");
            // Only the exact string "1" counts as verified. null, "0" or any other value shows
            // 未认证.
            isrealName.setText("1".equals(info.getIsUserAuth()) ? "已认证" : "未认证");
            // The default portrait shows while the picture loads.
            Glide.with(this).load(info.getPic()).placeholder(R.drawable.indivicenter_default_portrait).into(civHead);
        }
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls deliteData on the shared preferences helper, then closes this screen; no
                // other screen is started here.
                SharedPreferencesHelper.getInstance().deliteData();
                finish();
            }
        });
    }

    /**
     * ButterKnife calls this for each listed id. Only al_back, ll_my_xieyi, ll_my_renzheng and
     * ll_my_fankui have a case, so clicks on the other listed views change nothing.
     */
    @OnClick({R.id.al_back, R.id.tv_right, R.id.ll_head_icon, R.id.ll_head_background, R.id.ll_my_day, R.id.ll_my_phone, R.id.ll_my_birth, R.id.ll_my_gender, R.id.ll_my_email, R.id.ll_my_country, R.id.ll_my_countrys, R.id.ll_my_wx, R.id.rr_introduction, R.id.ll_my_renzheng, R.id.ll_my_huancun, R.id.ll_my_xieyi, R.id.ll_my_fankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.ll_my_xieyi:
                // Opens the agreement page in WebViewActivity with this URL and page title.
                WebViewActivity.skip(this, "https://lp.shopphone.example/weblist/#/agreement", "用户协议");
                break;
            case R.id.ll_my_renzheng:
                startNewActivity(RealNameAuthActivity.class);
                break;
            case R.id.ll_my_fankui:
                startNewActivity(TickingActivity.class);
                break;
        }
    }
}
