/*
 * Shows a paged list of fan rows under a reusable header view, fetched by direct OkHttp POSTs.
 * loadFanList sends the stored user id, the page number, the current type filter and the keyword.
 * Its callback decodes the names, then replaces, seeds or appends the adapter's data, while the
 * fields pages, nums and isRefresh carry paging state between calls. Taps on the header's filter
 * rows, the refresh view and the search view each build a fresh MyVipAdapter, move the same
 * headView onto it and reload page 1. A 1005 reply fetches a new token and retries the same page,
 * and the header's bind form posts a code and reloads on success.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ResourcesUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MyVipAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.MyVipBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.model.qiyeguanjia.Logginges;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Activity bound to the order contract, and also the load-more listener and the click listener for
 * the header's views.
 */
public class UserDetailActivity extends BaseMVPCompatActivity<MyOrderContract.MyOrderPresenter, MyOrderContract
        .IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
        @BindView(R.id.tou)
        ImageView tou;
        @BindView(R.id.al_back)
        RelativeLayout alBack;
        @BindView(R.id.toolbar)
        Toolbar toolbar;
        @BindView(R.id.app_bar)
        AppBarLayout appBar;
        @BindView(R.id.rv_my_order)
        RecyclerView rvMyOrder;
        @BindView(R.id.fragment_rotate_header_with_text_view_frame)
        PtrClassicFrameLayout mPtrFrame;
        @BindView(R.id.tv_shuaxin)
        TextView tv_shuaxin;
        @BindView(R.id.iv_kefu)
        ImageView ivKefu;
        @BindView(R.id.rl_search_shopping)
        LinearLayout rl_search_shopping;
        @BindView(R.id.tv_exit)
        TextView tv_exit;
        @BindView(R.id.edit_search)
        EditText edit_search;
        @BindView(R.id.tv_numbers)
        TextView tv_numbers;
        @BindView(R.id.tv_kong)
        TextView tv_kong;
        /**
         * Replaced by a new instance on every filter, search or refresh tap. The network callbacks
         * read this field rather than a captured copy, so a reply that arrives after a swap lands
         * in the newest adapter.
         */
        private MyVipAdapter mAdapter;
        /**
         * Set only after a successful bind. The next page reply then replaces the list with
         * setNewData and clears the flag again.
         */
        private boolean isRefresh = false;
        /**
         * Inflated once and reused by every adapter; initHeadView looks up its child views again
         * each time.
         */
        private View headView;
        /**
         * Attached as the adapter's empty view by showNetworkError; tapping it reloads page 1.
         */
        private View errorView;
        private View loadingView;
        private String paramsstring;
        /**
         * Search text sent with each request. It starts empty and changes only when tv_exit is
         * tapped.
         */
        private String keyword;
        private XCRoundRectImageView civ_head;
        private TextView tv_user_name;
        private TextView tv_user_phone;
        private TextView tv_fensi_all;
        private TextView tv_fensi_new;
        private TextView tv_fensi_day;
        private TextView tv_fensi_taday;
        private TextView tv_fensi_2;
        private TextView tv_fensi_qita;
        private LinearLayout rl_yeji;
        private LinearLayout rl_quanbu;
        private LinearLayout ll_teday;
        private LinearLayout ll_ysteday;
        private LinearLayout ll_erday;
        private LinearLayout ll_erdays;
        private ImageView all_fensi;
        private ImageView today_fensi;
        private ImageView yea_fensi;
        /**
         * Next page number for load-more. It is incremented before each load-more check and reset
         * to 1 when page 1 is requested.
         */
        private int pages = 1;
        /**
         * Filter value sent with each request. Header taps set it to one of "0" to "5", and its
         * start value "5" is the same one rl_yeji sets.
         */
        private String type = "5";
        /**
         * Row count of the last non-empty reply; onLoadMoreRequested stops paging when it is below
         * 10. An empty reply leaves it unchanged.
         */
        private int nums;
        /**
         * Header label whose text is the running row total computed in loadFanList.
         */
        private TextView vipNum;
        private LinearLayout ll_bangding;
        private EditText edit_pwd;
        private TextView tv_user_queding;
        private LinearLayout ll_tuijian;
        private Logginges userBean;

        @Override
        protected int getLayoutId() {
                return R.layout.activity_user_fenxiang;
        }

        @Override
        @NonNull
        public BasePresenter initPresenter() {
                return MyOrderPresenter.newInstance();
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
                Util.setStatusBarHeigh(mContext,tou);
                // Set before the first request, which puts keyword into its parameters, so that
                // request sends an empty keyword.
                keyword = "";
                // Null if the intent has no extra under this key; a Serializable of another type
                // throws ClassCastException at this cast.
                userBean = (Logginges) getIntent().getSerializableExtra("something");

                mAdapter = new MyVipAdapter(R.layout.item_user_fenx);

                rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
                // The header must exist before the first reply arrives, because loadFanList writes
                // into vipNum, which initHeadView looks up.
                initHeadView();
                mAdapter.addHeaderView(headView);
                rvMyOrder.setAdapter(mAdapter);
                // First page load. The load-more listener is attached only after this returns
                // rows, in initRecycleView.
                loadFanList(1, null);
                // Inflated with rvMyOrder as parent for its layout params but left unattached.
                // showNetworkError attaches it later.
                errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvMyOrder, false);

                errorView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                loadFanList(1, null);
                        }
                });


        }

        /**
         * 网络请求粉丝列表
         */
        private void loadFanList(int page, MyVipAdapter adapter) {
                // Every reply or error path hides this dialog again. A 1005 retry shows it once
                // more because it calls loadFanList afresh.
                mWaitPorgressDialog.show();
                Map<String, String> params = new HashMap<>();
                // The user id comes from shared preferences under "UserId", with an empty default,
                // converted with String.valueOf.
                params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId","")));
                params.put("currentPageNo", "" + page);
                params.put("type", type);
                params.put("keyword", keyword);
                // A first-page request resets the counter, so the next load-more asks for page 2.
                if (page == 1)
                        pages = 1;

                OkHttpUtils
                        .post()
                        .url("https://app.example/voip/rebate/lpMemberFan")
                        .params(params)
                        .build()
                        .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                        LogUtils.e("粉丝信息" + e);
                                        // Hiding the dialog and completing load-more lets the
                                        // adapter offer load-more again after a failed page.
                                        hideProgressDialog();
                                        if (mAdapter != null)
                                                mAdapter.loadMoreComplete();

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                        LogUtils.e("粉丝信息" + response);

                                        hideProgressDialog();
                                        // Parsed with Gson into MyVipBean. Only errorCode 2000 and
                                        // 1005 get their own branches; any other code falls to the
                                        // last else.
                                        MyVipBean bean = new Gson().fromJson(response, MyVipBean.class);
                                        if (bean.getErrorCode() == 2000) {
                                                // A null json list skips the whole update, so the
                                                // count label and the rows stay as they were.
                                                if (bean.getJson() != null) {

                                                        // The rows shown so far: after pages of 10 and 3
                                                        // rows, the header reads "13人".
                                                        vipNum.setText((page == 1 ? 0 : mAdapter.getData().size()) + bean.getJson().size() + "人");
                                                        LogUtils.e("粉丝共几" + bean.getJson().size()+"人");
                                                        if (bean.getJson() != null && bean.getJson().size() > 0) {
                                                                List<MyVipBean.JsonBean> list = bean.getJson();
                                                                LogUtils.e("粉丝列表" + list);
                                                                // Names arrive URL-encoded and are decoded in place.
                                                                // For example "a%20b" becomes "a b", and a "+" also
                                                                // becomes a space.
                                                                for (int i = 0; i < list.size(); i++) {
                                                                        String uName = list.get(i).getUserName();
                                                                        try {
                                                                                // The one-argument decode uses the platform's
                                                                                // default charset. A malformed escape or a null name
                                                                                // throws, and the catch keeps the raw value.
                                                                                uName = URLDecoder.decode(uName);
                                                                        } catch (Exception e) {
                                                                        }
                                                                        list.get(i).setUserName(uName);
                                                                }
                                                                // Only a non-empty reply updates nums, and that
                                                                // decides whether a later load-more request is sent.
                                                                nums = bean.getJson().size();
                                                                // After a bind, the page-1 reply replaces all rows
                                                                // and paging restarts at 1. The existing adapter
                                                                // keeps its load-more listener.
                                                                if (isRefresh) {
                                                                        isRefresh = false;
                                                                        pages = 1;
                                                                        mAdapter.setNewData(list);

                                                                } else {
                                                                        // An empty adapter gets its first rows through
                                                                        // initRecycleView, which also registers load-more.
                                                                        // Later pages are appended.
                                                                        if (mAdapter.getData().size() == 0) {
                                                                                initRecycleView(list);
                                                                        } else {
                                                                                mAdapter.addData(list);
                                                                        }

                                                                }
                                                                // Completing load-more lets the adapter show its
                                                                // load-more footer again for the next page.
                                                                if (mAdapter != null)
                                                                        mAdapter.loadMoreComplete();
                                                        } else {
                                                                // An empty page ends load-more. Passing false keeps
                                                                // the adapter's end footer visible instead of hiding
                                                                // it.
                                                                mAdapter.loadMoreEnd(false);
                                                        }

                                                }
                                        } else if (bean.getErrorCode() == 1005) {
                                                // token expired: fetch a new one, then reload
                                                Map<String, String> parames = new HashMap<>();

                                                // The token request sends the stored "Mobile" value
                                                // and Contant.PARENTID.
                                                parames.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile","")));
                                                parames.put("ParentId", String.valueOf(Contant.PARENTID));
                                                OkHttpUtils
                                                        .post()
                                                        .url("https://app.example/voip/sign/getToken")
                                                        .params(parames)
                                                        .build()
                                                        .execute(new StringCallback() {
                                                                @Override
                                                                public void onError(Call call, Exception e, int id) {

                                                                }

                                                                @Override
                                                                public void onResponse(String response, int id) {
                                                                        // The token reply is parsed with Gson into Ceshi. On
                                                                        // 2000 its data is stored under "Tokens" before the
                                                                        // retry.
                                                                        Ceshi ceshi = new Gson().fromJson(response, Ceshi.class);
                                                                        if (ceshi.getErrorCode() == 2000) {
                                                                                SharedPreferencesHelper.getInstance().saveData("Tokens", ceshi.getData());
                                                                                // Reloads the page that received 1005.
                                                                                loadFanList(page, null);
                                                                        } else {
                                                                                ToastUtils.showToast("网络异常");

                                                                        }
                                                                }

                                                        });
                                        } else {
                                                // Any other error code only closes the pending
                                                // load-more, so the footer can be pulled again.
                                                mAdapter.loadMoreComplete();
                                        }
                                }
                        });

        }

        /**
         * Worked example: page 1 returns 10 rows, so nums is 10, and scrolling to the end sets
         * pages to 2 and requests page 2. If page 2 returns 7 rows, nums becomes 7, so the next
         * scroll sets pages to 3 but ends load-more without a request.
         */
        @Override
        public void onLoadMoreRequested() {
                // Incremented before the check, so pages advances even when no request is sent.
                pages++;
                if (nums < 10) {
                        mAdapter.loadMoreEnd(false);
                } else {
                        loadFanList(pages, mAdapter);
                }
        }

        @Override
        public void updateContentList(List<MyOrderBean.JsonBean> list) {

        }

        /**
         * Runs for each adapter on its first non-empty reply. It adds the rows, registers this
         * activity for load-more and sets the adapter on the list again.
         */
        private void initRecycleView(List<MyVipBean.JsonBean> list) {
                mAdapter.addData(list);
                mAdapter.setOnLoadMoreListener(this, rvMyOrder);
                rvMyOrder.setAdapter(mAdapter);
        }

        @Override
        public void showLoadMoreError() {
                // The contract's view callbacks map onto BaseQuickAdapter states: a failed footer
                // for a load error, the end footer for no more data, and errorView as the empty
                // view for a network error.
                mAdapter.loadMoreFail();
        }

        @Override
        public void showNoMoreData() {
                mAdapter.loadMoreEnd(false);
        }

        @Override
        public void showNetworkError() {
                mAdapter.setEmptyView(errorView);
        }

        /**
         * ButterKnife binds this to al_back, tv_shuaxin and tv_exit through
         * UserDetailActivity_ViewBinding.
         */
        @OnClick({R.id.al_back, R.id.tv_shuaxin, R.id.tv_exit})
        public void onViewClicked(View view) {
                switch (view.getId()) {
                        case R.id.al_back:
                                finish();
                                break;
                        case R.id.tv_exit:
                                // The header must leave the old adapter before it joins the new
                                // one, because an Android view can have only one parent.
                                mAdapter.removeHeaderView(headView);
                                // A fresh adapter starts with no rows and no load-more listener,
                                // so the page-1 reply goes through initRecycleView.
                                mAdapter = new MyVipAdapter(R.layout.item_user_fenx);
                                initHeadView();
                                mAdapter.addHeaderView(headView);
                                rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
                                rvMyOrder.setAdapter(mAdapter);
                                // Copies the search box text into keyword, which the page-1
                                // request then sends.
                                if(edit_search.getText().toString()!=null){
                                        keyword = edit_search.getText().toString();
                                }else{
                                        keyword = "";
                                }
                                loadFanList(1, null);
                                break;
                        // Same reset as tv_exit, but the current keyword is kept.
                        case R.id.tv_shuaxin:
                                mAdapter.removeHeaderView(headView);
                                mAdapter = new MyVipAdapter(R.layout.item_user_fenx);
                                initHeadView();
                                mAdapter.addHeaderView(headView);
                                rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
                                rvMyOrder.setAdapter(mAdapter);
                                loadFanList(1, null);

                                break;
                }
        }


        /**
         * Inflates the header at most once, then looks up its child views and makes this activity
         * their click listener. Calling it again on the same headView finds the same views.
         */
        private void initHeadView() {
                if (headView == null)
                        headView = ResourcesUtils.inflate(R.layout.fragment_new_fensi);
                all_fensi = headView.findViewById(R.id.all_fensi);
                today_fensi = headView.findViewById(R.id.today_fensi);
                yea_fensi = headView.findViewById(R.id.yes_fensi);
                ll_bangding = headView.findViewById(R.id.ll_bangding);
                edit_pwd = headView.findViewById(R.id.edit_pwd);
                tv_user_queding = headView.findViewById(R.id.tv_user_queding);
                ll_tuijian = headView.findViewById(R.id.ll_tuijian);

                civ_head = headView.findViewById(R.id.civ_head);
                tv_user_name = headView.findViewById(R.id.tv_user_name);
                tv_user_phone = headView.findViewById(R.id.tv_user_phone);
                tv_fensi_all = headView.findViewById(R.id.tv_fensi_all);
                tv_fensi_new = headView.findViewById(R.id.tv_fensi_new);
                tv_fensi_day = headView.findViewById(R.id.tv_fensi_day);
                tv_fensi_taday = headView.findViewById(R.id.tv_fensi_taday);
                tv_fensi_2 = headView.findViewById(R.id.tv_fensi_2);
                tv_fensi_qita = headView.findViewById(R.id.tv_fensi_qita);
                rl_yeji = headView.findViewById(R.id.rl_yeji);
                rl_quanbu = headView.findViewById(R.id.rl_quanbu);
                ll_teday = headView.findViewById(R.id.ll_teday);
                ll_ysteday = headView.findViewById(R.id.ll_ysteday);
                ll_erday = headView.findViewById(R.id.ll_erday);
                ll_erdays = headView.findViewById(R.id.ll_erdays);
                vipNum = headView.findViewById(R.id.vip_num);

                rl_yeji.setOnClickListener(this);
                rl_quanbu.setOnClickListener(this);
                ll_teday.setOnClickListener(this);
                ll_ysteday.setOnClickListener(this);
                ll_erday.setOnClickListener(this);
                ll_erdays.setOnClickListener(this);
                tv_user_queding.setOnClickListener(this);
        }

        /**
         * Handles the header's clicks. Each filter row sets type and rebuilds the adapter as
         * onViewClicked does. rl_quanbu, ll_teday and ll_ysteday also load red into their own icon
         * and hui into the other two with Glide, while rl_yeji, ll_erday and ll_erdays leave the
         * icons as they are.
         */
        @Override
        public void onClick(View v) {
                switch (v.getId()) {
                        case R.id.rl_yeji:
                                type = "5";
                                mAdapter.removeHeaderView(headView);
                                mAdapter = new MyVipAdapter(R.layout.item_user_fenx);
                                initHeadView();
                                mAdapter.addHeaderView(headView);
                                rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
                                rvMyOrder.setAdapter(mAdapter);
                                loadFanList(1, null);
                                break;
                        case R.id.rl_quanbu:
                                type = "0";
                                Glide.with(this).load(R.drawable.red)
                                        .into(all_fensi);
                                Glide.with(this).load(R.drawable.hui)
                                        .into(today_fensi);
                                Glide.with(this).load(R.drawable.hui)
                                        .into(yea_fensi);
                                mAdapter.removeHeaderView(headView);
                                mAdapter = new MyVipAdapter(R.layout.item_user_fenx);
                                initHeadView();
                                mAdapter.addHeaderView(headView);
                                rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
                                rvMyOrder.setAdapter(mAdapter);
                                loadFanList(1, null);
                                break;
                        case R.id.ll_teday:
                                type = "1";
                                Glide.with(this).load(R.drawable.hui)
                                        .into(all_fensi);
                                Glide.with(this).load(R.drawable.red)
                                        .into(today_fensi);
                                Glide.with(this).load(R.drawable.hui)
                                        .into(yea_fensi);
                                mAdapter.removeHeaderView(headView);
                                mAdapter = new MyVipAdapter(R.layout.item_user_fenx);
                                initHeadView();
                                mAdapter.addHeaderView(headView);
                                rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
                                rvMyOrder.setAdapter(mAdapter);
                                loadFanList(1, null);
                                break;
                        case R.id.ll_ysteday:
                                type = "4";
                                Glide.with(this).load(R.drawable.hui)
                                        .into(all_fensi);
                                Glide.with(this).load(R.drawable.hui)
                                        .into(today_fensi);
                                Glide.with(this).load(R.drawable.red)
                                        .into(yea_fensi);
                                mAdapter.removeHeaderView(headView);
                                mAdapter = new MyVipAdapter(R.layout.item_user_fenx);
                                initHeadView();
                                mAdapter.addHeaderView(headView);
                                rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
                                rvMyOrder.setAdapter(mAdapter);
                                loadFanList(1, null);
                                break;
                        case R.id.ll_erday:
                                type = "2";
                                mAdapter.removeHeaderView(headView);
                                mAdapter = new MyVipAdapter(R.layout.item_user_fenx);
                                initHeadView();
                                mAdapter.addHeaderView(headView);
                                rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
                                rvMyOrder.setAdapter(mAdapter);
                                loadFanList(1, null);
                                break;
                        case R.id.ll_erdays:
                                type = "3";
                                mAdapter.removeHeaderView(headView);
                                mAdapter = new MyVipAdapter(R.layout.item_user_fenx);
                                initHeadView();
                                mAdapter.addHeaderView(headView);
                                rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
                                rvMyOrder.setAdapter(mAdapter);
                                loadFanList(1, null);
                                break;
                        case R.id.tv_user_queding:
                                // Needs non-empty text in edit_pwd before the bind request is
                                // posted; otherwise a toast is shown.
                                if(edit_pwd.getText().toString().trim()!=null && edit_pwd.getText().length()>0){
                                        loadbangding();
                                }else{
                                        ToastUtils.showToast("请输入要绑定的上级ID");
                                }
                                break;
                }
        }

        //绑定用户
        private void loadbangding() {
                // Posts the user id and the trimmed text of edit_pwd as InviteCode. The reply's
                // data field is shown as a toast in both outcomes.
                mWaitPorgressDialog.show();
                Map<String, String> params = new HashMap<>();
                params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId","")));
                params.put("InviteCode", edit_pwd.getText().toString().trim());


                OkHttpUtils
                        .post()
                        .url("https://app.example/voip/userInfo/bindUser")
                        .params(params)
                        .build()
                        .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                        LogUtils.e("粉丝信息" + e);
                                        hideProgressDialog();

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                        LogUtils.e("粉丝信息" + response);

                                        hideProgressDialog();

                                        // Parsed with fastjson, and errorCode is unboxed into an
                                        // int.
                                        JSONObject jsonObject = JSONObject.parseObject(response);
                                        int code = jsonObject.getInteger("errorCode");
                                        String message=jsonObject.getString("data");
                                        if(code==2000){
                                                ToastUtils.showToast(message);
                                                // Setting isRefresh makes the page-1 reply replace
                                                // the rows instead of appending to them.
                                                isRefresh=true;
                                                loadFanList(1, null);
                                        }else{
                                                ToastUtils.showToast(message);
                                        }


                                }
                        });
        }
}
