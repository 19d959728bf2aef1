/*
 * Shows an order confirmation screen for one shop item, collects the quantity, delivery address
 * and payment method, and places the order. initView fills the screen from intent extras: the item
 * bean, the variant bean, the address parts, the quantity and the colour. The address can be
 * replaced through AddressXZDetailActivity, and the payment method is picked in a bottom-sheet
 * dialog that sets type. The buy button checks that an address is present and, if the coin
 * checkbox is ticked, asks for confirmation before duiHuanSure posts the order. A successful reply
 * either closes the screen or hands the returned order string to zfbPay, which reports back
 * through mHandler, or to wxPay.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.bumptech.glide.Glide;
import com.luopanshenghuo.org.wxapi.WXPayUtils;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ChildshopBean;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Layout描述：确认支付
 */

public class MyShopZFSrarchdpActivity extends BaseCompatActivity implements View.OnClickListener {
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
    @BindView(R.id.iv_goods_icon)
    ImageView iv_goods_icon;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.tv_zhifus)
    TextView tv_zhifus;
    @BindView(R.id.tv_kucun)
    TextView tv_kucun;
    @BindView(R.id.tv_infos)
    TextView tv_infos;
    @BindView(R.id.edit_beizhu)
    EditText edit_beizhu;
    @BindView(R.id.tv_address)
    LinearLayout tv_address;
    @BindView(R.id.tv_deCreate)
    TextView tv_deCreate;
    @BindView(R.id.tv_chNum)
    TextView tv_chNum;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_zhifufangshi)
    LinearLayout ll_zhifufangshi;
    @BindView(R.id.tv_zhifufs)
    TextView tv_zhifufs;
    @BindView(R.id.isCheck)
    CheckBox isCheck;
    /**
     * Variant bean from the "remes" extra; its id, memberprice, stock, img and standard are read
     * by initView, money, the stock check and the order post.
     */
    private ChildshopBean.JsonBean childjson;
    /**
     * Unit price, re-parsed from childjson.memberprice on every money call.
     */
    double yuanjia = 0;
    private int num = 1;//默认数量
    /**
     * Total due, unit price times quantity; it is only displayed and never sent with the order.
     */
    private double yingfu = 0;
    /**
     * Address parts come from intent extras or from onActivityResult, and duiHuanSure reads them
     * at send time; site is the only one isOk requires.
     */
    String province = "";
    String name = "";
    String city = "";
    String district = "";
    String site = "";
    String number = "";
    private String colores = "";
    private String sizees = "";
    /**
     * 1 means Alipay and 2 means WeChat, as set by the chooser dialog; it starts at 1, so Alipay
     * is used unless the user changes it.
     */
    private int type = 1;
    private MyshopXiangqingBean.JsonBean mbean;
    /**
     * Holds the most recent chooser dialog; each showDialog call replaces it.
     */
    private Dialog dialog;
    /**
     * Address line shown on entry, built by joining the extras with no separators.
     */
    private String text = "";
    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity; the
     * pay thread posts here so that Toast and finish run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    PayResulters payResult = new PayResulters((String) msg.obj);//支付宝返回字符串
                    payResult.getResult();//同步返回需要验证的信息
                    // TextUtils.equals accepts null, so a missing status falls through to the
                    // failure toast; only "9000" closes the screen, and "8000" shows the pending
                    // notice.
                    String resultStatus = payResult.getResultStatus();
                    //根据状态码进行逻辑处理
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付完成");
                        finish();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;
            }
        }
    };


    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Util.setStatusBarHeigh(mContext, tou);
        iv_gd_back.setOnClickListener(this);
        tv_deCreate.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        ll_zhifufangshi.setOnClickListener(this);
        // Each extra is optional; a missing one leaves the field default, such as num 1 or an
        // empty address part.
        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("remen") != null) {
                // The screen expects both "remen" and "remes": mbean and childjson are
                // dereferenced below without a null check.
                mbean = (MyshopXiangqingBean.JsonBean) getIntent().getSerializableExtra("remen");

            }
            if (getIntent().getSerializableExtra("remes") != null) {
                childjson = (ChildshopBean.JsonBean) getIntent().getSerializableExtra("remes");

            }
            // Concatenated with no spaces, e.g. "A" + "B" + "C" + "D" gives "ABCD", whereas
            // onActivityResult inserts spaces between province, city and district.
            if (getIntent().getStringExtra("province") != null) {
                province = getIntent().getStringExtra("province");
                text = province;
            }
            if (getIntent().getStringExtra("city") != null) {
                city = getIntent().getStringExtra("city");
                text = text + city;
            }
            if (getIntent().getStringExtra("district") != null) {
                district = getIntent().getStringExtra("district");
                text = text + district;
            }
            if (getIntent().getStringExtra("address") != null) {
                site = getIntent().getStringExtra("address");
                text = text + site;
            }
            tv_site.setText(text);
            if (getIntent().getStringExtra("addressee") != null) {
                name = getIntent().getStringExtra("addressee");
                tv_my_name.setText(name);
            }
            if (getIntent().getStringExtra("phonenumber") != null) {
                number = getIntent().getStringExtra("phonenumber");
                tv_phone.setText(number);
            }
            // Quantity arrives as a string; when present, money refreshes both totals at once,
            // otherwise the totals stay unset until the first +/- click.
            if (getIntent().getStringExtra("num") != null) {
                num = Integer.parseInt(getIntent().getStringExtra("num"));
                tv_chNum.setText("" + num);
                money(num);
            }
            if (getIntent().getStringExtra("colores") != null) {
                colores = getIntent().getStringExtra("colores");
            }

            tv_infos.setText("已选 " + childjson.standard);
        }
        tv_goods_title.setText(mbean.goodstext);
        tv_goods_price.setText("¥  " + childjson.memberprice);
        tv_kucun.setText("库存:" + childjson.stock);


        // Shows the placeholder until the variant image loads, then fades it in over 300 ms.
        Glide.with(mContext).load(childjson.img).crossFade(300).placeholder(R.mipmap.gray_default)
                .into(iv_goods_icon);
        tv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the type current at click time, which the chooser dialog may have
                // changed. Without a delivery address nothing is sent.
                if (isOk()) {
                    duihuan(type);
                }

            }
        });

        //选择地址
        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddressXZDetailActivity.class);
                startActivityForResult(intent, 9527);

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_myzf;
    }


    //确认支付，地址不能为空
    private boolean isOk() {

        // Only site is checked, so an empty name or phone number still passes.
        boolean canPass = true;
        if (XEmptyUtils.isEmpty(site)) {// 地址
            ToastUtils.showToast("收货地址不能为空");
            canPass = false;
        }
        return canPass;
    }

    //底部弹窗
    private void showDialog() {
        View view = this.getLayoutInflater().inflate(R.layout.pay_choose_type, null);
        LinearLayout payZfb = view.findViewById(R.id.ll_zfb_pay);
        LinearLayout payWX = view.findViewById(R.id.ll_wex_pay);
        ImageView iv_zhifubao = view.findViewById(R.id.iv_zhifubao);
        ImageView iv_weixin = view.findViewById(R.id.iv_weixin);
        RelativeLayout payClose = view.findViewById(R.id.al_close);
        // Swaps the two drawables to mark the current method; any type other than 1 or 2 leaves
        // the layout's own icons.
        if (type == 1) {
            iv_zhifubao.setImageDrawable(getResources().getDrawable(R.drawable.zhifxz));
            iv_weixin.setImageDrawable(getResources().getDrawable(R.drawable.zhifwx));
        } else if (type == 2) {
            iv_zhifubao.setImageDrawable(getResources().getDrawable(R.drawable.zhifwx));
            iv_weixin.setImageDrawable(getResources().getDrawable(R.drawable.zhifxz));
        }
        //支付宝
        payZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tv_zhifufs.setText("支付宝");
                // Guarded because the dialog may already have been dismissed by an outside touch.
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });

        //微信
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

        dialog = new Dialog(this, R.style.transparentFrameWindowStyle2);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the screen height, together with full width, pins the sheet to the bottom
        // edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 支付宝支付
     *
     * @param data
     */
    public void zfbPay(final String data) {
        // PayTask.pay blocks until the Alipay flow returns, so it runs on a new thread, and the
        // result string goes back to mHandler as what = 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyShopZFSrarchdpActivity.this);
                //参数为订单字符串
                String result = alipay.pay(data, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;  //这个obj是String类型的
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    //立即兑换.type=1.支付宝。2.微信 ,3,钱包
    private void duiHuanSure(int types) {
        // Every value is sent as a string; num and the address fields are read at send time, so
        // quantity or address changes made before confirming are included.
        Map<String, String> params = new HashMap<>();
        params.put("id", childjson.id);//商品Id
        params.put("parentid", Contant.PARENTID);
        // User id and mobile come from shared preferences and default to "" if unset.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("num", "" + num);//兑换数量
        params.put("province", "" + province);
        params.put("city", "" + city);
        params.put("district", "" + district);
        params.put("newaddress", "" + site);//兑换地址
        params.put("addressee", "" + name);//兑换人姓名
        params.put("phonenumber", "" + number);
        params.put("color", "" + colores);//颜色
        params.put("type", "" + types);//支付类型  1.支付宝，2.微信，3钱包
        // Sends split "1" under the same checkbox condition that made duihuan ask for
        // confirmation.
        if (isCheck.isChecked()) {
            params.put("split", "1");
        } else {
            params.put("split", "0");

        }
        LogUtils.e("穿的参数" + params);
        //post的请求
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url("https://shop.example/voip/selfShopWebPay/insertOrderNew")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("充值：" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("充值：" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // getInteger returns an Integer that is unboxed here, so the reply is
                        // expected to carry errorCode; 2000 is the success path.
                        int code = jsonObject.getInteger("errorCode");
                        String Mess = jsonObject.getString("data");
                        if (code == 2000) {
                            // finish is called, but the method goes on, so a "json" payload in the
                            // same reply is still handed to a payment SDK.
                            if (Mess.equals("购买成功")) {
                                ToastUtils.showToast("购买成功");
                                finish();
                            }
                            String Info = jsonObject.getString("json");
                            if (Info != null && Info.length() > 0) {
                                // Branches on the field type as it is when the reply arrives, not
                                // on the types argument that was sent.
                                if (type == 1) {
                                    zfbPay(Info);
                                } else if (type == 2) {
                                    wxPay(Info);
                                }
                            }
                            // The chooser only ever sets 1 or 2, so this branch is reached only if
                            // type is set to 3 elsewhere.
                            if (type == 3) {
                                ToastUtils.showToast(Mess);
                                finish();
                            }


                        } else {
                            // Any errorCode other than 2000 shows the server's data text; network
                            // failures in onError are only logged, and the user sees nothing.
                            ToastUtils.showToast(Mess);
                        }

                    }
                });

    }

    //购买
    private void duihuan(final int types) {
        // Ticking the coin checkbox adds a confirmation step; "取消" closes the dialog without
        // sending anything.
        if (isCheck.isChecked()) {
            final int aa = types;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("您确定要用罗盘币抵扣购买此商品？").setTitle("提示").setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        /**
                         * This method will be invoked when a button in the dialog is clicked.
                         *
                         * @param dialog The dialog that received the click.
                         * @param which  The button that was clicked
                         */
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            duiHuanSure(aa);

                        }
                    });
            AlertDialog alertDialog = builder.create();
            // Prevents a stray outside touch from silently dropping the purchase.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } else {
            duiHuanSure(types);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gd_back:
                finish();
                break;
            case R.id.ll_zhifufangshi:
                showDialog();
                break;
            case R.id.tv_add:
                // Stock is parsed on every click; e.g. with stock "5" and num 5 the toast appears
                // and num stays 5.
                if (num >= Integer.parseInt(childjson.stock)) {
                    ToastUtils.showToast("库存不足");
                } else {
                    num++;
                    money(num);
                }


                break;
            case R.id.tv_deCreate:
                // Quantity never drops below 1.
                if (num > 1) {
                    num--;
                    money(num);
                }

                break;
            default:


        }
    }

    /**
     * 微信支付
     *
     * @param data
     */
    public void wxPay(String data) {
        JSONObject jsonObject = JSONObject.parseObject(data);
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        // Each field is read by key from the server's JSON; a missing key passes null to the
        // builder.
        builder.setAppId(jsonObject.getString("appid")).
                setPartnerId(jsonObject.getString("partnerid"))
                .setPrepayId(jsonObject.getString("prepayid"))
                .setPackageValue(jsonObject.getString("package"))
                .setNonceStr(jsonObject.getString("noncestr"))
                .setTimeStamp(jsonObject.getString("timestamp"))
                .setSign(jsonObject.getString("sign"))
                .build()
                .toWXPayNotSign(this);

        // The screen closes right after the WeChat request is handed off, so it never sees the
        // WeChat result.
        finish();
    }

    //计算应付金额
    private void money(int nums) {
        // Pattern gives at least one integer digit and exactly two decimals, e.g. price "12.5" × 3
        // = 37.5 → "￥37.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        yuanjia = Double.parseDouble(childjson.memberprice);

        tv_chNum.setText("" + nums);
        tv_chNum.setText("" + nums);
        //应付金额 = 单价 × 数量
        yingfu = yuanjia * nums;
        tv_zhifu.setText("￥" + df.format(yingfu));
        tv_zhifus.setText("￥" + df.format(yingfu));

    }

    /**
     * 回调result
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Neither requestCode nor resultCode is checked, so any returned data intent replaces all
        // six address fields; a missing key sets that field to null.
        if (data != null) {
            Bundle bundle = data.getExtras();
            name = bundle.getString("name");
            number = bundle.getString("number");
            province = bundle.getString("province");
            city = bundle.getString("city");
            district = bundle.getString("district");
            site = bundle.getString("address");


            // Spaces separate the region parts here, e.g. "P C D" + site.
            String tx = province + " " + city + " " + district;

            tv_my_name.setText(name);
            tv_phone.setText(number);
            tv_site.setText(tx + site);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MyShopZFSrarchdpActivity_ViewBinding after the base
        // class has run its onCreate.
        ButterKnife.bind(this);
    }
}
