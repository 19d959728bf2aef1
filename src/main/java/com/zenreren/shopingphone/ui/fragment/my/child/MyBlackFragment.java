/*
 * Builds the "My" account tab: it shows the logged-in user's profile, balances and membership
 * state, and routes taps on its rows to other screens or to web pages. Login state is read from
 * the "Mobile" preference; when it is empty the labels are reset and every bound click goes to the
 * login screen. When it is set, onResume, initUI and RxBus code 10004 each start asynchronous
 * OkHttp requests (getInfo, loadRewards, loadEarnings, kefuinfo) whose callbacks fill the views,
 * the fields infoBean, topId and kefusInfoBean, and static values on Contant. getInfo also writes
 * AgentId, UserId and the token back to preferences, which the later URL builders and requests
 * read, so the data shown depends on which responses have arrived. initData separately checks the
 * server's app version and may offer an update dialog.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.rxbus.RxBus;
import com.zenreren.sdk.rxbus.Subscribe;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.NetworkConnectionUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HottimessaleAdapter;
import com.zenreren.shopingphone.model.bean.AndroidBean;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.EarningsBean;
import com.zenreren.shopingphone.model.bean.KefuInfoBean;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.AddressDetailActivity;
import com.zenreren.shopingphone.ui.activity.CollectionActivity;
import com.zenreren.shopingphone.ui.activity.MyCodeActivity;
import com.zenreren.shopingphone.ui.activity.OrderInquiryActivity;
import com.zenreren.shopingphone.ui.activity.OrderTishiActivity;
import com.zenreren.shopingphone.ui.activity.RechargeVipZFActivity;
import com.zenreren.shopingphone.ui.activity.RelationActivity;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewesActivity;
import com.zenreren.shopingphone.ui.activity.ShoppingTrolleyActivity;
import com.zenreren.shopingphone.ui.activity.partner.PartnerLoginActivity;
import com.zenreren.shopingphone.ui.activity.TickingActivity;
import com.zenreren.shopingphone.ui.activity.UserDetailActivity;
import com.zenreren.shopingphone.ui.activity.detail.PersonalDataActivity;
import com.zenreren.shopingphone.ui.activity.order.MyOrderActivity;
import com.zenreren.shopingphone.ui.activity.order.MybalanceOrderActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenActivity;
import com.zenreren.shopingphone.ui.activity.recharge.MyMoneyBgActivity;
import com.zenreren.shopingphone.ui.activity.recharge.ReChargeMoneyActivty;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;
import com.zenreren.shopingphone.widgets.kefuPopuWindow;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyBlackFragment extends BaseMVPCompatFragment {


    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.iv_viphuiyuan)
    ImageView iv_viphuiyuan;
    @BindView(R.id.ll_about_wes)
    LinearLayout lltickling;
    @BindView(R.id.ll_about_we)
    LinearLayout llAboutWe;
    @BindView(R.id.ll_about_yaoqing)
    LinearLayout ll_about_yaoqing;
    @BindView(R.id.ll_my_kef)
    LinearLayout myShoping;
    @BindView(R.id.ll_my_discount)
    LinearLayout myDiscount;
    @BindView(R.id.civ_head)
    XCRoundRectImageView civHead;
    @BindView(R.id.tv_tixian)
    TextView tv_tixian;
    @BindView(R.id.tv_qiandao)
    TextView tv_qiandao;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.tv_namees)
    TextView tv_namees;//邀请码
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;//金额
    @BindView(R.id.tv_card_data)
    TextView tvCardData;//购物金
    @BindView(R.id.tv_my_account)
    TextView tv_my_account;
    @BindView(R.id.rl_goumai)
    RelativeLayout rl_goumai;//购买VIP会员
    /**
     * Network banner: onResume shows it when there is no connection, and only a successful getInfo
     * response hides it again.
     */
    @BindView(R.id.ll_wangluo)
    LinearLayout ll_wangluo;
    @BindView(R.id.tv_duihuan)
    TextView tv_duihuan;//兑换
    @BindView(R.id.img_duihuan)
    ImageView img_duihuan;
    @BindView(R.id.ll_duihuan)
    LinearLayout ll_duihuan;//兑换
    @BindView(R.id.tv_zaixians)
    TextView tv_zaixians;
    @BindView(R.id.tv_coppey)
    ImageView tv_coppey;//复制邀请码
    @BindView(R.id.ll_nuoche)
    LinearLayout ll_nuoche;//用户昵称的跳转
    @BindView(R.id.ll_mingxi)
    LinearLayout ll_mingxi;
    @BindView(R.id.ll_gouwu)
    LinearLayout ll_gouwu;//购物车
    @BindView(R.id.ll_call_shezhi)
    LinearLayout ll_call_shezhi;
    @BindView(R.id.ll_my_order)
    LinearLayout ll_my_order;
    @BindView(R.id.ll_partner_center)
    LinearLayout ll_partner_center;
    @BindView(R.id.ll_partner_kefu)
    LinearLayout ll_partner_kefu;
    @BindView(R.id.ll_shezhi)
    LinearLayout ll_shezhi;
    @BindView(R.id.ll_shoucang)
    LinearLayout ll_shoucang;
    @BindView(R.id.ll_shouhuo)
    LinearLayout ll_shouhuo;
    @BindView(R.id.ll_zuji)
    LinearLayout ll_zuji;

    /**
     * Set once in initUI by casting getActivity(), so this fragment must be hosted by MainActivity
     * or that cast throws ClassCastException.
     */
    private MainActivity activity;
    /**
     * Last user-info response with errorCode 2000, kept by getInfo; null until then, and read by
     * the invite-code copy and the settings screen.
     */
    private UserInfoBean infoBean;

    /**
     * The argument Bundle is empty; it is set only so the fragment has an arguments object.
     */
    public static MyBlackFragment newInstance() {
        Bundle args = new Bundle();
        MyBlackFragment fragment = new MyBlackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_my;
    }
    /**
     * Runs on every return to the tab: starts the "my" page timing that onPause ends, registers
     * for RxBus events, and refreshes data only when a Mobile value is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("my");
        RxBus.get().register(this);
        if(!NetworkConnectionUtils.isNetworkConnected(mContext)){
            ll_wangluo.setVisibility(View.VISIBLE);
        }
        // An empty stored Mobile is treated as logged out, so the balance and account labels go
        // back to their placeholder texts without any request.
        if(XEmptyUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile","")))){
            btnExit.setText("立即登录");
            tv_namees.setText("邀请码");
            tv_my_account.setText("未登录/注册");
            tvCardMoney.setText("0");
            tvCardData.setText("0");
        }else{
            // These three requests run in parallel; both loadEarnings here and loadRewards
            // elsewhere write tvCardMoney, so whichever response arrives last decides the amount
            // shown.
            getInfo();
            kefuinfo();
            loadEarnings();
            btnExit.setText("退出登录");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }
    /**
     * Called once with the inflated view; starts the same loads as the RxBus refresh and sets the
     * visibility of the feedback row from the stored lmcount flag.
     */
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        activity = (MainActivity) getActivity();
        getInfo();
        loadRewards();
        kefuinfo();
        loadRewards();
        // lmcount defaults to "0" when never stored; "0" hides the feedback row and blanks the
        // exchange label, and any other value shows the row.
        String lmcount = String.valueOf(SharedPreferencesHelper.getInstance().getData("lmcount", "0"));

        lltickling.setVisibility(View.GONE);
        if (lmcount.equals("0")) {
            tv_duihuan.setText("");
            img_duihuan.setImageDrawable(getResources().getDrawable(R.drawable.blank));
            lltickling.setVisibility(View.GONE);
        } else {
            lltickling.setVisibility(View.VISIBLE);
        }

        // tv_qiandao is not among the @OnClick ids below, so its login check and recharge
        // navigation are wired here by hand.
        tv_qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile",""))){
                    startActivity(new Intent(mContext,LoginActivty.class));
                }else{
                    startNewActivity(ReChargeMoneyActivty.class);
                }

            }
        });
    }
    /**
     * checkVersion declares Exception, so it is wrapped here; a failure is only printed and the
     * tab keeps loading.
     */
    @Override
    public void initData() {
        super.initData();
        try {
            checkVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Any RxBus event with code 10004 repeats the full data reload; it only arrives while this
     * fragment is registered, from onResume until onDestroy.
     */
    @Subscribe(code = 10004)
    public void rxBusEvent() {
        getInfo();
        loadRewards();
        kefuinfo();
        loadRewards();
    }
    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }
    /**
     * One handler for all listed ids; the switch picks the destination by view id, and several
     * targets open web pages whose query strings take UserId or Mobile from preferences and the
     * parent id from Contant.
     */
    @OnClick({R.id.chongzhi, R.id.ll_my_kef, R.id.ll_info_yinsi, R.id.ll_info_xieyi, R.id.ll_yue, R.id.ll_duihuan, R.id.rl_goumai,
            R.id.ll_gouwu, R.id.ll_gwj, R.id.tv_zaixians, R.id.tv_coppey, R.id.tv_tixian, R.id.civ_head, R.id.ll_about_wes,
            R.id.ll_about_yaoqing, R.id.btn_exit, R.id.ll_shezhi, R.id.ll_call_shezhi, R.id.ll_my_order, R.id.ll_my_discount,
            R.id.ll_mingxi, R.id.ll_shoucang, R.id.ll_zuji, R.id.ll_shouhuo, R.id.ll_nuoche, R.id.ll_partner_kefu,
            R.id.ll_partner_center, R.id.ll_about_we, R.id.ll_wangluo})
    public void onViewClicked(View view) {
        // The login check comes before the switch, so a logged-out user tapping any bound view,
        // including privacy or agreement pages, is sent to LoginActivty.
        if(XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile",""))){
            startActivity(new Intent(mContext,LoginActivty.class));
        }else{
            switch (view.getId()) {
                case R.id.ll_quick_deposit:
                    startNewActivity(JiFenActivity.class);
                    break;
                case R.id.lin_account://账户信息
                    if (infoBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", infoBean);
                        startNewActivity(PersonalDataActivity.class, bundle);
                    }
                    break;
                case R.id.chongzhi://充值
                    startNewActivity(ReChargeMoneyActivty.class);
                    break;
                case R.id.ll_jiesuan_jilu://结算记录
                    Intent intent1 = new Intent(mContext, ShopWebviewesActivity.class);
                    intent1.putExtra("index", "https://lp.shopphone.example/Voip/viewRebate4_8_1/rebates");
                    startActivity(intent1);
                    break;
                case R.id.ll_mingxi://明细接口
                    Intent intent6 = new Intent(mContext, ShopWebviewersActivity.class);
                    intent6.putExtra("index", "https://lp.shopphone.example/Voip/viewRebate4_8_1/ShopRecord.html?userid="+SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intent6);
                    break;
                case R.id.ll_gouwu://购物车
                    startNewActivity(ShoppingTrolleyActivity.class);
                    break;
                case R.id.ll_shoucang://收藏
                    startNewActivity(CollectionActivity.class);
                    break;
                case R.id.ll_zuji://足迹
                    Intent intent2 = new Intent(mContext, ShopWebviewersActivity.class);
                    intent2.putExtra("index", "https://lp.shopphone.example/Voip/record/browhistory.html?parentId="+ Contant.PARENTID+"&uId="+SharedPreferencesHelper.getInstance().getData("UserId", "")+"");
                    startActivity(intent2);
                    break;
                case R.id.ll_my_discount://我的订单
                    startNewActivity(OrderInquiryActivity.class);
                    break;
                case R.id.ll_my_kef:
                    // Switches the host activity to another tab by clicking two of its views in
                    // this order; both ids must exist in the MainActivity layout or findViewById
                    // returns null.
                    getActivity().findViewById(R.id.ll_menu_talk).performClick();
                    getActivity().findViewById(R.id.ll_taoke).performClick();
                    break;
                case R.id.ll_partner_center://合伙人中心
                    startNewActivity(PartnerLoginActivity.class);
                    break;
                case R.id.ll_fensi://我的粉丝
                    startNewActivity(UserDetailActivity.class);
                    break;
                case R.id.ll_nuoche://诺车
                    startNewActivity(UserDetailActivity.class);
                    break;
                case R.id.ll_my_kefu://我的推广
                    startNewActivity(MyMoneyBgActivity.class);
                    break;
                case R.id.ll_partner_kefu://客服电话
                    startNewActivity(RelationActivity.class);
                    break;
                case R.id.ll_shouhuo://收货地址
                    startActivity(new Intent(mContext, AddressDetailActivity.class));
                    break;
                case R.id.rl_goumai://VIP购买
                    startNewActivity(RechargeVipZFActivity.class);
                    break;
                case R.id.ll_wangluo://网络请求
                    startNewActivity(OrderTishiActivity.class);
                    break;
                case R.id.tv_tixian://余额提现
                    startNewActivity(JiFenActivity.class);
                    break;
                case R.id.tv_zaixians://我的代售
                    Intent intenttd=new Intent(getContext(), SanfangWebviewActivity.class);
                    intenttd.putExtra("index", "https://lp.shopphone.example/Voip/record/dailyBuy.html?parentid="+ Contant.PARENTID+"&userid="+SharedPreferencesHelper.getInstance().getData("UserId", "")+"");
                    startActivity(intenttd);
                    break;
                case R.id.btn_exit://退出登录
                    showLogoutDialog();
                    break;
                case R.id.tv_coppey://复制ID
                    // The invite code is checked on infoBean, but the copied text comes from the
                    // label, which getInfo sets to "ID " + code + " "; stripping "ID" and spaces
                    // turns "ID AB12 " into "AB12".
                    if (infoBean != null && infoBean.getJson() != null
                            && infoBean.getJson().getInfo().getInvitecode() != null) {
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        String invitCode = tv_namees.getText().toString().replace("ID", "");
                        invitCode = invitCode.replace(" ", "");
                        ClipData mClipData = ClipData.newPlainText("Label", invitCode);
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showToast("复制成功");
                    } else {
                        ToastUtils.showToast("暂无邀请码");
                    }

                    break;
                case R.id.ll_duihuan: //兑换码的点击
                    String lmcount = String.valueOf(SharedPreferencesHelper.getInstance().getData("lmcount", "0"));
                    // Only lmcount "1" opens the notice; the window is dimmed right after the
                    // dialog is shown and showPopupWindowjl's button restores it.
                    if (lmcount.equals("1")) {
                        showPopupWindowjl();
                        lightoff();
                    }

                    break;
                case R.id.ll_shezhi: //设置
                    Bundle bundle1 = new Bundle();
                    // infoBean is passed as it is, so the settings screen receives null if getInfo
                    // has not yet succeeded.
                    bundle1.putSerializable("info", infoBean);
                    startNewActivity(PersonalDataActivity.class, bundle1);
                    break;
                case R.id.ll_info_yinsi:
                    WebViewActivity.skip(mActivity , "https://lp.shopphone.example/weblist/#/privacy","隐私政策");
                    break;
                case R.id.ll_info_xieyi:
                    WebViewActivity.skip(mActivity , "https://lp.shopphone.example/weblist/#/agreement","用户协议");
                    break;
                case R.id.ll_about_we:
                    WebViewActivity.skip(mActivity , "https://lp.shopphone.example/weblist/#/question","常见问题");
                    break;
                case R.id.ll_about_wes:
                    startNewActivity(TickingActivity.class);
                    break;
                //我的邀请
                case R.id.ll_about_yaoqing:
                    Intent intents4 = new Intent(getContext(), MyCodeActivity.class);
                    // topId stays "" until a getInfo response with a non-null share value arrives.
                    intents4.putExtra("id",topId);
                    startActivity(intents4);
                    break;
                case R.id.ll_gonggao:
                    WebViewActivity.skip(mActivity , "https://lp.shopphone.example/Voip/app_companynews/getCompanynews?Mobile="+SharedPreferencesHelper.getInstance().getData("Mobile", "")+"&ParentId=" + Contant.PARENTID,"企业动态");
                    break;
                case R.id.ll_call_shezhi:
                    //我的帮助中心
                    Intent intent3 = new Intent(mContext, ShopWebviewersActivity.class);
                    intent3.putExtra("index", "https://lp.shopphone.example/Voip/noviceClass/index.html?ncParent="+ Contant.PARENTID+"");
                    startActivity(intent3);
                    break;
                case R.id.ll_call_we:
                    WebViewActivity.skip(mActivity , "https://lp.shopphone.example/Voip/admin/aboutApp?userid="+SharedPreferencesHelper.getInstance().getData("UserId", "")+"","联系我们");
                    break;
                case R.id.ll_yue_jilu:
                    Intent intent7 = new Intent(mContext, ShopWebviewesActivity.class);
                    intent7.putExtra("index", "https://lp.shopphone.example/Voip/viewRebate4_8_1/rebates");
                    startActivity(intent7);
                    break;
                case R.id.ll_call_share:
                    startNewActivity(SharePoliteActivity.class);
                    break;
                case R.id.ll_yue:
                    Intent intentyue = new Intent(mContext, MybalanceOrderActivity.class);
                    intentyue.putExtra("types","2");
                    startActivity(intentyue);
                    break;
                case R.id.ll_gwj:
                    Intent intentgw = new Intent(mContext, MybalanceOrderActivity.class);
                    intentgw.putExtra("types","1");
                    startActivity(intentgw);
                    break;
                case R.id.ll_my_discounts:
                    startNewActivity(RelationActivity.class);
                    break;
            }
        }


    }


    /**
     * Notice dialog for the exchange-code row; it cannot be closed by touching outside, and its
     * only button calls lighton to undo the dimming from lightoff.
     */
    private void showPopupWindowjl() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("兑换码功能即将上线，敬请期待。")
                .setTitle("提示")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        lighton();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * 遮罩层的实现
     */
    private void lightoff() {
        // Dims the whole activity window to 60% opacity; lighton sets it back to 1.0, so each call
        // here needs a matching lighton.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        mActivity.getWindow().setAttributes(lp);
    }

    private void lighton() {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 退出登录的dialog
     */
    private void showLogoutDialog() {
        // Confirming resets all account labels and the avatar to their logged-out state, then
        // calls deliteData on the preferences helper; cancelling does nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否退出登录")
                .setTitle("提示")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        btnExit.setText("立即登录");
                        tv_namees.setText("ID");
                        tv_my_account.setText("未登录/注册");
                        tvCardMoney.setText("0");
                        tvCardData.setText("0");
                        // Loading an empty string through Glide leaves the placeholder drawable as
                        // the visible avatar.
                        Glide.with(mContext)
                                .load("")
                                .crossFade(300)
                                .placeholder(R.drawable.indivicenter_default_portrait)
                                .into(civHead);
                        SharedPreferencesHelper.getInstance().deliteData();
                    }

                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * 获取个人信息接口
     */
    private void getInfo() {
        // Posts Mobile and ParentId with the stored token in the SDB-Authorization header;
        // errorCode 2000 fills the views and shared values, 1005 refreshes the token and calls
        // this method again, and any other code shows the server's data text as a toast.
        Map<String, String> params = new HashMap<>();
        params.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils.post()
                .url("https://lp.shopphone.example/Voip/userInfo/getBlance")
                .addHeader("SDB-Authorization",String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("错误信息"+e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("用户数据" + response);

                        // The raw string is parsed with Gson before any check, and the callback
                        // touches views directly, so a response arriving after the view is gone
                        // still updates the bound fields.
                        UserInfoBean bean = new Gson().fromJson(response, UserInfoBean.class);
                        if (bean.getJson() != null && bean.getJson().getInfo() != null) {
                            LogUtils.e("实名" + bean.getJson().getInfo().getIsUserAuth());
                        }
                        // Clearing the network banner and keeping the bean happen before the null
                        // check on getJson, so infoBean can hold a response with no json part.
                        if (bean.getErrorCode() == 2000) {
                            ll_wangluo.setVisibility(View.GONE);
                            infoBean = bean;
                            if (bean.getJson() != null) {
                                // AgentId and UserId saved here are what loadRewards and the
                                // web-page URLs in onViewClicked read later, so those only have
                                // values after one successful response.
                                SharedPreferencesHelper.getInstance().saveData("AgentId", bean.getJson().getInfo().getParentid());
                                SharedPreferencesHelper.getInstance().saveData("UserId", bean.getJson().getInfo().getId());
                                if (bean.getJson().getInfo().getWxOpenId() != null) {
                                    SharedPreferencesHelper.getInstance().saveData("wxopenid", bean.getJson().getInfo().getWxOpenId());
                                }
                                // Display name falls back in order: URL-decoded username, then
                                // URL-decoded WeChat name, then the mobile number; e.g.
                                // "Tom%20Lee" shows as "Tom Lee", and a decode error leaves the
                                // label unchanged.
                                if (bean.getJson().getInfo().getUsername() != null && bean.getJson().getInfo().getUsername().length() > 0) {
                                    try {
                                        String uName = URLDecoder.decode(bean.getJson().getInfo().getUsername(), "UTF-8");
                                        tv_my_account.setText(uName);
                                    } catch (Exception e) {
                                    }
                                } else {
                                    if (bean.getJson().getInfo().getWxName() != null) {
                                        if (!bean.getJson().getInfo().getWxName().equals("")) {
                                            try {
                                                String wxName = URLDecoder.decode(bean.getJson().getInfo().getWxName(), "UTF-8");
                                                tv_my_account.setText(wxName);
                                            } catch (Exception e) {

                                            }
                                        } else {
                                            tv_my_account.setText(bean.getJson().getInfo().getMobile());
                                        }
                                    } else {
                                        tv_my_account.setText(bean.getJson().getInfo().getMobile());
                                    }
                                }

                                if (bean.getJson().getInfo().getInvitecode() != null && bean.getJson().getInfo().getInvitecode().length() > 0) {
                                    // The "ID " prefix and trailing space added here are what the
                                    // copy handler strips off again.
                                    tv_namees.setText("ID " + bean.getJson().getInfo().getInvitecode() + " ");
                                }



                                if (bean.getJson().getInfo().getAliaccount() != null ) {
                                    // Stored on the shared Contant so other screens can read the
                                    // account without repeating this request.
                                    Contant.zfbAcount = bean.getJson().getInfo().getAliaccount().toString();
                                }

                                LogUtils.e("huoqu de shuju "+ bean.getJson().getIsmember());


                                // Membership values "2" to "5" hide the VIP purchase row and show
                                // the crown image; "0", "1", any other value or null show the
                                // purchase row and hide the crown.
                                if(bean.getJson()!=null&&bean.getJson().getIsmember()!=null){
                                    if(bean.getJson().getIsmember().equals("0")){

                                        rl_goumai.setVisibility(View.VISIBLE);
                                        iv_viphuiyuan.setVisibility(View.GONE);


                                    }else if(bean.getJson().getIsmember().equals("1")) {

                                        rl_goumai.setVisibility(View.VISIBLE);
                                        iv_viphuiyuan.setVisibility(View.GONE);

                                    }else if(bean.getJson().getIsmember().equals("2")) {

                                        rl_goumai.setVisibility(View.GONE);
                                        iv_viphuiyuan.setVisibility(View.VISIBLE);
                                        Glide.with(mContext)
                                                .load("")
                                                .crossFade(300)
                                                .placeholder(R.drawable.huangguan)
                                                .into(iv_viphuiyuan);
                                    } else if(bean.getJson().getIsmember().equals("3")) {

                                        rl_goumai.setVisibility(View.GONE);
                                        iv_viphuiyuan.setVisibility(View.VISIBLE);
                                        Glide.with(mContext)
                                                .load("")
                                                .crossFade(300)
                                                .placeholder(R.drawable.huangguan)
                                                .into(iv_viphuiyuan);

                                    }else if(bean.getJson().getIsmember().equals("4")) {

                                        rl_goumai.setVisibility(View.GONE);
                                        iv_viphuiyuan.setVisibility(View.VISIBLE);
                                        Glide.with(mContext)
                                                .load("")
                                                .crossFade(300)
                                                .placeholder(R.drawable.huangguan)
                                                .into(iv_viphuiyuan);
                                    }else if(bean.getJson().getIsmember().equals("5")) {

                                        rl_goumai.setVisibility(View.GONE);
                                        iv_viphuiyuan.setVisibility(View.VISIBLE);
                                        Glide.with(mContext)
                                                .load("")
                                                .crossFade(300)
                                                .placeholder(R.drawable.huangguan)
                                                .into(iv_viphuiyuan);
                                    }
                                    else{
                                        iv_viphuiyuan.setVisibility(View.GONE);
                                        rl_goumai.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    iv_viphuiyuan.setVisibility(View.GONE);
                                    rl_goumai.setVisibility(View.VISIBLE);
                                }





                                // Rounds the money to two places half-up through BigDecimal; e.g.
                                // "3.456" becomes 3.46 and is stored as "3.46", a whole 5 is
                                // stored as "5.0", and zero as "0.0".
                                float fMoney = Float.valueOf(bean.getJson().getMoney());
                                BigDecimal bd = new BigDecimal(fMoney);
                                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                                float f2 = bd.floatValue();
                                if (f2 == 0) {
                                    Contant.profitMoney = "0.0";
                                } else {
                                    Contant.profitMoney = f2 + "";
                                }

                                if(bean.getJson().getInfo().getShareper()!=null){
                                    // Kept for the invitation screen, which receives it as the
                                    // "id" extra.
                                    topId=bean.getJson().getInfo().getShareper();
                                }

                                // The shopping balance is written both to Contant and to the
                                // label, without rounding.
                                Contant.gwjMoney = bean.getJson().getShopblance() + "";
                                tvCardData.setText(bean.getJson().getShopblance() + "");
                                String wxPic = "";
                                if (bean.getJson().getInfo().getWxpic() != null) {
                                    wxPic = bean.getJson().getInfo().getWxpic();
                                }
                                LogUtils.e("wxpic: " + wxPic);
                                bean.getJson().getMoney();
                                String head_url = bean.getJson().getInfo().getPic();
                                // A picture path containing "logo" is replaced by the WeChat
                                // picture when that one is a full http URL.
                                if (head_url.indexOf("logo") > -1 && wxPic.indexOf("http") != -1) {
                                    head_url = wxPic;
                                }
                                // Paths without "http" are treated as relative and prefixed with
                                // Contant.URL_IMAGE; e.g. "upload/a.png" becomes URL_IMAGE +
                                // "upload/a.png".
                                if (head_url.indexOf("http") != -1) {
                                    Contant.URL_IMAG_ICON = head_url;
                                } else {
                                    Contant.URL_IMAG_ICON = Contant.URL_IMAGE + head_url;
                                }

                                Glide.with(mContext)
                                        .load(Contant.URL_IMAG_ICON)
                                        .crossFade(300)
                                        .placeholder(R.drawable.indivicenter_default_portrait)
                                        .into(civHead);
                                // Sent only after the shared Contant values above are set, so
                                // RxBus subscribers to code 10002 can read them.
                                RxBus.get().send(10002);
                            }
                        } else if (bean.getErrorCode() == 1005) {
                            // Token expired: fetch a new one and retry
                            Map<String, String> parames = new HashMap<>();
                            // Token refresh needs no auth header; on errorCode 2000 the new token
                            // is saved before getInfo is retried, so the retry sends it.
                            parames.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
                            parames.put("ParentId", String.valueOf(Contant.PARENTID));
                            OkHttpUtils.post()//
                                    .url("https://lp.shopphone.example/Voip/sign/getToken")//
                                    .params(parames)//
                                    .build()//
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            ToastUtils.showToast("请检查您的网络");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            Ceshi ceshi = new Gson().fromJson(response, Ceshi.class);
                                            if (ceshi.getErrorCode() == 2000) {
                                                SharedPreferencesHelper.getInstance().saveData("Tokens", ceshi.getData());
                                                getInfo();
                                            }
                                        }
                                    });
                        } else {
                            // Any code other than 2000 or 1005 leaves the previous values on
                            // screen and only shows the server message.
                            ToastUtils.showToast(bean.getData());
                        }
                    }

                });
    }


    /**
     * Filled by checkVersion's response and read by checkVersions and the update dialog's button.
     */
    private String latestVersion;
    private String updateUrl;

    /**
     * Returns whole days from today to the given "yyyy-MM-dd" date; both strings must parse with
     * that pattern or ParseException is thrown.
     */
    public long getdata(String data) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date fDate = sdf.parse(Util.time());
        Date oDate = sdf.parse(data);
        // 1,000,000 ms is added before the integer division by 86,400,000 ms, so a gap slightly
        // under whole days still counts; e.g. 172,300,000 ms plus the offset is 173,300,000,
        // giving 2.
        long daysBetween = ((oDate.getTime() - fDate.getTime() + 1000000) / (3600 * 24 * 1000));
        return daysBetween;
    }

    /**
     * 检查app版本更新
     */
    public void checkVersion() throws Exception {
        // Sends only ParentId with no auth header; errors are ignored, and only errorCode 2000
        // with a non-empty Android version stores the version and download link and moves on to
        // checkVersions.
        Map<String, String> params = new HashMap<>();
        params.put("ParentId", Contant.PARENTID);
        OkHttpUtils.post().url("https://lp.shopphone.example/Voip/app/updateVersion").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                AndroidBean versionBean = new Gson().fromJson(response, AndroidBean.class);
                if (versionBean.getErrorCode() == 2000) {
                    if (versionBean.getJson().getAndroidversion() != null && versionBean.getJson().getAndroidversion().length() > 0) {
                        try {
                            latestVersion = versionBean.getJson().getAndroidversion();
                            updateUrl = versionBean.getJson().getAndroidpath();
                            checkVersions();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public void checkVersions() throws Exception {
        LogUtils.e("网上版本：" + latestVersion + ",当前版本：" + getVersionName());
        // A plain string comparison: any difference from the installed versionName, older or
        // newer, shows the dialog; e.g. server "1.2.0" against installed "1.2" still prompts.
        if (latestVersion != null && !getVersionName().equals(latestVersion)) {
            showDialogUpdate();
        }
    }

    /**
     * Reads versionName from the package manager for this app's own package; the declared
     * exception comes from getPackageInfo.
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        return packInfo.versionName;
    }

    /**
     * Cannot be dismissed by touching outside; confirming opens updateUrl with an ACTION_VIEW
     * intent, so the link must be a URI some installed app can handle.
     */
    private void showDialogUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("发现新版本！请及时前往浏览器更新").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse(updateUrl);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        }).setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
    /**
     * Ends the "my" page timing begun in onResume; the page names must match for the pair to be
     * counted.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("my");
    }
    /**
     * Posts the stored UserId with the token header and, on errorCode 2000, writes a two-decimal
     * form of the "json" value to Contant.JF_STRING and tvCardMoney; other codes change nothing.
     */
    private void loadRewards() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("userid" + params);
        OkHttpUtils.post()
                .url("https://lp.shopphone.example/Voip/pay/countRewards")
                .addHeader("SDB-Authorization",String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("错误信息"+e);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("总收入" + response);
                        // The response is parsed with fastjson rather than Gson because only the
                        // errorCode and json fields are read.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if (jsonObject.getInteger("errorCode") == 2000){
                            if (jsonObject.getString("json") != null) {
                                // Keep two digits after the decimal point
                                if (jsonObject.getString("json").indexOf(".") != -1){
                                    int dotIndex = jsonObject.getString("json").indexOf(".");
                                    String wholePart = jsonObject.getString("json").substring(0, dotIndex +1);
                                    String decimals = jsonObject.getString("json").replace(wholePart, "");
                                    if (decimals.length() < 2){
                                        decimals += "0";
                                    }
                                    
                                    Contant.JF_STRING = jsonObject.getString("json").substring(0, dotIndex)+"."+decimals.substring(0,2);
                                    tvCardMoney.setText(jsonObject.getString("json").substring(0, dotIndex)+"."+decimals.substring(0,2));
                                }else{
                                    Contant.JF_STRING = ""+jsonObject.getString("json");
                                    tvCardMoney.setText(""+jsonObject.getString("json"));
                                }
                            }else{
                                // A missing json value shows as "0" and also resets the shared
                                // JF_STRING.
                                Contant.JF_STRING = "0";
                                tvCardMoney.setText("0");
                            }
                        }
                    }

                });
    }

    /**
     * Requests page 1 with type 2 using the token header; on errorCode 2000 it shows allmoney, or
     * "0" when absent, in the same label loadRewards writes.
     */
    private void loadEarnings() {
        Map<String, String> params = new HashMap<>();
        params.put("curPage", "1");
        params.put("type", "2");
        LogUtils.e("订单1" + params);
        OkHttpUtils.post()
                .url("https://lp.shopphone.example/Voip/record/selectALLByToken")
                .addHeader("SDB-Authorization",String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("错误信息"+e);
                    }
                    @Override
                    public void onResponse(String response, int id) {


                        LogUtils.e("返回数据" + response);
                        EarningsBean earningsBean = new Gson().fromJson(response, EarningsBean.class);
                        // Success updates only the label and not Contant.JF_STRING, unlike
                        // loadRewards.
                        if (earningsBean.errorCode == 2000){
                            if (earningsBean.json != null) {

                                if(earningsBean.json.allmoney!=null){
                                    tvCardMoney.setText(earningsBean.json.allmoney);
                                }else{
                                    tvCardMoney.setText("0");
                                }

                            }
                        }else if(earningsBean.errorCode!=1005){
                            Contant.JF_STRING = "0";
                            tvCardMoney.setText("0");
                        }
                    }

                });
    }

    //客服信息
    KefuInfoBean kefusInfoBean;
    private HottimessaleAdapter qgAdapter;
    private PopupWindow mPopWindow;
    private TextView know;

    /**
     * Shows the support popup through XPopup with the info loaded by kefuinfo, closable by back
     * press or outside touch; before that data arrives it only shows a toast.
     */
    private void showPopupWindowes() {
        if(kefusInfoBean!=null){
            XPopup.get(mActivity)
                    .asCustom(new kefuPopuWindow(mActivity,kefusInfoBean))
                    .hasShadowBg(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .show();
        }else{
            ToastUtils.showToast("该商家暂未添加客服联系方式");
        }
    }

    /**
     * Sends the parent id as userid with no auth header; only an errorCode 2000 response with a
     * json part replaces kefusInfoBean, so failures keep the earlier value.
     */
    private void kefuinfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(Contant.PARENTID));
        OkHttpUtils.post()
                .url("https://lp.shopphone.example/Voip/app/Appabout")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载客服信息" + response);
                        KefuInfoBean kefuInfoBean = new Gson().fromJson(response, KefuInfoBean.class);
                        if (kefuInfoBean.errorCode == 2000){
                            if (kefuInfoBean.json != null) {
                                kefusInfoBean=kefuInfoBean;

                            }
                        }
                    }
                });
    }

    /**
     * Starts empty so the invitation extra is never null before getInfo fills it.
     */
    private String topId="";


}
