/*
 * Shows one of two earnings lists in a pull-to-refresh RecyclerView, chosen by a type code "1" or
 * "2", with a total amount above it. initView picks the starting type from the "types" intent
 * extra and wires the two tabs, the pull header and the buttons. Each of these paths calls
 * loadMyOrderList, which posts the page number and type with the stored token and fills the
 * adapter from the reply. The fields type, pages, nums and isRefresh are shared by the loader and
 * the load-more callback, and they decide whether a reply replaces the list or extends it. On an
 * expired-token code the loader fetches a new token and calls itself again for the same page.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.EarningsAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.EarningsBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenActivity;
import com.zenreren.shopingphone.ui.fragment.shop.child.MYShopActivity;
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

/**
 * Acts as the presenter's view, as the adapter's load-more listener, and as the click listener for
 * tv_shuoming and tv_tixian.
 */
public class MybalanceOrderActivity extends BaseMVPCompatActivity implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.ll_taobao)
    LinearLayout ll_taobao;
    @BindView(R.id.ll_tianmao)
    LinearLayout ll_tianmao;
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_tianmao)
    TextView tv_tianmao;
    @BindView(R.id.tv_kong)
    TextView tv_kong;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.tv_mingcheng)
    TextView tv_mingcheng;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.tv_mongey)
    TextView tv_mongey;
    @BindView(R.id.tv_tixian)
    TextView tv_tixian;



    /**
     * Created in initView before the first load starts, because the reply handlers write every
     * page into it directly.
     */
    private EarningsAdapter mAdapter;


    /**
     * True while the next successful reply should replace the rows instead of appending them. A
     * pull, a tab switch or a typed start sets it, and a reply with a list or a failure clears it.
     */
    private boolean isRefresh = false;

    private View errorView;
/**
 * Holds "1" or "2". It is sent as the type parameter, and onClick reads it to choose the next
 * screen. It is set before each load in initView and in the tab handlers.
 */
