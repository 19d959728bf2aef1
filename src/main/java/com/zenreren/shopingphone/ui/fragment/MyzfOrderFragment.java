/*
 * Shows the orders of the user whose id is stored under UserId in a paged list with
 * pull-to-refresh, filtered by six tab rows, and lets each order be cancelled, paid or opened in
 * detail. Every reload goes through loadMyOrderList, which posts the current filter fields (type,
 * istakeover, deliveryStatus) and a page number, then fills the adapter. The isRefresh flag, set
 * before a call, decides whether the result replaces the list or extends it. Payment first asks
 * the server to confirm the order, then passes the returned payload either to the Alipay SDK on a
 * worker thread or to WXPayUtils. An Alipay result comes back through mHandler, which reloads page
 * 1 on success.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luopanshenghuo.org.wxapi.WXPayUtils;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MylpzfOrderAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.shop.MylpOrderZfBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.MyShoplpZFActivity;
import com.zenreren.shopingphone.ui.activity.PayResulters;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements RequestLoadMoreListener so the adapter calls onLoadMoreRequested when the list is
 * scrolled near its end; initUI registers this fragment with rvMyOrder for that.
 */
public class MyzfOrderFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Becomes visible when a successful response carries no json array, and is hidden again as
     * soon as one does.
     */
    @BindView(R.id.tv_kong)
    TextView tv_kong;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.ll_taobao)
    LinearLayout ll_taobao;
    @BindView(R.id.ll_tianmao)
    LinearLayout ll_tianmao;
    @BindView(R.id.ll_pindd)
    LinearLayout ll_pindd;
    @BindView(R.id.ll_jingdonf)
    LinearLayout ll_jingdonf;
    @BindView(R.id.ll_tuihuanhuo)
    LinearLayout ll_tuihuanhuo;
    @BindView(R.id.ll_finishhuo)
    LinearLayout ll_finishhuo;

    /**
     * These labels mark the selected tab: each tab handler makes its own label VISIBLE and the
     * other five GONE, so exactly one shows after any click.
     */
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_tianmao)
    TextView tv_tianmao;
    @BindView(R.id.tv_pindd)
    TextView tv_pindd;
    @BindView(R.id.tv_jingdong)
    TextView tv_jingdong;
    @BindView(R.id.tv_tuihuan)
    TextView tv_tuihuan;
    @BindView(R.id.tv_finish)
    TextView tv_finish;

    private MylpzfOrderAdapter mAdapter;

    /**
     * When true, the next successful load replaces the adapter data instead of appending to it. It
     * is set by onResume, tab clicks, pull-to-refresh, a successful cancel and a completed Alipay
     * payment, and cleared once consumed or on any error.
     */
    private boolean isRefresh = false;
    /**
     * Last page number loaded successfully. Load-more asks for pages + 1, and pages advances only
     * on a 2000 response, so a page that failed is requested again next time.
     */
    private int pages = 1;
    /**
     * Size of the last page received; anything under the page size of 10 means no further page is
     * requested.
     */
    private int nums;

    /**
     * Sent as status, istakeover and deliveryStatus. The tab handlers always set all three
     * together, and these defaults match the ll_taobao tab.
     */
    private String type = "0";
    private String istakeover = "";
    private String deliveryStatus = "";

    /**
     * Rebuilt on every loadMyOrderList call, so no parameter from an earlier request carries over.
     */
    private Map<String, String> params;
    /**
     * Holds the items of the most recent page received.
     */
    List<MylpOrderZfBean.JsonBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_luopan_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 as a refresh every time the fragment resumes, for example after returning
        // from the detail screen or a payment app, so order states are current.
        isRefresh = true;
        loadMyOrderList(1, null);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The adapter receives all loads. Registering the load-more listener against rvMyOrder
        // lets the adapter trigger onLoadMoreRequested near the bottom of the list.
        mAdapter = new MylpzfOrderAdapter(R.layout.item_my_order_lp);
        mAdapter.setOnLoadMoreListener(this, rvMyOrder);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyOrder.setAdapter(mAdapter);

        ll_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab follows the same order: set the filter triple, mark a refresh, swap the
                // visible label, then load page 1 so the response replaces the list. The values
                // (type/istakeover/deliveryStatus) are: ll_taobao 0/''/'', ll_tianmao 1/''/'',
                // ll_pindd 2/0/0, ll_jingdonf 2/0/1, ll_tuihuanhuo 2/2/'', ll_finishhuo 5/1/''.
                // pages is not reset here, but a successful page-1 response sets it back to 1.
                type = "0";
                istakeover = "";
                deliveryStatus = "";
                isRefresh = true;
                mPtrFrame.refreshComplete();

                tv_taobao.setVisibility(View.VISIBLE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_jingdong.setVisibility(View.GONE);
                tv_tuihuan.setVisibility(View.GONE);
                tv_finish.setVisibility(View.GONE);

                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "1";
                istakeover = "";
                deliveryStatus = "";
                isRefresh = true;
                mPtrFrame.refreshComplete();

                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.VISIBLE);
                tv_pindd.setVisibility(View.GONE);
                tv_jingdong.setVisibility(View.GONE);
                tv_tuihuan.setVisibility(View.GONE);
                tv_finish.setVisibility(View.GONE);

                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_pindd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                istakeover = "0";
                deliveryStatus = "0";
                isRefresh = true;
                mPtrFrame.refreshComplete();

                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.VISIBLE);
                tv_jingdong.setVisibility(View.GONE);
                tv_tuihuan.setVisibility(View.GONE);
                tv_finish.setVisibility(View.GONE);

                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_jingdonf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                istakeover = "0";
                deliveryStatus = "1";
                isRefresh = true;
                mPtrFrame.refreshComplete();

                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_jingdong.setVisibility(View.VISIBLE);
                tv_tuihuan.setVisibility(View.GONE);
                tv_finish.setVisibility(View.GONE);

                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();

            }
        });
        ll_tuihuanhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                istakeover = "2";
                deliveryStatus = "";
                isRefresh = true;
                mPtrFrame.refreshComplete();

                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_jingdong.setVisibility(View.GONE);
                tv_tuihuan.setVisibility(View.VISIBLE);
                tv_finish.setVisibility(View.GONE);

                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_finishhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "5";
                istakeover = "1";
                deliveryStatus = "";
                isRefresh = true;
                mPtrFrame.refreshComplete();

                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_jingdong.setVisibility(View.GONE);
                tv_tuihuan.setVisibility(View.GONE);
                tv_finish.setVisibility(View.VISIBLE);

                loadMyOrderList(1, null);
                mPtrFrame.refreshComplete();
            }
        });
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // pages goes back to 1 before the load, so a later load-more continues from page
                // 2.
                pages = 1;
                isRefresh = true;
                loadMyOrderList(1, null);
                // The request is asynchronous, so the pull header is dismissed right away rather
                // than when the data arrives.
                mPtrFrame.refreshComplete();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets the pull start only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        mAdapter.setCancelListener(new MylpzfOrderAdapter.CancelListener<MylpOrderZfBean.JsonBean>() {
            @Override
            public void returnData(MylpOrderZfBean.JsonBean order) {//取消订单
                cancelOrder(order.orderId);
            }
        });
        mAdapter.setPayListener(new MylpzfOrderAdapter.PayListener<MylpOrderZfBean.JsonBean>() {
            @Override
            public void returnData(MylpOrderZfBean.JsonBean order) {//付款
                // The order's own payMethod selects the payment channel in duihuan.
                duihuan(order.payMethod, order.orderId);
            }
        });
        mAdapter.setDetailListener(new MylpzfOrderAdapter.DetailListener<MylpOrderZfBean.JsonBean>() {
            @Override
            public void returnData(MylpOrderZfBean.JsonBean order) {
                Intent intent = new Intent(mContext, MyShoplpZFActivity.class);
                Bundle bundle = new Bundle();
                // The whole order travels to the detail activity as a Serializable extra under the
                // key info.
                bundle.putSerializable("info", order);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page size is 10. If the last page brought, say, 7 items, nums is 7 and loadMoreEnd
        // stops further requests; a full page of 10 asks for pages + 1. nums is still 0 before any
        // load has succeeded, which also ends load-more.
        if (nums < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            loadMyOrderList(pages + 1, mAdapter);
        }
    }

    private void loadMyOrderList(final int page, final MylpzfOrderAdapter adapter) {
        // Shows the progress dialog; both callbacks hide it.
        mWaitPorgressDialog.show();
        params = new HashMap<>();
        //需要选的参数
        params.put("pageSize", "10");
        // The userId comes from SharedPreferences key UserId and defaults to an empty string.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("status", type);
        // page is the page requested by the caller, not the field pages, which changes only after
        // a success.
        params.put("pageNo", page + "");
        params.put("istakeover", istakeover);
        params.put("deliveryStatus", deliveryStatus);
        LogUtils.e("订单参数" + params);
        OkHttpUtils.post()
                .url("https://shop.example/voip/selfShopWebPay/getOrder")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        // Clearing isRefresh here means a later load-more appends instead of
                        // replacing.
                        isRefresh = false;
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("订单" + response);
                        list = new ArrayList<MylpOrderZfBean.JsonBean>();
                        hideProgressDialog();
                        MylpOrderZfBean orderBean = new Gson().fromJson(response, MylpOrderZfBean.class);
                        // Only errorCode 2000 counts as success. Any other code just clears the
                        // refresh flag and the load-more spinner, and leaves the list unchanged.
                        if (orderBean.errorCode == 2000) {
                            // pages advances only here: a load-more for page 3 sets pages = 3, so
                            // the next one asks for page 4.
                            pages = page;
                            if (orderBean.json != null) {
                                tv_kong.setVisibility(View.GONE);
                                nums = orderBean.json.size();
                                list = orderBean.json;
                                // A refresh replaces the data. Otherwise an empty adapter is
                                // filled with setNewData, and a non-empty one has the page
                                // appended.
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(list);
                                } else {
                                    if (mAdapter.getData().size() == 0) {
                                        mAdapter.setNewData(list);
                                    } else {
                                        mAdapter.addData(list);
                                    }

                                }

                                if (mAdapter != null) {
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                // A missing json array shows tv_kong and empties the list;
                                // isRefresh is left as it was.
                                tv_kong.setVisibility(View.VISIBLE);
                                mAdapter.setNewData(null);
                            }

                        } else {
                            isRefresh = false;
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Posts only the orderId. On 2000 it shows the server's data text and reloads page 1 as a
     * refresh; on any other code it shows the same text. Network errors are only logged.
     */
    private void cancelOrder(String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("orderId", id);
        OkHttpUtils.post().url("https://shop.example/voip/selfshoporder/failureOrder")
                .params(maps)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("取消订单" + e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("取消订单" + response);
                        // Parsed with fastjson rather than Gson; errorCode decides the branch and
                        // data supplies the message text.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String mess = jsonObject.getString("data");
                        if (code == 2000) {
                            ToastUtils.showToast(mess);
                            pages = 1;
                            isRefresh = true;
                            loadMyOrderList(1, null);
                        } else {
                            ToastUtils.showToast(mess);
                        }
                    }
                });
    }

    /**
     * The type parameter shadows the filter field of the same name, so choosing a payment channel
     * never changes the list filter.
     */
    private void duihuan(final String type, String orderid) {
        final Map<String, String> params = new HashMap<>();
        //需要选的参数
        params.put("orderId", orderid);
        params.put("type", type);//需要类型（1：支付宝；2：微信）
        LogUtils.e("穿的参数" + params);
        OkHttpUtils.post().url("https://shop.example/voip/selfShopWebPay/confirmPay")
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
                        int code = jsonObject.getInteger("errorCode");
                        String Mess = jsonObject.getString("data");
                        // On success the json field carries the channel payload: type 1 sends it
                        // to zfbPay and type 2 to wxPay. Type 3 only shows the data message. An
                        // absent or empty payload starts no payment.
                        if (code == 2000) {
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
                            }
                        } else {
                            // On any non-2000 code the server's data text is shown and nothing
                            // else happens.
                            ToastUtils.showToast(Mess);
                        }

                    }
                });
    }

    public void zfbPay(final String data) {
        //获取支付宝支付报价单
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                // PayTask.pay blocks until the Alipay flow ends, which is why it runs on a new
                // thread. The raw result string goes back through mHandler with what = 1.
                PayTask alipay = new PayTask(mActivity);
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
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, and
     * handleMessage runs there. That is where the result can show toasts and reload the list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // PayResulters parses the raw result string; only its resultStatus is used
                    // below.
                    PayResulters payResult = new PayResulters((String) msg.obj);
                    /**
                     * 推荐采用服务端异步的方式来判断支付结果,
                     * 同时可以获取交易的当前状态
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判 9000:订单支付成功 8000:正在处理中
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付完成");
                        // On success the list reloads page 1 as a refresh so the paid order shows
                        // its new state.
                        pages = 1;
                        isRefresh = true;
                        loadMyOrderList(1, null);

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，后续支付情况未明
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            //失败
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Copies the server's lowercase keys (appid, partnerid, prepayid, package, noncestr,
     * timestamp, sign) onto the builder. The sign value is used exactly as given in the payload.
     */
    public void wxPay(String data) {
        JSONObject jsonObject = JSONObject.parseObject(data);
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(jsonObject.getString("appid"))
                .setPartnerId(jsonObject.getString("partnerid"))
                .setPrepayId(jsonObject.getString("prepayid"))
                .setPackageValue(jsonObject.getString("package"))
                .setNonceStr(jsonObject.getString("noncestr"))
                .setTimeStamp(jsonObject.getString("timestamp"))
                .setSign(jsonObject.getString("sign"))
                .build()
                .toWXPayNotSign(mActivity);
    }


}
