/*
 * Shows the user's check-in records as a paged list under a header that shows the streak passed in
 * as the "days" extra and has a check-in button. initHttps fetches one page and, on code 2000 with
 * rows, appends them to recordList. Pull-to-refresh clears the list and reloads page 1, while
 * load-more first increments mPage. A successful check-in through qianDao bumps the displayed
 * streak and reloads from page 1. Tapping 规则 opens a rule popup and dims the window until it is
 * dismissed.
 */
package com.zenreren.shopingphone.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ResourcesUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.QdListAdapter;
import com.zenreren.shopingphone.model.bean.QdBean;
import com.zenreren.shopingphone.model.bean.WeekBean;
import com.zenreren.shopingphone.widgets.NewSpacesItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 积分任务
 */
public class QdDetailActivity extends BaseMVPCompatActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.rv_recharge_record)
    RecyclerView rvRechargeRecord;
    private QdListAdapter recordAdapter;
    @BindView(R.id.spring)
    SpringView springView;
    /**
     * Holds every page loaded so far. Each path that restarts from page 1 clears it first so rows
     * are not duplicated.
     */
    private List<QdBean.JsonBean> recordList;
    /**
     * Number of the most recently requested page, starting at 1; load-more increments it before
     * the request.
     */
    private int mPage = 1;
    private View headView; //headview
    private LinearLayout qiandao;
    private PopupWindow mPopWindow;
    private TextView know;

    private LocationManager lm;
    private String paramsstring;
    private String paramstr;
    private TextView qiandao_num;
    /**
     * Streak count as a string from the "days" extra; it stays null if the extra is absent.
     */
    private String days;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        recordList = new ArrayList<>();
        tvTitle.setText("积分任务");
        tvRight.setText("规则");

        // days must be read before initHeadView, because the header text is set once from it
        // there.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("days") != null) {
                days = bundle.getString("days");
            }
        }
        // The header is inflated and bound before it is added to the adapter, so it shows above
        // the first page.
        recordAdapter = new QdListAdapter(R.layout.item_qd_list);
        initHeadView();
        recordAdapter.addHeaderView(headView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvRechargeRecord.setLayoutManager(layoutManager);
        rvRechargeRecord.setHasFixedSize(true);
        rvRechargeRecord.setNestedScrollingEnabled(false);
        rvRechargeRecord.addItemDecoration(new NewSpacesItemDecoration(15));
        rvRechargeRecord.setAdapter(recordAdapter);

        // SpringView drives both refresh and load-more through onFreshListener.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(onFreshListener);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        initHttps(mPage);

        //点击弹出规则
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is shown first, then the window behind it is dimmed to 0.6 alpha.
                showPopupWindowjl();
                lightoff();
            }
        });

        alBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Inflates a new rule popup on each tap, full width and centred. It is focusable with a
     * transparent background, so touching outside dismisses it, and any dismissal restores the
     * window brightness.
     */
    private void showPopupWindowjl() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_luopan_rule, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        know = contentView.findViewById(R.id.know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() also fires the OnDismissListener, which calls lighton too; setting
                // alpha to 1 twice gives the same result.
                mPopWindow.dismiss();
                lighton();
            }
        });
    }

    /**
     * Sets the activity window's alpha to 0.6 as a backdrop for the popup; lighton sets it back to
     * 1.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qd_detail;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // No presenter is supplied; the network calls are made directly in this activity.
        return null;
    }

    //headView
    private void initHeadView() {
        // The header is inflated only once, but its views and click listener are looked up and
        // bound again on every call.
        if (headView == null) {
            headView = ResourcesUtils.inflate(R.layout.layout_qiandao);
        }
        qiandao = headView.findViewById(R.id.qiandao);
        qiandao_num = headView.findViewById(R.id.qiandao_num);
        qiandao_num.setText("连续签到" + days + "天");
        qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                qianDao();
            }
        });
    }

    //签到的方法
    public void qianDao() {
        // Sends the stored UserId as subid and the current streak string as continuity.
        Map<String, String> params = new HashMap<>();
        params.put("subid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("continuity", days);
        OkHttpUtils.post().url("https://shop.example/Voip/wapweek/addWeeks").
                params(params).build().execute(new StringCallback() {
            // A network failure leaves the streak and the list unchanged and shows no message.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                WeekBean weekBean = new Gson().fromJson(response, WeekBean.class);
                // Flag "0" raises the shown streak by one from days (e.g. "4" shows 5), then
                // clears the list and reloads page 1 so the new record appears. "-3" and "-2" only
                // show a toast, and other flags do nothing.
                if (weekBean.getFlag().equals("0")) {
                    try {
                        // A null or non-numeric days throws NumberFormatException, which is caught
                        // here so the reload below still runs.
                        int day = Integer.valueOf(days) + 1;
                        qiandao_num.setText("连续签到" + day + "天");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    recordList.clear();
                    recordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    initHttps(1);
                    ToastUtils.showToast("签到成功");
                } else if (weekBean.getFlag().equals("-3")) {
                    ToastUtils.showToast("签到失败");
                } else if (weekBean.getFlag().equals("-2")) {
                    ToastUtils.showToast("今日已签到，请明日再来");
                }
            }
        });

    }

    //下拉刷新数据加载
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Clears the old rows before page 1 is requested, so the refreshed page is not
            // appended to them.
            if (recordList != null && recordList.size() > 0) {
                recordList.clear();
                recordAdapter.notifyDataSetChanged();
            }
            mPage = 1;
            initHttps(1);
        }

        @Override
        public void onLoadmore() {
            // Requests the next page; its rows are appended after those already in recordList.
            mPage += 1;
            initHttps(mPage);
        }
    };

    //加载数据
    private void initHttps(int page) {

        // Both callbacks hide this dialog and end SpringView's refresh or load indicator.
        showWaitDialog("加载中...");
        /**
         * 签到记录
         */
        Map<String, String> params = new HashMap<String, String>();
        params.put("subid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("currentPageNo", page + "");
        OkHttpUtils
                .post()
                .url("https://shop.example/Voip/wapweek/getALLWeeksList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideWaitDialog();
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        springView.onFinishFreshAndLoad();
                        LogUtils.e("充值记录" + s);

                        hideWaitDialog();
                        QdBean recordEntity = new Gson().fromJson(s, QdBean.class);
                        // Rows are appended only for code 2000 with a non-empty page; otherwise
                        // the list stays as it was.
                        if (recordEntity.getErrorCode() == 2000) {
                            if (recordEntity.getJson() != null && recordEntity.getJson().size() > 0) {
                                recordList.addAll(recordEntity.getJson());
                                // setNewData gets the whole accumulated list, so each page
                                // re-supplies all earlier rows plus the new ones.
                                recordAdapter.setNewData(recordList);
                            }
                        }
                    }
                });

    }
}
