/*
 * Shows the details of one withdrawal record. initView takes the "id" extra from the launching
 * intent and, if it is non-empty, stores it and posts it to the details endpoint. The response
 * callback parses the JSON into TxDetailsBean with Gson. On errorCode 2000 it highlights the
 * progress step that matches the status, and fills in the amount, the withdrawal type label and
 * the creation date. Tapping the back layout finishes the activity.
 */
package com.zenreren.shopingphone.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.TxDetailsBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TxDetailActivity extends BaseMVPCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.dian_tijiao)
    TextView dianTijiao;
    @BindView(R.id.dian_chuli)
    TextView dianChuli;
    @BindView(R.id.dian_success)
    TextView dianSuccess;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.tv_chuli)
    TextView tvChuli;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tx)
    TextView tx;
    @BindView(R.id.tx_money)
    TextView txMoney;
    @BindView(R.id.tx_type)
    TextView txType;
    @BindView(R.id.tj_time)
    TextView tjTime;
    @BindView(R.id.dz_time)
    TextView dzTime;


    /**
     * Withdrawal id from the intent, sent as the request parameter; it stays empty unless initView
     * finds a non-empty extra.
     */
    private String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx_detail;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // No presenter is used, because the activity makes its own network call in getTxDetail.
        return null;
    }

    /**
     * Scratch label chosen in onResponse from withdrawalstype just before it is written to txType.
     */
    private String type = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        if (getIntent() != null) {
            // The fetch runs only for a non-empty id, so with an empty extra every view keeps its
            // layout defaults.
            if (!getIntent().getStringExtra("id").equals("")) {
                id = getIntent().getStringExtra("id");
                getTxDetail();
            }
        }
    }

    //获取提现详情
    private void getTxDetail() {
        Map<String, String> map = new HashMap<>();
        // The key is spelled withrawalsId, and renaming it changes the parameter the server
        // receives.
        map.put("withrawalsId", id);
        OkHttpUtils
                .post()
                .url("https://api.example/voip/pay/getWithdrawalsDetails")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored, so the screen keeps its layout defaults with no
                    // message shown.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TxDetailsBean txDetailsBean = new Gson().fromJson(response, TxDetailsBean.class);
                        // Only errorCode 2000 updates the views; any other code leaves the screen
                        // as laid out.
                        if (txDetailsBean.getErrorCode() == 2000) {
                            // Status 1 marks the last step and status 2 the middle step; any other
                            // status changes neither the steps nor the tx text, though amount,
                            // type and date are still filled.
                            if (txDetailsBean.getJson().getStatus() == 1) {//提现到账
                                dianSuccess.setBackgroundResource(R.drawable.huangdain);
                                tvSuccess.setTextColor(Color.BLACK);
                                tx.setText("提现到账");
                            } else if (txDetailsBean.getJson().getStatus() == 2) {//审核中
                                dianChuli.setBackgroundResource(R.drawable.huangdain);
                                tvChuli.setTextColor(Color.BLACK);
                                tx.setText("审核中");
                            }
                            txMoney.setText("¥" + txDetailsBean.getJson().getMoney());
                            // Values 1 and 2 get their own labels, and every other value, such as
                            // 0 or 3, falls through to the third label.
                            if (txDetailsBean.getJson().getWithdrawalstype() == 1) {
                                type = "支付宝";
                            } else if (txDetailsBean.getJson().getWithdrawalstype() == 2) {
                                type = "银行卡";
                            } else {
                                type = "话费";
                            }

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            // createtime is a numeric string read as epoch milliseconds and
                            // formatted in the device's default time zone, so "0" shows as
                            // 1970-01-01 when that zone is UTC.
                            long createTime = Long.valueOf(txDetailsBean.getJson().getCreatetime());
                            String createDate = sdf.format(new Date(createTime));
                            txType.setText(type);
                            tjTime.setText(createDate);
                        }
                    }

                });
    }

    /**
     * The ViewBinding class wires this handler to the al_back layout through a debounced listener.
     */
    @OnClick(R.id.al_back)
    public void onViewClicked() {
        finish();
    }
}
