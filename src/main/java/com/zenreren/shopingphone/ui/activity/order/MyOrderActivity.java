/*
 * Shows the signed-in user's orders as a paged list, filtered by one of four platform tabs, and
 * opens a coupon link when an item asks for one. loadMyOrderList is the single fetch path. initUI
 * calls it for the first load, the tab clicks and pull-to-refresh call it for page 1 with
 * isRefresh set, and onLoadMoreRequested calls it for pages + 1 once the last page held at least
 * 10 rows. Every request shares the fields params, type, pages, nums and isRefresh, so they only
 * make sense read together. Error 1005 fetches a new token and repeats the request. Item callbacks
 * route to taobao, jingdong or pinduoduo, which ask a rebate endpoint for a link and open it in
 * the platform app or a web view.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MyOrderAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.JingdongQuanBean;
import com.zenreren.shopingphone.model.bean.PinduoduoQuanBean;
import com.zenreren.shopingphone.model.bean.TaobaoQuanBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyOrderActivity extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in initUI before the first load; every response handler dereferences it, so no load
     * may start before initUI has run.
     */
    private MyOrderAdapter mAdapter;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    private View loadingView;
    private View errorView;
    /**
     * Set by a tab switch or a pull-to-refresh. The next non-empty successful page then replaces
     * the list instead of appending to it, and this flag is cleared at that point, or when the
     * request fails.
     */
    private boolean isRefresh = false;
    /**
     * Last page loaded. Load-more asks for the one after it.
     */
    private int pages=1;
    /**
     * Row count of the last non-empty page, compared against 10 to decide whether more pages
     * exist. It starts at 0, so a load-more trigger before any response just ends the list.
     */
    private int nums;
    /**
     * One map reused by every order request; each call overwrites the same four keys, so nothing
     * from a previous request survives. initUI creates it before the first load.
     */
    private Map<String, String> params;
    @BindView(R.id.ll_taobao)
    LinearLayout ll_taobao;
    @BindView(R.id.ll_tianmao)
    LinearLayout ll_tianmao;
    @BindView(R.id.ll_pindd)
    LinearLayout ll_pindd;
    @BindView(R.id.ll_jingdonf)
    LinearLayout ll_jingdonf;
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_tianmao)
    TextView tv_tianmao;
    @BindView(R.id.tv_pindd)
    TextView tv_pindd;
    @BindView(R.id.tv_kong)
    TextView tv_kong;
    @BindView(R.id.tv_jingdong)
    TextView tv_jingdong;
    /**
     * Tab filter sent as "type", set to "0" through "3" by the four tab handlers.
     */
    private String type;


    /**
     * page is 1-based. adapter only acts as a marker: it is non-null only when called from
     * load-more, and onError uses it to decide whether to restore nums.
     */
    private void loadMyOrderList(int page, MyOrderAdapter adapter) {
        // The empty-hint text stays visible unless a non-empty page hides it, so a refresh that
        // returns nothing leaves the hint showing.
        if (isRefresh){
            tv_kong.setVisibility(View.VISIBLE);

        }
        mWaitPorgressDialog.show();
        params.put("ParentId", Contant.PARENTID);
        params.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("Page", page + "");
        params.put("type",type);
        LogUtils.e("加载订单数据");
        // The token is read at call time, so the retry after a 1005 response sends the token saved
        // just before it.
        PostFormBuilder builder = OkHttpUtils.post().
                url("https://api.shop.example/voip/shop/getAllOrder").
                addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")));
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideProgressDialog();
                isRefresh = false;
                // A failed load-more gives back the full page count that let it go out, so the
                // next scroll asks for the same page again.
                if (adapter != null) nums = 10;
                if (mAdapter != null) {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("获取到的数据" + response);
                hideProgressDialog();
                Gson gson = new Gson();
                MyOrderBean orderBean = gson.fromJson(response, MyOrderBean.class);
                // 2000 is the success code. pages records the requested page even when that page
                // comes back empty.
                if (orderBean.getErrorCode() == 2000) {
                    pages = page;
                    if (orderBean.getJson() != null && orderBean.getJson().size()>0) {
                        tv_kong.setVisibility(View.GONE);
                        // For example, a full page of 10 rows lets the next scroll request pages +
                        // 1, while a page of 7 rows makes the next trigger end the list.
                        nums = orderBean.getJson().size();
                        List<MyOrderBean.JsonBean> list = orderBean.getJson();
                        // A refresh replaces the list. Otherwise an empty list, such as on the
                        // first load, takes the page as new data, and a non-empty list is appended
                        // to.
                        if (isRefresh){
                            isRefresh = false;
                            mAdapter.setNewData(list);
                        }else {
                            if (  mAdapter.getData().size() == 0){
                                mAdapter.setNewData(list);
                            }   else {
                                mAdapter.addData(list);
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        // An empty page still ends the load-more state, so the footer does not
                        // stay in loading; an empty first page empties the list.
                        if (page == 1) mAdapter.setNewData(null);
                        mAdapter.loadMoreComplete();
                    }

                } else if (orderBean.getErrorCode() == 1005) {
                    // token expired: fetch a new one and reload the same page
                    Map<String, String> tokenParams = new HashMap<>();
                    tokenParams.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
                    tokenParams.put("ParentId", String.valueOf(Contant.PARENTID));
                    PostFormBuilder builder = OkHttpUtils.post().
                            url("https://api.shop.example/voip/sign/getToken");
                    builder.params(tokenParams).build().execute(new StringCallback() {
                        // A failed token request ends the chain here, and the order page is not
                        // requested again.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Gson gson = new Gson();
                            Ceshi ceshi = gson.fromJson(response, Ceshi.class);
                            if (ceshi.getErrorCode() == 2000) {
                                SharedPreferencesHelper.getInstance().saveData("Tokens", ceshi.getData());
                                // The retry passes a null adapter, so a failure of the retry
                                // leaves nums as it is. isRefresh is untouched, so a refresh still
                                // replaces the list when the retry succeeds.
                                loadMyOrderList(page,null);
                            } else {
                                ToastUtils.showToast("网络异常");
                            }
                        }
                    });
                } else {
                    // Any other error code clears the refresh flag and ends the load-more state
                    // without changing the list.
                    isRefresh = false;
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Starts on the same filter that the first tab's handler sets.
        type = "0";
        mAdapter = new MyOrderAdapter(R.layout.item_my_order_);
        // Binds load-more to rvMyOrder's scrolling; the adapter itself is attached to the
        // RecyclerView a few steps later.
        mAdapter.setOnLoadMoreListener(this, rvMyOrder);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(mContext));
        // Item type "1" opens a Taobao coupon, "2" a JD one and "3" a Pinduoduo one, and any other
        // value is ignored. These codes differ from the tab filter values.
        mAdapter.setUploadListener(new MyOrderAdapter.UploadListener<String, String>() {
            @Override
            public void returnData(String type,String cid) {
                if (type.equals("1")){
                    taobao(cid);
                }else if (type.equals("2")){
                    jingdong(cid);
                }else if (type.equals("3")){
                    pinduoduo(cid);
                }

            }
        });
        rvMyOrder.setAdapter(mAdapter);
        // The loading view fills the empty list until data arrives. params must exist before
        // loadMyOrderList, which writes into it.
        loadingView = getLayoutInflater().inflate(R.layout.view_loading, rvMyOrder, false);
        params = new HashMap<>();
        mAdapter.setEmptyView(loadingView);
        // isRefresh is false here, so the first page goes in through the empty-list branch.
        loadMyOrderList(1, null);
        // The error view shows only after showNetworkError installs it. Clicking it reloads page 1
        // as a plain load, not as a refresh.
        errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvMyOrder, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMyOrderList(1, null);
            }
        });
        // All four tab handlers follow the same pattern. Each sets its filter, marks a refresh,
        // shows only its own indicator and reloads page 1. refreshComplete runs before and after
        // the call to close any open pull header, since the request itself is asynchronous.
        ll_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "0";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.VISIBLE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_jingdong.setVisibility(View.GONE);
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "1";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.VISIBLE);
                tv_pindd.setVisibility(View.GONE);
                tv_jingdong.setVisibility(View.GONE);
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_pindd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "2";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.VISIBLE);
                tv_jingdong.setVisibility(View.GONE);
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
            }
        });
        ll_jingdonf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "3";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_taobao.setVisibility(View.GONE);
                tv_tianmao.setVisibility(View.GONE);
                tv_pindd.setVisibility(View.GONE);
                tv_jingdong.setVisibility(View.VISIBLE);
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
            }
        });
        // The last-update label in the pull header is keyed to this fragment.
        mPtrFrame.setLastUpdateTimeRelateObject(MyOrderActivity.this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = true;
                loadMyOrderList(1, null);
                // The header closes as soon as the request is sent, not when it returns.
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    @Override
    public void onLoadMoreRequested() {
        if (nums < 10){
            mAdapter.loadMoreEnd(false);
        }else {
            // Until the next response or failure sets nums again, another load-more trigger ends
            // the list instead of sending a second request.
            nums = 0;
            // mAdapter is passed only as the non-null load-more marker.
            loadMyOrderList(pages + 1,mAdapter);
        }
    }

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {
    }

    @Override
    public void showLoadMoreError() {
        // Shows the adapter's retry footer in place of the loading footer.
        mAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        // false keeps the end-of-list footer visible.
        mAdapter.loadMoreEnd(false);
    }

    @Override
    public void showNetworkError() {
        // Swaps the empty view from the loading view to the tappable error view.
        mAdapter.setEmptyView(errorView);
    }

    private void taobao(String itemId){
        Map<String, String> couponParams = new HashMap<>();
        couponParams.put("userid", Contant.PARENTID);
        couponParams.put("num_iid", itemId);
        LogUtils.e("领券地址"+couponParams);
        OkHttpUtils.post().
                url("https://api.shop.example/voip/rebate/overTh").params(couponParams).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据ID " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据ID " + response);
                Gson gson = new Gson();
                TaobaoQuanBean taobaoQuanBean = gson.fromJson(response, TaobaoQuanBean.class);
                if (taobaoQuanBean.errorCode == 2000){
                    if (taobaoQuanBean.json != null && taobaoQuanBean.json.coupon_click_url != null){
                        if (AppUtils.isAppInstalled("com.taobao.taobao")) {
                            Intent intent = new Intent();
                            intent.setAction("Android.intent.action.VIEW");
                            Uri content_url = Uri.parse(taobaoQuanBean.json.coupon_click_url.replace("https://", "taobao://"));
                            intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                            intent.setData(content_url);
                            startActivity(intent);
                        }else {
                            WebViewActivity.skip(mContext, taobaoQuanBean.json.coupon_click_url, "粉丝福利购");
                        }

                    }
                }else {
                    ToastUtils.showToast(taobaoQuanBean.data);
                }
            }
        });
    }

    /**
     * Sends the stored UserId as subid along with the sku id. On success, the couponList value,
     * turned into a string, is opened in the JD Kepler web view page; a
     * KeplerBufferOverflowException there is only printed.
     */
    private void jingdong(String itemId){
        Map<String, String> couponParams = new HashMap<>();
        couponParams.put("subid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId","")));
        couponParams.put("skuid", itemId);
        LogUtils.e("领券地址"+couponParams);
        OkHttpUtils.post().
                url("https://api.shop.example/voip/rebate/overjd").params(couponParams).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据ID " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据ID " + response);
                Gson gson = new Gson();
                JingdongQuanBean jingdongQuanBean = gson.fromJson(response, JingdongQuanBean.class);
                if (jingdongQuanBean.errorCode  == 2000){
                    if (jingdongQuanBean.json != null && jingdongQuanBean.json.data != null && jingdongQuanBean.json.data.couponList != null){
                        try {
                            KeplerApiManager.getWebViewService().openJDUrlWebViewPage("" + jingdongQuanBean.json.data.couponList,new KeplerAttachParameter());
                        } catch (KeplerBufferOverflowException e) {
                            e.printStackTrace();
                        }
                    }
                }else {
                    ToastUtils.showToast(jingdongQuanBean.data);
                }
            }
        });
    }

    /**
     * Sends the goods id with the authorization header and uses only the first returned entry's
     * mobile_url.
     */
    private void pinduoduo(String itemId){
        Map<String, String> couponParams = new HashMap<>();
        couponParams.put("goods_id", itemId);
        LogUtils.e("领券地址"+couponParams);
        PostFormBuilder builder = OkHttpUtils.post().
                url("https://api.shop.example/voip/rebate/overpdd").
                addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")));
        builder.params(couponParams).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据ID " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据ID " + response);
                Gson gson = new Gson();
                PinduoduoQuanBean pinduoduoQuanBean = gson.fromJson(response, PinduoduoQuanBean.class);
                if (pinduoduoQuanBean.errorCode == 2000){
                    if (pinduoduoQuanBean.json != null && !pinduoduoQuanBean.json.isEmpty() && pinduoduoQuanBean.json.get(0).mobile_url != null){
                        String mobileUrl = pinduoduoQuanBean.json.get(0).mobile_url;
                        // goods_id and pid are taken from the URL-encoded promotion link
                        String goods_id =  mobileUrl.substring(mobileUrl.indexOf("goods_id%3D")+11,mobileUrl.lastIndexOf("%26pid"));
                        String pid =  mobileUrl.substring(mobileUrl.indexOf("pid%3D")+6,mobileUrl.lastIndexOf("%26cpsSign%"));
                        // When the Pinduoduo app is installed, a coupon deep link is built from
                        // the extracted ids plus a fixed t value; otherwise the promotion link
                        // itself is opened with ACTION_VIEW.
                        if (AppUtils.isAppInstalled("com.xunmeng.pinduoduo")) {
                            Intent intent2 = new Intent("android.intent.action.VIEW",
                                    Uri.parse("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?" +
                                            "goods_id="+goods_id+"&pid="+pid+"&t=JDj7m0HqSXQbTTWKnb0jjHkWGN3zVjAa9Hs5ZUD0O0s="));
                            startActivity(intent2);
                        }else {
                            Uri uri = Uri.parse(mobileUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                }else {
                    ToastUtils.showToast(pinduoduoQuanBean.data);
                }
            }
        });
    }
}
