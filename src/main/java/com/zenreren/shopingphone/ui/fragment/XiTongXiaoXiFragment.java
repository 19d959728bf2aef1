/*
 * Shows the user's system messages in a pull-to-refresh list. initView installs an empty adapter
 * and requests the messages once. loadNewsData posts the stored user id and parses the reply into
 * XitongBean. When errorCode is 2000 and the list is non-empty, it either replaces the adapter's
 * data after a pull-to-refresh or adds to it. The refresh handler and the network callback share
 * two pieces of state: the handler sets isRefresh and the next good response clears it, while
 * lastResponse stays empty until the first reply, so early pulls do nothing.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.XiTongXiaoxiAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.XitongBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//系统消息
public class XiTongXiaoXiFragment extends BaseMVPCompatActivity<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    /**
     * Holds the latest non-empty message list received; each successful response replaces it.
     */
    List<XitongBean.JsonBean> data;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    private int pages = 1; //刷新页码
    private XiTongXiaoxiAdapter mAdapter;
    /**
     * The last answer of the server; pull-to-refresh reloads only while this is non-empty.
     */
    private String lastResponse = "";
    /**
     * Set by the refresh handler and cleared by the next non-empty response, so that response
     * replaces the list instead of adding to it.
     */
    private boolean isRefresh = false;

    //系统消息
    private void loadNewsData(final String page, final XiTongXiaoxiAdapter adapter) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns whatever getData returns into text; a null would become the text
        // "null".
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("收益获取数据详情" + params);
        OkHttpUtils.post()
                .url("https://app-server.example/Voip/push/news")
                .params(params)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged, and the list and load-more state stay as they
                // were.
                LogUtils.e("收益获取数据详情" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("新系统获取数据详情" + response);

                XitongBean xitongBean = new Gson().fromJson(response, XitongBean.class);
                // Stored before errorCode is checked, so any reply that parses, successful or not,
                // enables pull-to-refresh.
                lastResponse = response;
                if (xitongBean.errorCode == 2000) {
                    // An empty or missing list ends load-more and leaves the rows already shown in
                    // place.
                    if (xitongBean.json != null&&xitongBean.json.size()>0) {
                        data = xitongBean.json;
                        if (isRefresh) {
                            isRefresh = false;
                            mAdapter.setNewData(data);
                        } else {
                            // When nothing is shown yet (the first load), initRecycleView also
                            // registers the load-more listener; later non-refresh responses are
                            // added to the end.
                            if (mAdapter.getData().size() == 0){
                                initRecycleView(data);
                            }else {
                                mAdapter.addData(data);
                            }
                        }
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        mAdapter = new XiTongXiaoxiAdapter(R.layout.item_xitong_info);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        rv_shop.setAdapter(mAdapter);
        // The first load runs with isRefresh false, so its result goes to the empty adapter
        // through initRecycleView.
        loadNewsData("1", null);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Until the first reply arrives, lastResponse is empty, so a pull only closes the
                // header.
                if (lastResponse != null && lastResponse.length() > 0) {
                    isRefresh = true;
                    pages = 1;
                    loadNewsData("1", null);
                }
                // The header closes at once and does not wait for the request started above.
                mPtrFrame.refreshComplete();
            }
        });

        iv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image ends the screen.
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shopfoedes;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    /**
     * The order-list callbacks of the presenter contract have no effect on this screen.
     */
    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    @Override
    public void showNetworkError() {

    }


    private void initRecycleView(List<XitongBean.JsonBean> list) {
        mAdapter.addData(list);
        // Registered only with the first data, so load-more cannot fire while the list is empty.
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);

    }

    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        mAdapter.loadMoreEnd(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Each load-more request ends at once and fetches no further page, so the list holds only
        // what the message request returns.
        mAdapter.loadMoreEnd(false);
    }
}
