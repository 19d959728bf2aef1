/*
 * Shows a checkout screen for the cart goods passed in the launching intent, totals their count
 * and price, and posts an order with a delivery address and payment type. The address fields are
 * shared by two writers: the saved-address request started in initView, and the picker activity
 * whose reply arrives in onActivityResult. duihuan later sends all of them. The type field, set
 * through the dialog from showDialog, decides what happens to the server's json reply: type 1 goes
 * to zfbPay, whose worker thread reports back through mHandler, and type 2 goes to wxPay.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.luopanshenghuo.org.wxapi.WXPayUtils;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.ShangchengcatAdapter;
import com.zenreren.shopingphone.model.bean.GoodsInfo;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyShopcatZFActivity extends BaseCompatActivity implements View.OnClickListener {


    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.iv_gd_back)
    ImageView iv_gd_back;
    @BindView(R.id.tv_duihuans)
    TextView tv_duihuan;
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.tv_zhifus)
    TextView tv_zhifus;
    @BindView(R.id.edit_beizhu)
    EditText edit_beizhu;
    @BindView(R.id.tv_address)
    LinearLayout tv_address;
    @BindView(R.id.ll_zhifufangshi)
    LinearLayout ll_zhifufangshi;
    @BindView(R.id.tv_zhifufs)
    TextView tv_zhifufs;
    @BindView(R.id.rv_shopitems)
    RecyclerView rv_shopitems;
    @BindView(R.id.tv_kunum)
    TextView tv_kunum;
    @BindView(R.id.isCheck)
    CheckBox isCheck;
    /**
     * Total item count across all cart lines, rebuilt in initView.
     */
    private int nums = 0;

    /**
     * Sum of count times price as a double; it is only turned into a BigDecimal for display.
     */
    private double shifu = 0;

    /**
     * Cart lines read from the "info" extra; stays null when that extra is absent.
     */
    List<GoodsInfo> goodsInfoList;

    /**
     * Delivery fields start empty, and an empty site blocks submitting in isOk. goPayaddress or
     * onActivityResult fills them, and duihuan sends them.
     */
    String province = "";
    String name = "";
    String city = "";
    String district = "";
    String site = "";
    String number = "";

    /**
     * Comma-joined ids of all cart lines, e.g. ids "12" and "15" give "12,15"; it stays null when
     * no list was passed.
     */
    private String cardsGoods;

    /**
     * The most recently built payment dialog; each showDialog call replaces it.
     */
    private Dialog dialog;

    /**
     * Payment type sent with the order and used to route the reply; the dialog sets 1 or 2,
     * default 1.
     */
    private int type = 1;

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Util.setStatusBarHeigh(mContext, tou);
        // The saved-address request runs asynchronously. If its reply lands after the user has
        // picked an address, it is dropped, so the picked address stays.
        goPayaddress();
        iv_gd_back.setOnClickListener(this);
        ll_zhifufangshi.setOnClickListener(this);


        // The launching intent must carry extras, since the bundle is dereferenced directly; the
        // goods part runs only when "info" is present.
        Bundle bundle = getIntent().getExtras();
        if (bundle.getSerializable("info") != null) {
            goodsInfoList = (List<GoodsInfo>) bundle.getSerializable("info");
            ShangchengcatAdapter mAdapter = new ShangchengcatAdapter(R.layout.item_shopcat_order);
            rv_shopitems.setAdapter(mAdapter);
            mAdapter.addData(goodsInfoList);
            rv_shopitems.setLayoutManager(new LinearLayoutManager(mContext));


            // Totals are reset before summing so the loop alone decides them.
            nums = 0;
            shifu = 0;
            // Example: a line with count 2 at 9.9 and a line with count 1 at 5 give nums 3 and
            // shifu 24.8, while the ids are appended to cardsGoods.
            for (int i = 0; i < goodsInfoList.size(); i++) {
                if (cardsGoods != null) {
                    //如果不为空则在后面拼接数据
                    cardsGoods += "," + goodsInfoList.get(i).getId();
                } else {
                    cardsGoods = goodsInfoList.get(i).getId();
                }
                nums = nums + goodsInfoList.get(i).getCount();
                shifu = shifu + (goodsInfoList.get(i).getCount() * goodsInfoList.get(i).getPrice());
            }

            // The BigDecimal keeps the double's exact binary value, and setScale(2, HALF_DOWN)
            // rounds it for both price labels, e.g. 24.8 shows as "¥24.80".
            BigDecimal amounts = new BigDecimal(shifu);

            tv_kunum.setText("共" + nums + "件");
            tv_zhifu.setText("¥" + (amounts.setScale(2, RoundingMode.HALF_DOWN)));
            tv_zhifus.setText("¥" + (amounts.setScale(2, RoundingMode.HALF_DOWN)));


        }
        // Submitting is allowed only once an address is set, and it sends whatever type is current
        // at click time.
        tv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOk()) {
                    duihuan(type);
                }
            }
        });

        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddressXZDetailActivity.class);
                // onActivityResult does not check this request code; any non-null result data is
                // taken as an address.
                startActivityForResult(intent, 9527);
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcat_myzf;
    }

    /**
     * 检查收货地址是否已填写
     */

    private boolean isOk() {
        // Only site is checked; a null or empty site shows a toast and returns false.
        boolean isOk = true;
        if (XEmptyUtils.isEmpty(site)) {
            isOk = false;
            ToastUtils.showToast("收货地址不能为空");
        }
        return isOk;
    }

    /**
     * 选择支付方式的Dialog
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.pay_choose_type, null);
        LinearLayout payZfb = view.findViewById(R.id.ll_zfb_pay);
        LinearLayout payWX = view.findViewById(R.id.ll_wex_pay);

        ImageView iv_zhifubao = view.findViewById(R.id.iv_zhifubao);
        ImageView iv_weixin = view.findViewById(R.id.iv_weixin);

        RelativeLayout payClose = view.findViewById(R.id.al_close);

        // The current type is marked by swapping the two drawables between the rows; values other
        // than 1 and 2 leave the layout's own images.
        if (type == 1) {
            iv_zhifubao.setImageDrawable(getResources().getDrawable(R.drawable.zhifxz));
            iv_weixin.setImageDrawable(getResources().getDrawable(R.drawable.zhifwx));
        } else if (type == 2) {
            iv_zhifubao.setImageDrawable(getResources().getDrawable(R.drawable.zhifwx));
            iv_weixin.setImageDrawable(getResources().getDrawable(R.drawable.zhifxz));
        }

        // Choosing a row sets type and the label, then closes the dialog; the choice takes effect
        // at the next submit.
        payZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tv_zhifufs.setText("支付宝");
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                tv_zhifufs.setText("微信");
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });

        payClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
            }
        });


        // The dialog is created after the listeners are set, but they read the dialog field when
        // clicked, so they act on this instance.
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The window is placed through its attributes with a y offset equal to the display height
        // and full width.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so results posted from the pay thread can touch views here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Only what 1, sent by zfbPay, is handled; the raw result string is parsed for
                    // its status.
                    PayResulters payResult = new PayResulters((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast("支付完成");
                        // The activity finishes on every status, and the toasts are still shown
                        // after finish.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        finish();
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT)
                                    .show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * 兑换商品
     */

    private void duihuan(int types) {
        // Builds the order form: user id and mobile come from shared preferences with "" as
        // default. Each address value is prefixed with "", so a null field is sent as the text
        // "null".
        Map<String, String> params = new HashMap<String, String>();
        params.put("parentid", Contant.PARENTID);
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("cardsGoods", cardsGoods);
        params.put("addressee", "" + name);
        params.put("province", "" + province);
        params.put("city", "" + city);
        params.put("district", "" + district);
        params.put("newaddress", "" + site);
        params.put("phonenumber", "" + number);
        params.put("type", "" + types);
        // split is "1" when the checkbox is checked and "0" otherwise.
        if (isCheck.isChecked()) {
            params.put("split", "1");
        } else {
            params.put("split", "0");
        }
        LogUtils.e("穿的参数" + params);

        OkHttpUtils.post().url("https://api.example/voip/selfShopWebPay/cardBuys").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("充值：" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("充值：" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                String Mess = jsonObject.getString("data");
                // Code 2000 is the only success branch. A "data" equal to the purchase-success
                // text finishes the activity, yet the json and type checks below still run.
                if (code == 2000) {
                    if ("购买成功".equals(Mess)) {
                        ToastUtils.showToast("购买成功");
                        finish();
                    }


                    // A non-empty "json" is a payment payload routed by the type field, not by the
                    // types argument, so a dialog change after submitting picks the route.
                    String Info = jsonObject.getString("json");

                    if (Info != null && Info.length() > 0){

                        if (type == 1) {
                            zfbPay(Info);
                        } else if (type == 2) {
                            wxPay(Info);
                        }

                    }

                    if (type == 3) {
                        finish();
                    }

                } else {
                    // On any other code the server's "data" text is shown as the message.
                    ToastUtils.showToast(Mess);
                }
            }
        });


    }


    /**
     * 支付宝支付
     *
     */
    public void zfbPay(final String data) {
        // The pay call blocks until the payment UI returns, so it runs on a new thread and hands
        // its result to mHandler as what 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyShopcatZFActivity.this);
                String result = alipay.pay(data, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     *
     * @param data 返回的参数
     */
    public void wxPay(String data) {
        // Copies appid, partnerid, prepayid, package, noncestr, timestamp and sign from the
        // server's json into the builder, then starts payment and finishes at once without waiting
        // for a result here.
        JSONObject jsonObject = JSONObject.parseObject(data);
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(jsonObject.getString("appid"))
                .setPartnerId(jsonObject.getString("partnerid"))
                .setPrepayId(jsonObject.getString("prepayid"))
                .setPackageValue(jsonObject.getString("package"))
                .setNonceStr(jsonObject.getString("noncestr"))
                .setTimeStamp(jsonObject.getString("timestamp"))
                .setSign(jsonObject.getString("sign"))
                .build().toWXPayNotSign(this);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, as when the picker is left without a result, keeps the current address.
        // Otherwise all six fields are overwritten from the returned keys, even ones that are
        // missing.
        if (data != null) {
            Bundle bundle = data.getExtras();

            name = bundle.getString("name");
            number = bundle.getString("number");
            province = bundle.getString("province");
            city = bundle.getString("city");
            district = bundle.getString("district");
            site = bundle.getString("address");
            String tx = province + " " +
                    city + " " +
                    district;

            tv_my_name.setText(name);
            tv_phone.setText(number);
            // Region and street are joined with no separator, e.g. "P C D" followed by the street
            // text.
            tv_site.setText(tx + site);
        }
    }

    /**
     * Loads the saved address. Errors are ignored, and the fields change only on code 2000 with a
     * non-null json, while no address has been picked.
     */
    private void goPayaddress() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("parentid", Contant.PARENTID);
        // The stored user id is cast to String, so a non-String value would throw here.
        params.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils.post().url("https://api.example/voip/rebate/subAddress").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("收获地址" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                String json = jsonObject.getString("json");
                if (code == 2000) {
                    // Fills the fields only while no address has been picked, so a picker result
                    // that arrived first is kept.
                    if (json != null && XEmptyUtils.isEmpty(site)) {
                        JSONObject object = JSONObject.parseObject(json);
                        site = object.getString("address");
                        number = object.getString("mobile");
                        name = object.getString("consignee");

                        // The region fields and view updates share one try, so a failure there
                        // leaves site, number and name set but the views unchanged.
                        try {
                            province = object.getString("province");
                            city = object.getString("city");
                            district = object.getString("district");

                            String tx = province + " " +
                                    city + " " +
                                    district;
                            tv_my_name.setText(name);
                            // Unlike onActivityResult, only the region is shown here, without the
                            // street.
                            tv_site.setText(tx);
                            tv_phone.setText(number);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, the payment row opens the payment dialog, and other ids do
        // nothing.
        switch (v.getId()) {
            case R.id.iv_gd_back:
                finish();
                break;
            case R.id.ll_zhifufangshi:
                showDialog();
                break;
        }
    }
}