private String type;
    /**
     * Page number of the last reply with errorCode 2000; starts at 1.
     */
    private int pages = 1;
    /**
     * Row count of the most recent list reply, 0 until one arrives.
     */
    private int nums;
    /**
     * One map reused by every page request. curPage and type are overwritten on each call, so only
     * those two keys are ever put into it.
     */
    private Map<String, String> params;
    /**
     * Built on first use by showHelpPopup and kept for reuse.
     */
    PopupWindow popupWindow;
    View popupView;



    private TranslateAnimation animation;


    /**
     * Posts one page of the current type and handles the reply later on the callback. For example,
     * a pull sets isRefresh and asks for page 1. A reply with 10 rows then replaces the list and
     * sets pages to 1 and nums to 10, and a later load-more asks for page 2 and appends its rows.
     */
    private void loadMyOrderList(int page, EarningsAdapter adapter) {

        // A refresh shows tv_kong first; only a reply that carries a list hides it again.
        if (isRefresh) {

            tv_kong.setVisibility(View.VISIBLE);
        }
        // Both callbacks close this dialog.
        mWaitPorgressDialog.show();
        params.put("curPage", page + "");
        params.put("type", type);

        LogUtils.e("订单1" + params);
        // The token saved under "Tokens" goes into the SDB-Authorization header; token renewal
        // below writes to the same key.
        OkHttpUtils.post()
                .url("https://app.example/voip/record/selectALLByToken")
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        hideProgressDialog();
                        // On a network error, only the refresh flag and the load-more state are
                        // ended, and the shown data and page stay as they are.
                        isRefresh = false;
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();

                        LogUtils.e("返回数据" + response);
                        hideProgressDialog();

                        EarningsBean earningsBean = gson.fromJson(response, EarningsBean.class);
                        // errorCode 2000 is success and 1005 triggers token renewal. Any other
                        // code only ends the refresh and the load-more spinner and leaves the list
                        // and amount unchanged.
                        if (earningsBean.errorCode == 2000 ) {
                            pages = page;

                            if (earningsBean.json != null) {
                                // A missing total shows 0 instead of keeping the previous amount.
                                if (earningsBean.json.allmoney != null) {

                                    tv_mongey.setText(earningsBean.json.allmoney);
                                } else {
                                    tv_mongey.setText("0");
                                }

                                if (earningsBean.json.dataList != null) {
                                    tv_kong.setVisibility(View.GONE);


                                    // nums drives onLoadMoreRequested, where a page of 10 or more
                                    // rows lets the next page be requested.
                                    nums = earningsBean.json.dataList.size();

                                    List<EarningsBean.JsonBean.DataListBean> list = earningsBean.json.dataList;

                                    // A refresh replaces the rows. Otherwise an empty adapter is
                                    // filled and a non-empty one is extended, which is how the
                                    // untyped start, with isRefresh still false, shows page 1.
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
                                        // Ends the load-more spinner so the adapter can ask for
                                        // the next page again.
                                        mAdapter.loadMoreComplete();
                                    }


                                } else {
                                    // A reply without a list clears all rows.
                                    mAdapter.setNewData(null);
                                }
                            }

                        } else if (earningsBean.errorCode == 1005) {
                            // token expired: fetch a new one and reload
                            Map<String, String> tokenParams = new HashMap<>();
                            // The token request identifies the user by the stored Mobile value and
                            // Contant.PARENTID.
                            tokenParams.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
                            tokenParams.put("ParentId", String.valueOf(Contant.PARENTID));

                            OkHttpUtils.post()
                                    .url("https://app.example/voip/sign/getToken")
                                    .params(tokenParams)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {

                                            Gson gson1 = new Gson();
                                            Ceshi ceshi = gson1.fromJson(response, Ceshi.class);
                                            if (ceshi.getErrorCode() == 2000) {
                                                // Stored under the key that the page request reads
                                                // for its header, so the retried call sends the new
                                                // token.
                                                SharedPreferencesHelper.getInstance().saveData("Tokens", ceshi.getData());
                                                // After renewal, the same page reloads with the
                                                // current type. The isRefresh flag is left as it
                                                // was.
                                                loadMyOrderList(page,null);

                                            } else {
                                                // Any other code only shows a toast, and the page is
                                                // not requested again.
                                                ToastUtils.showToast("网络异常");
                                            }
                                        }
                                    });
                        } else {
                            isRefresh = false;
                            mAdapter.loadMoreComplete();
                        }
                    }
                });


    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        Util.setStatusBarHeigh(mContext, tou);

        // The adapter and params must exist before any loadMyOrderList call below, since the
        // request and its reply use both.
        mAdapter = new EarningsAdapter(R.layout.item_my_earnings);
        mAdapter.setOnLoadMoreListener(this, rvMyOrder);

        rvMyOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyOrder.setAdapter(mAdapter);


        params = new HashMap<>();

