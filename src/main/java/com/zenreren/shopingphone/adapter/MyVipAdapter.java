/*
 * Lists member rows showing mobile, rounded coin and money totals, and a display name. Tapping a
 * row posts the mobile and the fixed parent id to a token endpoint and opens VipDetailActivity
 * only when that request ends. The token sits in one field shared by all rows, written by the
 * callback and then read by openVipDetail, so the detail screen gets the token from the request
 * that just finished, or an empty string after an error or a code other than 2000.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.google.gson.Gson;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.MyVipBean;
import com.zenreren.shopingphone.ui.activity.VipDetailActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyVipAdapter extends BaseCompatAdapter<MyVipBean.JsonBean, BaseViewHolder> {
    public MyVipAdapter(int layoutResId) {
        super(layoutResId);
        init();
    }

    public MyVipAdapter(int layoutResId, @Nullable List<MyVipBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MyVipAdapter(@Nullable List<MyVipBean.JsonBean> data) {
        super(data);
        init();
    }
    /**
     * Shared by every row and overwritten by each tap's request before the detail screen reads it.
     */
    private String token="";
    @Override
    protected void convert(BaseViewHolder helper, final MyVipBean.JsonBean item) {
        BigDecimal b = new BigDecimal(item.getLpBill());
        // setScale(2, HALF_UP) then doubleValue, so the shown text drops trailing zeros: 3.456
        // shows as 3.46 and 3.40 as 3.4.
        double luopanbi = b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

        BigDecimal b1 = new BigDecimal(item.getTotalMoney());
        double money = b1.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();

        helper.setText(R.id.vip_id, "" + item.getMobile())
                .setText(R.id.vip_luopanbi, ""+luopanbi)
                .setText(R.id.vip_money, ""+money);
        String name = "";
        // A null or empty user name falls back to the mobile number.
        if (item.getUserName() != null && !item.getUserName().equals("")) {
            name = item.getUserName();
        }else{
            name = item.getMobile();
        }
        helper.setText(R.id.vip_name, name) ;

        helper.getView(R.id.useritem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, String> parames = new HashMap<>();
                parames.put("Mobile", item.getMobile());
                // The parent id is sent as its string form together with the tapped row's mobile.
                parames.put("ParentId",String.valueOf(Contant.PARENTID));

                OkHttpUtils.post().url("https://api.example/Voip/sign/getToken").
                        params(parames).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error path still opens the detail screen, with an empty token, so a
                        // tap always ends in that screen once the request finishes.
                        token = "";
                        openVipDetail(item.getMobile());
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        // fromJson throws on a body that is not valid JSON, and then the detail
                        // screen is not opened.
                        Ceshi ceshi = new Gson().fromJson(response, Ceshi.class);
                        // Only error code 2000 counts as success; any other code clears the token
                        // and shows a network error toast.
                        if (ceshi.getErrorCode()==2000){
                            token=ceshi.getData();
                        }else {
                            token = "";
                            ToastUtils.showToast("网络异常");
                        }
                        openVipDetail(item.getMobile());
                    }
                });
            }
        });
    }

    // 请求 token 结束后再打开会员详情
    private void openVipDetail(String mobile) {
        Intent intenter = new Intent(mContext, VipDetailActivity.class);
        Bundle bundle = new Bundle();
        // The token travels under the key "index" and the mobile under "mobile".
        bundle.putString("index", token);
        bundle.putString("mobile", mobile);
        intenter.putExtras(bundle);

        mContext.startActivity(intenter);
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        // false replays the scale-in each time a row comes into view.
        isFirstOnly(false);
    }
}
