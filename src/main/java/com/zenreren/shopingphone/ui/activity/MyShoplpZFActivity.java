/*
 * Shows one shop order passed in through the Intent extra "info", fills the screen from it, then
 * asks the server for the order detail (address, tracking data, pay and delivery times) to fill
 * the remaining rows. The order's status, istakeover and deliveryStatus choose the labels of two
 * buttons, tv_zhifu and tv_duihuan, and onClick reads the same fields again to decide whether a
 * click opens a chat, starts a refund, confirms receipt or pays. Paying posts to confirmPay; the
 * returned json goes either to an Alipay PayTask on a worker thread, whose result comes back
 * through mHandler, or to WXPayUtils. Network callbacks fill kefuQQ, expressCode and
 * expressNumber, which the click handlers read later, so clicks made before those responses arrive
 * see the initial values.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luopanshenghuo.org.wxapi.WXPayUtils;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.KefuInfoBean;
import com.zenreren.shopingphone.model.bean.indentDetailBean;
import com.zenreren.shopingphone.model.bean.shop.MylpOrderZfBean;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyShoplpZFActivity extends BaseCompatActivity implements View.OnClickListener {

    /**
     * Message code that the pay thread sends and mHandler matches; messages with any other what
     * value are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Sent as the refund reason by tuikuanData; only the confirm button of the refund popup
     * changes it.
     */
    private String refundCause = "";
    @BindView(R.id.iv_gd_back)
    ImageView iv_gd_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.goods_size)
    TextView goods_size;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_zhuangtasi)
    TextView tv_zhuangtasi;
    @BindView(R.id.tv_zhuangtimes)
    TextView tv_zhuangtimes;
    @BindView(R.id.tv_zhekou)
    TextView tv_zhekou;
    @BindView(R.id.tv_orderid)
    TextView tv_orderid;
    @BindView(R.id.tv_infoss)
    TextView tv_infoss;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    @BindView(R.id.tv_infos)
    TextView tv_infos;
    @BindView(R.id.edit_phone)
    TextView edit_phone;
    @BindView(R.id.edit_site)
    TextView edit_site;
    @BindView(R.id.edit_my_birth)
    TextView edit_my_birth;
    @BindView(R.id.tv_infoses)
    TextView tv_infoses;
    @BindView(R.id.tv_duihuan)
    TextView tv_duihuan;
    @BindView(R.id.tv_hjlabel)
    TextView tv_hjlabel;
    @BindView(R.id.ll_fukuantime)
    LinearLayout ll_fukuantime;
    @BindView(R.id.tv_chuangjtime)
    TextView tv_chuangjtime;
    @BindView(R.id.ll_fahuotime)
    LinearLayout ll_fahuotime;
    @BindView(R.id.ll_guige)
    LinearLayout ll_guige;
    @BindView(R.id.ll_wuliuinfo)
    LinearLayout ll_wuliuinfo;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_wuliu)
    TextView tv_wuliu;
    @BindView(R.id.tv_fahuo)
    TextView tv_fahuo;
    @BindView(R.id.activity_goods_details)
    LinearLayout activityGoodsDetails;
    @BindView(R.id.rl_now_buy)
    LinearLayout rlNowBuy;
    @BindView(R.id.ll_xiagqing)
    LinearLayout ll_xiagqing;
    @BindView(R.id.isCheck)
    CheckBox isCheck;
    /**
     * Order bean read from the Intent in initView; onClick dereferences it for most buttons, so
     * those clicks depend on initView having set it.
     */
    private MylpOrderZfBean.JsonBean jsonBean;
    /**
     * Copy of payMethod, later passed as the "type" of confirmPay; duiHuanSure treats "1" as
     * Alipay, "2" as WeChat and "3" as a server-side payment that needs no client step.
     */
    private String types;
    /**
     * The carrier code and the tracking number. Both stay null until the detail response fills
     * them.
     */
    private String expressCode;
    private String expressNumber;
    /**
     * The popup view, window and confirm label are built once by showRefundPopup and reused on
     * every later call.
     */
    private View popupView;
    private TranslateAnimation animation;
    private PopupWindow popupWindow;
    private TextView tv_queding;
    /**
     * Chat id of customer service; it stays empty until kefuinfo receives errorCode 2000 with a
     * non-null json.
     */
    String kefuQQ = "";

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 加载客服信息
     */
    private void kefuinfo() {
        // The lookup is keyed by the global Contant.PARENTID, not by anything in this order.
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(Contant.PARENTID));
        OkHttpUtils.post().url("https://api.shop.example/ShopVoip/app/Appabout")
                .params(params).build().execute(new StringCallback() {
            // Failures are ignored, so kefuQQ keeps its previous value.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("商品页加载客服信息" + response);
                KefuInfoBean kefuInfoBean = new Gson().fromJson(response, KefuInfoBean.class);
                // Only errorCode 2000 is accepted; any other code leaves kefuQQ unchanged.
                if (kefuInfoBean.errorCode == 2000) {
                    if (kefuInfoBean.json != null) {
                        kefuQQ = kefuInfoBean.json.qq;
                    }
                }

            }

        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pads the top bar by the status bar height so content is not drawn under it.
        Util.setStatusBarHeigh(mContext, tou);
        if (getIntent() != null) {
            // The customer-service lookup runs asynchronously and in parallel with the detail
            // request started at the end of this block.
            kefuinfo();
            jsonBean = (MylpOrderZfBean.JsonBean) getIntent().getSerializableExtra("info");
            Glide.with(mContext).load(jsonBean.img)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into(iv_goods_icon);
            tv_goods_title.setText("" + jsonBean.goodsText);
            tv_goods_price.setText("￥" + jsonBean.price);
            goods_size.setText((jsonBean.remarks) + " " + jsonBean.color);
            tv_goods_num.setText("x" + jsonBean.number);
            // Exact string match: for cash "0.00" the total row becomes a deduction row showing
            // derate with ".00" removed, e.g. derate "120.00" is shown as "120".
            if (jsonBean.cash.equals("0.00")) {
                tv_hjlabel.setText("抵扣数额:");
                tv_yuanjia.setText((jsonBean.derate).replace(".00", "") + "");
            } else {
                tv_yuanjia.setText("￥" + jsonBean.cash);
            }
            tv_orderid.setText("" + jsonBean.orderId);
            // Unlike the string check above, this is numeric: cash "0" fails the "0.00" match but
            // still gets the coin label here. Any payMethod other than "1" or "2" leaves tv_infoss
            // as laid out.
            if (Double.parseDouble(jsonBean.cash) < 0.0001) {
                tv_infoss.setText("罗盘币");
            } else if (jsonBean.payMethod.equals("1")) {
                tv_infoss.setText("支付宝");
            } else if (jsonBean.payMethod.equals("2")) {
                tv_infoss.setText("微信");
            }
            types = jsonBean.payMethod;

            // 下单后 30 分钟内需完成付款
            long payDeadline = Long.parseLong(jsonBean.createTime) + 30 * 60 * 1000;
            Date date = new Date(payDeadline);
            // Formats in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // The status checks are separate ifs, but each compares against a different literal,
            // so at most one matches; any other status leaves the layout defaults.
            if (jsonBean.status != null) {
                if (jsonBean.status.equals("1")) {
                    tv_zhuangtasi.setText("等待买家付款");
                    tv_zhifu.setText("联系客服");
                    tv_duihuan.setText("确定付款");
                    tv_zhifu.setVisibility(View.VISIBLE);
                    tv_zhuangtimes.setText("请在" + sdf.format(date) + "之前完成交易");
                }
                if (jsonBean.status.equals("2")) {
                    // Inside status "2", istakeover "0" means not yet settled: deliveryStatus "0"
                    // shows awaiting shipment and "1" shows shipped, and both offer a refund on
                    // tv_zhifu.
                    if (jsonBean.istakeover != null) {
                        // A null deliveryStatus only skips the two istakeover "0" branches; the
                        // "2" and "3" checks below still run.
                        if (jsonBean.deliveryStatus != null) {

                            if (jsonBean.istakeover.equals("0") && jsonBean.deliveryStatus.equals("0")) {
                                tv_zhuangtasi.setText("商品待发货");
                                tv_zhifu.setText("申请退款");
                                tv_duihuan.setText("确认收货");
                                tv_zhifu.setVisibility(View.VISIBLE);
                                tv_zhuangtimes.setVisibility(View.GONE);
                            }
                            if (jsonBean.deliveryStatus.equals("1") && jsonBean.istakeover.equals("0")) {
                                tv_zhuangtasi.setText("卖家已发货");
                                tv_zhifu.setText("申请退款");
                                tv_duihuan.setText("确认收货");
                                tv_zhifu.setVisibility(View.VISIBLE);
                                tv_zhuangtimes.setVisibility(View.GONE);
                            }
                        }
                        // istakeover "2" shows refund in progress and hides tv_zhifu, so no second
                        // refund can be started from this screen.
                        if (jsonBean.istakeover.equals("2")) {
                            tv_zhuangtasi.setText("退款中");
                            tv_duihuan.setText("确认收货");
                            tv_zhifu.setVisibility(View.GONE);
                            tv_zhuangtimes.setVisibility(View.GONE);
                        }
                        // istakeover "3" shows a failed refund and turns tv_zhifu into a
                        // customer-service chat, which onClick matches with the same status and
                        // istakeover pair.
                        if (jsonBean.istakeover.equals("3")) {
                            tv_zhuangtasi.setText("申请退款失败");
                            tv_zhifu.setVisibility(View.VISIBLE);
                            tv_zhifu.setText("联系客服");
                            tv_duihuan.setText("已完成");
                            tv_zhuangtimes.setVisibility(View.GONE);
                        }
                    }
                }
                if (jsonBean.status.equals("3")) {
                    tv_zhuangtasi.setText("该订单已失效");
                    tv_duihuan.setText("已完成");
                    tv_zhifu.setVisibility(View.GONE);
                    tv_zhuangtimes.setVisibility(View.GONE);
                }
                if (jsonBean.status.equals("5")) {
                    tv_zhuangtasi.setText("交易完成");
                    tv_duihuan.setText("已完成");
                    tv_zhifu.setVisibility(View.GONE);
                    tv_zhuangtimes.setVisibility(View.GONE);
                }
                if (jsonBean.status.equals("7")) {
                    tv_zhuangtasi.setText("申请退款成功，退款处理中");
                    tv_duihuan.setText("已完成");
                    tv_zhifu.setVisibility(View.GONE);
                    tv_zhuangtimes.setVisibility(View.GONE);
                }
            }

            // The bean from the Intent has no address or tracking data; the detail request fills
            // those rows when it answers.
            loadOrderDetail(jsonBean.orderId);
        }
        // Listeners are attached even when no Intent was present, so clicks can then reach a null
        // jsonBean.
        iv_gd_back.setOnClickListener(this);
        tv_zhifu.setOnClickListener(this);
        tv_duihuan.setOnClickListener(this);
        ll_wuliuinfo.setOnClickListener(this);
        tv_zhekou.setOnClickListener(this);
        tv_infos.setOnClickListener(this);
        ll_xiagqing.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_mylp;
    }

    /**
     * Posts orderNo to getOrderDetail and, on errorCode 2000, fills the address, tracking,
     * delivery and payment rows or hides the rows whose data is missing.
     */
    private void loadOrderDetail(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        LogUtils.e("加载数据ID " + params);
        OkHttpUtils.post().url("https://api.shop.example/ShopVoip/selfShopWebPay/getOrderDetail")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are only logged; the rows keep their layout defaults and expressCode
                // and expressNumber stay null.
                LogUtils.e("加载数据ID " + e);

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据ID " + response);
                indentDetailBean detailBean = new Gson().fromJson(response, indentDetailBean.class);
                if (detailBean.errorCode == 2000) {
                    if (detailBean.json != null) {
                        if (detailBean.json.selfShopOrderMap != null) {
                            edit_my_birth.setText(detailBean.json.selfShopOrderMap.addressee);
                            edit_phone.setText(detailBean.json.selfShopOrderMap.mobile);
                            edit_site.setText(detailBean.json.selfShopOrderMap.address);
                            // An empty or missing tracking number hides both the spec row and the
                            // logistics row.
                            if (detailBean.json.selfShopOrderMap.expressNumber != null && detailBean.json.selfShopOrderMap.expressNumber.length() > 0) {
                                expressNumber = detailBean.json.selfShopOrderMap.expressNumber;
                                tv_wuliu.setText(detailBean.json.selfShopOrderMap.expressNumber);
                            } else {
                                ll_guige.setVisibility(View.GONE);
                                ll_wuliuinfo.setVisibility(View.GONE);
                            }
                            // This runs after the number check, so the logistics row's visibility
                            // ends up following expressCode alone: a code without a number shows
                            // the row again, but the click handler still needs both values.
                            if (detailBean.json.selfShopOrderMap.expressCode != null && detailBean.json.selfShopOrderMap.expressCode.length() > 0) {
                                expressCode = (detailBean.json.selfShopOrderMap.expressCode);
                                tv_infoses.setText("" + detailBean.json.selfShopOrderMap.expressCode);
                                ll_wuliuinfo.setVisibility(View.VISIBLE);
                            } else {
                                ll_wuliuinfo.setVisibility(View.GONE);
                                tv_infoses.setText("暂未发货");
                            }
                            // deliveryTime is shown as received, unlike paytime below, which is
                            // parsed and formatted.
                            if (detailBean.json.selfShopOrderMap.deliveryTime != null && detailBean.json.selfShopOrderMap.deliveryTime.length() > 0) {

                                tv_fahuo.setText("" + detailBean.json.selfShopOrderMap.deliveryTime);
                            } else {
                                ll_fahuotime.setVisibility(View.GONE);

                            }
                        }
                        if (detailBean.json.selfShopPayInfo != null) {
                            // paytime is parsed as epoch milliseconds and formatted like the
                            // payment deadline.
                            if (detailBean.json.selfShopPayInfo.paytime != null && detailBean.json.selfShopPayInfo.paytime.length() > 0) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                long payTime = Long.valueOf(detailBean.json.selfShopPayInfo.paytime);
                                tv_chuangjtime.setText("" + sdf.format(new Date(payTime)));
                            } else {
                                ll_fukuantime.setVisibility(View.GONE);
                            }
                        } else {
                            // Without pay info all four optional rows are hidden, whatever the
                            // address branch above decided.
                            ll_guige.setVisibility(View.GONE);
                            ll_fukuantime.setVisibility(View.GONE);
                            ll_fahuotime.setVisibility(View.GONE);
                            ll_wuliuinfo.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
    }

    /**
     * Created on the main thread, so the pay result handling below runs on the UI thread even
     * though the pay call itself runs on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResulters splits the raw result string from PayTask into its fields,
                    // including resultStatus.
                    PayResulters payResult = new PayResulters((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast("支付完成");
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.pay blocks until the user finishes, so it runs on a new thread and hands its result
     * to mHandler rather than touching views directly.
     */
    public void zfbPay(final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyShoplpZFActivity.this);
                // The second argument asks the SDK to show its own loading indicator.
                String result = alipay.pay(data, true);
                // A fresh Message per payment; what carries SDK_PAY_FLAG and obj the raw result
                // string.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Posts the pay confirmation; split is "1" when the coin-deduction checkbox is ticked and "0"
     * otherwise.
     */
    private void duiHuanSure(String type, String orderid) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderid);
        params.put("type", type);
        if (isCheck.isChecked()) {
            params.put("split", "1");
        } else {
            params.put("split", "0");
        }
        LogUtils.e("传的参数" + params);
        OkHttpUtils.post().url("https://api.shop.example/ShopVoip/selfShopWebPay/confirmPay")
                .params(params).build().execute(new StringCallback() {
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
                // finish() does not return, so after a "购买成功" message the json and type checks
                // below still run; e.g. type "1" with a non-empty json still starts zfbPay.
                if (code == 2000) {
                    if (Mess.equals("购买成功")) {
                        ToastUtils.showToast("购买成功");
                        finish();
                    }
                    // The json field holds the pay order string for Alipay or a JSON object for
                    // wxPay; an empty or missing field skips both.
                    String Info = jsonObject.getString("json");
                    if (Info != null && Info.length() > 0) {
                        if (type.equals("1")) {
                            zfbPay(Info);
                        } else if (type.equals("2")) {
                            wxPay(Info);
                        }
                    }
                    if (type.equals("3")) {
                        ToastUtils.showToast(Mess);
                        finish();
                    }
                } else {
                    // On any other errorCode the data field is shown as the error message and the
                    // page stays open.
                    ToastUtils.showToast(Mess);
                }

            }
        });
    }

    /**
     * Asks for confirmation only when coin deduction is ticked; otherwise the pay confirmation is
     * sent at once.
     */
    private void duihuan(String type, String orderid) {
        if (isCheck.isChecked()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage("您确定要用罗盘币抵扣购买此商品？").setTitle("提示")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            duiHuanSure(type, orderid);
                        }

                    });
            AlertDialog alertDialog = builder.create();
            // Outside taps do not close the dialog; the back key still cancels it, since the
            // dialog stays cancelable.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } else {
            duiHuanSure(type, orderid);
        }
    }

    /**
     * Reads the seven WeChat pay fields by their lowercase keys from the server json and hands
     * them to WXPayUtils.
     */
    public void wxPay(final String data) {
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
        // The page closes right after the pay request is handed off, so this activity never sees
        // the WeChat pay result.
        finish();
    }

    /**
     * 用户签收
     */
    private void confirmData(String id) {
        // Posts to settlementOrder; on errorCode 2000 the page closes and the data message is
        // shown, otherwise only the message is shown.
        Map<String, String> maps = new HashMap<>();
        maps.put("orderId", id);
        OkHttpUtils.post().url("https://api.shop.example/ShopVoip/selfshoporder/settlementOrder")
                .params(maps).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("取消订单" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("变更订单结果" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                String mess = jsonObject.getString("data");
                if (code == 2000) {
                    finish();
                    ToastUtils.showToast(mess);
                } else {
                    ToastUtils.showToast(mess);

                }
            }
        });
    }

    /**
     * A refund request is sent for this order with the reason held in refundCause. Success
     * closes the page.
     */
    private void tuikuanData(String id) {
        Map<String, String> maps = new HashMap<>();
        // This endpoint takes the key orderNo, while confirmPay and settlementOrder take orderId.
        maps.put("orderNo", id);
        // refundCause is set only by the refund popup. It stays "" until the user confirms there.
        maps.put("refundCause", refundCause);

        LogUtils.e("取消订单" + maps);
        OkHttpUtils.post().url("https://api.shop.example/ShopVoip/selfShopWebPay/insertRefund")
                .params(maps).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("取消订单" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("取消订单" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                String mess = jsonObject.getString("data");
                if (code == 2000) {
                    finish();
                    ToastUtils.showToast(mess);
                } else {
                    ToastUtils.showToast(mess);

                }
            }
        });
    }

    /**
     * Only informs the user; its single button just dismisses the dialog.
     */
    private void showXiajiaDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setMessage("此商品已下架").setTitle("提示")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gd_back:
                this.finish();
                break;
            case R.id.tv_zhifu:
                // Status "1" (awaiting payment) opens the customer-service chat; so does status
                // "2" with istakeover "3" (refund failed).
                if (jsonBean.status.equals("1")) {
                    String url1 = "mqqwpa://im/chat?chat_type=wpa&uin=" + kefuQQ + "&version=1";
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url1)));
                    } catch (Exception e) {
                        // startActivity throws when no installed app handles the chat scheme,
                        // which is reported here.
                        ToastUtils.showToast("未安装手Q或安装的版本不支持");
                    }
                } else if (jsonBean.status.equals("2") && jsonBean.istakeover.equals("3")) {
                    String url1 = "mqqwpa://im/chat?chat_type=wpa&uin=" + kefuQQ + "&version=1";
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url1)));
                    } catch (Exception e) {
                        ToastUtils.showToast("未安装手Q或安装的版本不支持");
                    }
                } else {
                    // Every other case opens the refund popup and dims the window; lighton
                    // restores it when the popup closes.
                    showRefundPopup(view, jsonBean.orderId);
                    lightoff();
                }


                break;
            case R.id.tv_duihuan:

                // Status "2" asks before confirming receipt through confirmData; status "1" pays
                // through duihuan, and other statuses do nothing.
                if (jsonBean.status.equals("2")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("此商品您确定已收货吗？").setTitle("提示")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    confirmData(jsonBean.orderId);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                } else if (jsonBean.status.equals("1")) {

                    duihuan(types, jsonBean.orderId);
                }
                break;
            case R.id.tv_infos:
                // Copies the tracking number shown in tv_wuliu, which is filled only by the detail
                // response.
                if (tv_wuliu.getText() != null) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    ClipData mClipData = ClipData.newPlainText("Label", tv_wuliu.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
                break;
            case R.id.tv_zhekou:
                // Copies the displayed order id.
                if (tv_orderid.getText() != null) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    ClipData mClipData = ClipData.newPlainText("Label", tv_orderid.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
                break;
            case R.id.ll_wuliuinfo:
                // Both values come only from the detail response, so before it arrives, or when
                // either is missing, the click does nothing.
                if (expressCode != null && expressNumber != null) {
                    WebViewActivity.skip(this, "https://m.kuaidi100.com/app/query/?coname=luopan&nu=" + expressNumber + "&com=" + expressCode, "物流信息");
                }
                break;
            case R.id.ll_xiagqing:
                LogUtils.e("准备打开详情页");
                LogUtils.e("详情页商品ID" + jsonBean.goodsgoodsId);
                // goodsStatus "0" shows the removed-from-sale dialog instead of opening the goods
                // page.
                if (jsonBean.goodsStatus.equals("0")) {
                    showXiajiaDialog();
                } else {
                    Intent intent = new Intent(mContext, MyShopSearchdpActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsid", "" + jsonBean.goodsgoodsId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Dims the whole window to 60% opacity while the refund popup is shown; lighton sets it back
     * to fully opaque.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * The popup and its listeners are created on the first call only, so the confirm listener
     * keeps the id passed the first time; this activity always passes jsonBean.orderId.
     */
    private void showRefundPopup(View view, String id) {
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.item_reituikuan, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            // A background drawable is needed for outside touches and the back key to dismiss the
            // popup on older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            //设置动画
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
            tv_queding = popupView.findViewById(R.id.tv_queding);
            EditText edit_beizhu = popupView.findViewById(R.id.edit_beizhu);
            tv_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any text, even empty, is accepted as the refund reason.
                    if (edit_beizhu.getText() != null) {
                        refundCause = edit_beizhu.getText().toString();
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            // The dismiss listener also calls lighton; the repeat call only sets
                            // alpha to 1 again.
                            lighton();
                            // The refund request is sent only if the popup was still showing when
                            // confirm was tapped.
                            tuikuanData(id);
                        }
                    } else {
                        ToastUtils.showToast("");
                        return;
                    }


                }
            });
            // Cancel closes the popup without changing refundCause.
            popupView.findViewById(R.id.txt_editquxiao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        lighton();
                    }
                }
            });
        }
        //判断是否正在打开
        if (popupWindow.isShowing()) {
            // An already visible popup is closed first, then shown again centered over the window.
            popupWindow.dismiss();
            lighton();

        }
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }


}
