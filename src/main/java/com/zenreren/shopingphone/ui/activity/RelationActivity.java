/*
 * Shows contact details fetched from the server and offers two actions on them: copying
 * json.wechat to the clipboard and opening a chat for json.qq. kefuinfo posts Contant.PARENTID as
 * userid and parses the reply with Gson. On errorCode 2000 with a non-null json, it fills the
 * TextViews and stores the bean in kefusInfoBean. onViewClicked reads that shared bean, so the
 * copy and chat actions do nothing until one load has succeeded. ButterKnife.bind in onCreate
 * fills the views and wires the fuzhi, order_back and qq_logo ids to onViewClicked.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.KefuInfoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RelationActivity extends BaseMVPCompatActivity {

    @BindView(R.id.order_back)
    ImageView orderBack;
    @BindView(R.id.title_recharge)
    RelativeLayout titleRecharge;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.vis_rech)
    View visRech;
    @BindView(R.id.kefu_qq)
    TextView kefuQq;
    @BindView(R.id.weixin)
    TextView weixin;
    @BindView(R.id.weixin_code)
    TextView weixinCode;
    @BindView(R.id.phone_code)
    TextView phoneCode;
    @BindView(R.id.qq_data)
    TextView qqData;
    @BindView(R.id.weixin_data)
    TextView weixinData;
    @BindView(R.id.phone_data)
    TextView phoneData;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.qq_logo)
    ImageView qqLogo;

    private String qq="";

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
        kefuinfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads again on every resume, in addition to the load in initView, so the screen
        // refreshes each time it comes back to the foreground.
        kefuinfo();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation;
    }
    private void kefuinfo(){
        Map<String,String> params=new HashMap<>();
        // String.valueOf renders Contant.PARENTID as text whatever its type; userid is the only
        // form field sent.
        params.put("userid",String.valueOf(Contant.PARENTID));
        // execute returns at once and the views change only later in onResponse; a network failure
        // reaches onError, which leaves everything as it was.
        OkHttpUtils.post().url("https://voip.example/VoipServer/app/Appabout").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载客服信息"+response);
                KefuInfoBean kefuInfoBean;
                try {
                    // Malformed JSON is printed and the reply is ignored, so the previous contents
                    // stay on screen.
                    kefuInfoBean = new Gson().fromJson(response, KefuInfoBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                // Only errorCode 2000 with a non-null json changes anything. Any other reply, an
                // empty body or one that is not JSON leaves the screen and kefusInfoBean as they were.
                if (kefuInfoBean != null && kefuInfoBean.errorCode==2000) {
                    if (kefuInfoBean.json!=null){
                        // Stored only after json is checked non-null, so onViewClicked may
                        // dereference kefusInfoBean.json whenever kefusInfoBean itself is
                        // non-null.
                        kefusInfoBean=kefuInfoBean;
                        kefuQq.setText("QQ号 "+kefuInfoBean.json.qq);
                        qqData.setText("QQ客服(工作日) "+kefuInfoBean.json.time);
                        weixinData.setText("QQ客服(工作日) "+kefuInfoBean.json.time);
                        phoneData.setText("时间 "+kefuInfoBean.json.time);
                        // The wechat value is shown without a label; it is the same string the
                        // fuzhi button copies.
                        weixinCode.setText(kefuInfoBean.json.wechat);
                        phoneCode.setText("电话热线客服 " + kefuInfoBean.json.number);

                    }

                }
            }
        });
    }
    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * Holds the last successful reply: null until the first load with errorCode 2000 and a json
     * body, and replaced by each later one.
     */
    KefuInfoBean kefusInfoBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click listeners through
        // RelationActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.fuzhi, R.id.order_back,R.id.qq_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fuzhi:
                // Nothing to copy until the contact info has loaded
                if (kefusInfoBean != null && kefusInfoBean.json.wechat != null){
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", kefusInfoBean.json.wechat);
                    // Puts the wechat string on the primary clip as plain text, replacing whatever
                    // the clipboard held before.
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }

                break;
            case R.id.order_back:
                finish();
                break;
            case R.id.qq_logo:
                if (kefusInfoBean == null) {
                    break;
                }
                // Puts json.qq into the uin parameter; for example, a qq of 12345 yields uin=12345
                // in the query string.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin="+kefusInfoBean.json.qq+"&version=1";
                try {
                    // startActivity throws when no installed app handles this URI; the catch turns
                    // that into a toast instead of a crash.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }catch (Exception e){
                    com.blankj.utilcode.util.ToastUtils.showShort("未安装手Q或安装的版本不支持");
                }
                break;
        }
    }
}