// The "types" extra selects the start mode. Without it the screen starts on type "2" and shows
// Contant.JF_STRING as the amount until a reply replaces it.
if (getIntent().getStringExtra("types")!=null){

    if (getIntent().getStringExtra("types").equals("1")){
        type="1";
        isRefresh = true;
        // refreshComplete runs before and after the load only to close the pull header; the
        // request itself finishes later on its callback.
        mPtrFrame.refreshComplete();
        tv_mingcheng.setText("罗盘币收益（个）");

        tv_taobao.setVisibility(View.GONE);
        tv_shuoming.setVisibility(View.GONE);
        tv_tixian.setText("去使用");
        tv_tianmao.setVisibility(View.VISIBLE);

        loadMyOrderList(1, null);

        //刷新完成
        mPtrFrame.refreshComplete();
    }else if(getIntent().getStringExtra("types").equals("2")){
        type="2";
        isRefresh = true;
        mPtrFrame.refreshComplete();
        tv_mingcheng.setText("现有余额（元）");
        tv_tixian.setText("立即提现");
        tv_shuoming.setVisibility(View.VISIBLE);
        tv_taobao.setVisibility(View.VISIBLE);
        tv_tianmao.setVisibility(View.GONE);
        loadMyOrderList(1, null);

        //刷新完成
        mPtrFrame.refreshComplete();
    }

}else {
    type="2";
    tv_mongey.setText(Contant.JF_STRING);

    loadMyOrderList(1, null);
}



        errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvMyOrder, false);
        // Tapping the error view requests page 1 again with the current type.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMyOrderList(1, null);
            }
        });

        // Switches to type "2" with the same labels as the "types" extra "2" start, and reloads
        // from page 1, replacing the rows.
        ll_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type="2";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_mingcheng.setText("现有余额（元）");
                tv_tixian.setText("立即提现");
                tv_shuoming.setVisibility(View.VISIBLE);
                tv_taobao.setVisibility(View.VISIBLE);
                tv_tianmao.setVisibility(View.GONE);
                loadMyOrderList(1, null);

                //刷新完成
                mPtrFrame.refreshComplete();
            }
        });
        // Switches to type "1" with the same labels as the "types" extra "1" start, and reloads
        // from page 1, replacing the rows.
        ll_tianmao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type="1";
                isRefresh = true;
                mPtrFrame.refreshComplete();
                tv_mingcheng.setText("罗盘币收益（个）");

                tv_taobao.setVisibility(View.GONE);
                tv_shuoming.setVisibility(View.GONE);
                tv_tixian.setText("去使用");
                tv_tianmao.setVisibility(View.VISIBLE);

                loadMyOrderList(1, null);

                //刷新完成
                mPtrFrame.refreshComplete();
            }
        });

        //设置最后一次刷新的时间
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // A pull reloads page 1 of the current type and closes the header at once; the rows change
        // when the reply arrives.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefresh = true;
                loadMyOrderList(1, null);
                //刷新完成
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Allows the pull only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    // Both buttons are dispatched in onClick below.
    tv_shuoming.setOnClickListener(this);
    tv_tixian.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_balance_order;
    }


    @Override

    @NonNull
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }



    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    @Override
    public void showNoMoreData() {
        // Passing false keeps the adapter's load-more end view shown instead of hiding it.
        mAdapter.loadMoreEnd(false);
    }


    @Override
    public void onLoadMoreRequested() {
        // Fewer than 10 rows on the last reply means no further page is requested. pages counts
        // the pages that were loaded, so a page that failed is asked for again.
        if (nums < 10) {

            mAdapter.loadMoreEnd(false);

            return;
        } else {

            loadMyOrderList(pages + 1, mAdapter);
        }

    }

    @Override
    public void showLoadMoreError() {
        // Called by the presenter to mark the current load-more as failed in the adapter.
        mAdapter.loadMoreFail();
    }

    @Override  //没有网
    public void showNetworkError() {

    }



    /**
     * Builds the help popup on first use and reuses it afterwards. Calling this while the popup is
     * showing dismisses it and opens it again. The dimming that lightoff applies before this call
     * is undone through the dismiss listener.
     */
    private void showHelpPopup(View view) {
        // 判断是否为空

        if (popupWindow == null) {
            popupView = View.inflate(mContext,
                    R.layout.item_reimburse, null);

            // 创建一个PopupWindow
            // 参数1:contentView 指定PopupWindow的内容
            // 参数2:width 指定PopupWindow的width
            // 参数3:height 指定PopupWindow的height
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            // A background drawable together with focusable and outside-touchable lets a tap
            // outside the popup dismiss it, and the dismiss listener then restores the window
            // opacity.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置点击外部可以消失
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 1,
                    Animation.RELATIVE_TO_PARENT, 0);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);




            //点击使pop消失
            View cancelView = popupView.findViewById(R.id.txt_editquxiao);
            // The cancel view dismisses the popup; lighton also runs through the dismiss listener,
            // and setting alpha to 1 twice changes nothing more.
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        lighton();
                    }
                }
            });
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Dims the whole activity window to 60% opacity behind the popup.
     */
    private void lightoff() {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);

    }

    /**
     * Restores full opacity to the window.
     */
    private void lighton() {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);

    }

    @Override
    public void onClick(View view) {
        // tv_shuoming dims the window and opens the help popup; tv_tixian opens the next screen
        // for the current type.
        switch (view.getId()) {
            case R.id.tv_shuoming:

                lightoff();
                showHelpPopup(tv_shuoming);

                break;
            case R.id.tv_tixian:

                // Type "2" opens JiFenActivity, and type "1" opens MYShopActivity with empty
                // typeName and category extras. Any other value does nothing.
                if (type.equals("2")){

                    startNewActivity(JiFenActivity.class);

                }else if (type.equals("1")) {

                    Intent intent = new Intent(mContext, MYShopActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("typeName", "");
                    bundle.putString("category", "");

                    intent.putExtras(bundle);

                    startActivity(intent);


                }



                break;

        }

    }

}
