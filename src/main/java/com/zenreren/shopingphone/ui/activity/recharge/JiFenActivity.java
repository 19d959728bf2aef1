/*
 * Withdrawal screen: it shows the reward balance, a grid of preset amounts and a paged list of
 * past withdrawals, and submits a withdrawal request. initView requests history page 1 and the
 * preset amounts, and onResume refreshes the bound-account labels and reloads the balance into the
 * shared Contant.JF_STRING. Tapping btn_txs runs isZfb, which checks the typed amount against that
 * balance, then gotX, which posts it with the destination held in flage. Paging shares pages and
 * nums between loadWithdrawals and onLoadMoreRequested: nums holds the size of the last non-empty
 * page and decides whether another page is fetched.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.TxDetailAdapter;
import com.zenreren.shopingphone.adapter.ZfbAdapter;
import com.zenreren.shopingphone.model.bean.TxDetailBean;
import com.zenreren.shopingphone.model.bean.ZfbBean;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.TxDetailActivity;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XRegexUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class JiFenActivity extends BaseCompatActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.tv_jf_blances)
    TextView tvJfBlances;
    @BindView(R.id.btn_txs)
    Button btn_txs;
    @BindView(R.id.tv_go_bind)
    TextView tvGoBind;
    @BindView(R.id.al_ji_fen)
    LinearLayout alJiFen;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_zhifubao)
    LinearLayout ll_zhifubao;
    @BindView(R.id.iv_zhifubao)
    ImageView iv_zhifubao;
    @BindView(R.id.tv_yinlian)
    TextView tv_yinlian;
    @BindView(R.id.btn_dh)
    Button btnDh;
    @BindView(R.id.recy_zhifubao)
    RecyclerView recyZhifubao;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.recy_tixian)
    RecyclerView recyTixian;
    /**
     * Sent as "type" by gotX; onClick sets 1 when ll_back is tapped and 2 for ll_zhifubao, and it
     * starts at 1.
     */
    private int flage = 1;
    private ZfbAdapter zfbAdapter;
    /**
     * When true, the next non-empty history page replaces the adapter's data and resets pages to 1
     * instead of appending.
     */
    private boolean isRefresh = false;
    /**
     * Page number of the history list; starts at 1 to match the "1" requested in initView, and
     * onLoadMoreRequested raises it before each further request.
     */
    private int pages = 1;
    private TxDetailAdapter mAdapter;
    /**
     * Preset amounts from zfbList; tapping one copies list.get(position) into editMoney.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Entry count of the most recent non-empty history page, read by onLoadMoreRequested to decide
     * whether another page exists.
     */
    private int nums;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_fen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        tvTitle.setText("提现");
        // Shows the cached balance at once; loadBalance in onResume replaces it when the server
        // answers.
        tvJfBlances.setText(Contant.JF_STRING);
        ll_back.setOnClickListener(this);
        ll_zhifubao.setOnClickListener(this);
        tv_yinlian.setOnClickListener(this);
        mAdapter = new TxDetailAdapter(R.layout.layout_tixian_mx);
        // Scrolling recyTixian to its end makes the adapter call onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyTixian);
        recyTixian.setLayoutManager(new GridLayoutManager(mContext, 1));
        recyTixian.setAdapter(mAdapter);
        // The first page is fetched with no adapter argument; the callback works on mAdapter
        // directly.
        loadWithdrawals("1", null);
        zfbList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on every resume so that, after returning from a bind screen, the labels show
        // whatever is now in Contant, masked by XRegexUtils, or "去绑定" when empty.
        if (XEmptyUtils.isEmpty(Contant.zfbAcount)) {
            tvGoBind.setText("去绑定");
        } else {
            tvGoBind.setText(XRegexUtils.phoneNoHide(Contant.zfbAcount));
        }
        if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
            tv_yinlian.setText("去绑定");
        } else {
            tv_yinlian.setText(XRegexUtils.cardIdHide(Contant.ylAcount));
        }
        loadBalance();
    }

    /**
     * Posts the user id; only on errorCode 2000 with a non-null "json" value is the balance stored
     * in Contant.JF_STRING, which isZfb compares against, and displayed. Other codes are ignored
     * and failures are only logged.
     */
    private void loadBalance() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("https://voip.example/SbdVoip/pay/countRewards").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("错误信息" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("总收入" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                if (code == 2000) {
                    if (jsonObject.getString("json") != null) {
                        Contant.JF_STRING = jsonObject.getString("json") + "";
                        tvJfBlances.setText(Contant.JF_STRING);
                    }
                }
            }
        });
    }

    /**
     * Fetches the preset amounts; the ZfbAdapter and its 4-column grid are created only after a
     * 2000 response, so nothing appears until then.
     */
    private void zfbList() {
        OkHttpUtils.get().url("https://voip.example/SbdVoip/pay/getRewwardsNumbers").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("详情参数" + response);
                ZfbBean zfbBean = new Gson().fromJson(response, ZfbBean.class);
                if (zfbBean.getErrorCode() == 2000) {
                    list = zfbBean.getJson();
                    zfbAdapter = new ZfbAdapter(JiFenActivity.this, list);
                    recyZhifubao.setLayoutManager(new GridLayoutManager(JiFenActivity.this, 4));
                    recyZhifubao.setAdapter(zfbAdapter);
                    zfbAdapter.setOnItemClick(new ZfbAdapter.OnItemClick() {
                        @Override
                        public void onClick(View view, int position) {
                            // Highlights the tapped amount and fills editMoney with it, so isZfb
                            // and gotX use that value.
                            zfbAdapter.setSelectedIndex(position);
                            editMoney.setText(list.get(position));
                        }
                    });
                }
            }
        });

    }

    /**
     * Shows the progress dialog, posts userId and currentPageNo, then on errorCode 2000 either
     * adds the page to mAdapter or, for an empty page, ends load-more.
     */
    private void loadWithdrawals(String page, final TxDetailAdapter adapter) {
        mWaitPorgressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("currentPageNo", page);
        OkHttpUtils.post().url("https://voip.example/SbdVoip/pay/getWithdrawals").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("详情参数" + e);
                try {
                    // Exceptions from dismissing the dialog are caught and printed so the response
                    // is still processed.
                    hideProgressDialog();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResponse(final String response, int id) {
                LogUtils.e("详情参数" + response);
                try {
                    hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final TxDetailBean withdrawalsBean = new Gson().fromJson(response, TxDetailBean.class);
                if (withdrawalsBean.getErrorCode() == 2000) {
                    if (withdrawalsBean.getJson() != null && withdrawalsBean.getJson().size() > 0) {
                        // For example a full page of 10 entries lets the next scroll request page
                        // 2, while 7 entries make onLoadMoreRequested stop.
                        nums = withdrawalsBean.getJson().size();
                        List<TxDetailBean.JsonBean> data = withdrawalsBean.getJson();
                        if (isRefresh) {
                            pages = 1;
                            isRefresh = false;
                            mAdapter.setNewData(data);
                        } else {
                            // The first page reaches an empty adapter and goes through
                            // initRecycleView; later pages are appended.
                            if (mAdapter.getData().size() == 0) {
                                initRecycleView(data);
                            } else {
                                mAdapter.addData(data);
                            }
                        }
                        if (mAdapter != null) {
                            // Ends the adapter's loading state so another load-more can fire.
                            mAdapter.loadMoreComplete();
                        }
                        // Reassigned after each successful page; it opens TxDetailActivity with
                        // the id of the tapped entry.
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(JiFenActivity.this, TxDetailActivity.class);
                                intent.putExtra("id", mAdapter.getData().get(position).getId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        // A 2000 response with no entries marks the list as fully loaded.
                        mAdapter.loadMoreEnd(false);
                    }
                }

            }
        });
    }

    /**
     * Appends the first page, then attaches the load-more listener and the adapter to recyTixian
     * again.
     */
    private void initRecycleView(List<TxDetailBean.JsonBean> list) {
        mAdapter.addData(list);
        mAdapter.setOnLoadMoreListener(this, recyTixian);
        recyTixian.setAdapter(mAdapter);
    }

    /**
     * Receives the clicks that JiFenActivity_ViewBinding routes from these four views.
     */
    @OnClick({R.id.al_back, R.id.btn_txs, R.id.tv_go_bind, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.btn_txs:
                if (isZfb()) {
                    gotX();
                }
                break;
            case R.id.tv_go_bind:
                // With no Alipay account in Contant the bind screen opens; otherwise the account
                // info screen opens.
                if (XEmptyUtils.isEmpty(Contant.zfbAcount)) {
                    startActivity(new Intent(this, JiFenBindActivity.class));
                } else {
                    startActivity(new Intent(this, JiFenInfoActivity.class));
                }


                break;
            case R.id.tv_right:
                Intent intent0 = new Intent(mContext, ShopWebviewersActivity.class);
                // The record page URL carries the stored user id as its userid query value.
                intent0.putExtra("index", "https://voip.example/SbdVoip/record/withdraw_record.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                startActivity(intent0);
                break;
        }
    }

    //判断提现支付宝
    private boolean isZfb() {
        // True only when the trimmed amount is non-empty, parses as a float and does not exceed
        // Contant.JF_STRING. For example, with a balance of "50.5", "60" shows the maximum-amount
        // toast and "abc" shows the invalid-amount toast. A balance that fails to parse also ends
        // in the invalid-amount toast.
        boolean isZfb = false;
        if (XEmptyUtils.isEmpty(editMoney.getText().toString().trim())) {
            ToastUtils.showToast("提现金额不能为空~");
        } else {
            try {
                if (Float.parseFloat(editMoney.getText().toString().trim()) > Float.parseFloat(Contant.JF_STRING)) {
                    ToastUtils.showToast("您的可提现金额最大为" + Contant.JF_STRING + "元");
                } else {
                    isZfb = true;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showToast("请输入正确的提现金额~");
            }
        }
        return isZfb;
    }

    //支付宝提现
    private void gotX() {
        // Posts money, type and userid. On code 2000 it shows the "data" message and closes the
        // screen, on 5001 it opens the bind screen, and any other code only shows the message.
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        params.put("money", editMoney.getText().toString().trim());
        params.put("type", flage + "");
        params.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));

        LogUtils.e("提现详情" + params);
        OkHttpUtils.post().url("https://voip.example/SbdVoip/pay/rewardsAliPay").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hideProgressDialog();
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getInteger("errorCode");
                String mess = jsonObject.getString("data");
                if (code == 2000) {
                    ToastUtils.showToast(mess);
                    JiFenActivity.this.finish();
                } else if (code == 5001) {
                    startActivity(new Intent(JiFenActivity.this, JiFenBindActivity.class));
                } else {
                    ToastUtils.showToast(mess);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        // ll_back and ll_zhifubao each set flage and swap the two indicator images so only one
        // looks selected. tv_yinlian opens the bank-card bind or info screen depending on
        // Contant.ylAcount.
        switch (view.getId()) {
            case R.id.ll_back:
                flage = 1;
                iv_back.setImageResource(R.drawable.xuanzhongs);
                iv_zhifubao.setImageResource(R.drawable.weixuanzhong);
                break;
            case R.id.ll_zhifubao:
                flage = 2;
                iv_zhifubao.setImageResource(R.drawable.xuanzhongs);
                iv_back.setImageResource(R.drawable.weixuanzhong);
                break;
            case R.id.tv_yinlian:
                if (XEmptyUtils.isEmpty(Contant.ylAcount)) {
                    startActivity(new Intent(this, YLBindActivity.class));
                } else {
                    startActivity(new Intent(this, YinLianInfoActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through JiFenActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // pages is raised even when paging then stops; after a full page 1 it becomes 2 and "2" is
        // requested.
        pages++;
        // a page with fewer than 10 entries was the last one
        if (nums < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            loadWithdrawals(pages + "", mAdapter);
        }
    }
}
