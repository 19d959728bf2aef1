/*
 * Shows the signed-in user's saved addresses in a list and lets each row remove its own address.
 * Every onResume posts the stored userId to the list endpoint. A reply with errorCode 2000 and a
 * json list installs a fresh adapter; any other reply, or a network error, shows the empty-state
 * view tv_kong. A row callback passes an id to deleteAddress, which posts an update and reloads
 * the list on success. The top-right button opens AddressActivity, and the onResume reload brings
 * in any changes when the user comes back.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.AddressDetailAdapter;
import com.zenreren.shopingphone.model.bean.AddresslbBean;
import com.zenreren.shopingphone.model.bean.login.AddressBean;
import com.zenreren.shopingphone.ui.activity.detail.AddressActivity;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddressDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.order_recyview)
    RecyclerView order_recyview;
    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.order_right)
    ImageView order_right;
    @BindView(R.id.tv_kong)
    LinearLayout tv_kong;
    /**
     * Holds the most recently loaded addresses. It stays null until the first successful load and
     * is replaced, not merged, each time.
     */
    private List<AddresslbBean.JsonBean> list;

    /**
     * The layout is the same one AddressXZDetailActivity uses, so both screens bind the same five
     * view ids.
     */
    @Override
    protected int getLayout() {
        return R.layout.my_address_detail;

    }

    @Override
    protected void onResume() {
        // Loading here rather than in initData means every return to this screen refetches the
        // list, including after AddressActivity closes.
        super.onResume();
        loadAddresses();
    }

    public void loadAddresses() {
        // userId comes from SharedPreferences key "UserId" with "" as the default, so with nothing
        // stored the request carries an empty id.
        Map<String, String> params = new HashMap<>();
        /**
         * userId	用户id
         *
         */
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("获取到的地址" + params);
        OkHttpUtils.post().url("https://api.shop.example/Voip/rebate/subAllAddress").params(params).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request only shows the empty view; an adapter installed by an earlier
                // load is left as it was.
                tv_kong.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String s, int i) {
                LogUtils.e("获取到的地址" + s);
                AddresslbBean baseBean = new Gson().fromJson(s, AddresslbBean.class);
                // Success needs both conditions. An empty list still passes: json=[] hides tv_kong
                // and shows a RecyclerView with no rows.
                if (baseBean.errorCode == 2000 && baseBean.json != null) {
                    tv_kong.setVisibility(View.GONE);
                    list = baseBean.json;
                    // A new adapter and listener are built on every successful load, so each
                    // reload drops the previous adapter along with its callback.
                    AddressDetailAdapter mAdapter = new AddressDetailAdapter(R.layout.item_my_address, list);
                    order_recyview.setAdapter(mAdapter);
                    order_recyview.setLayoutManager(new LinearLayoutManager(mContext));
                    mAdapter.setUploadListener(new AddressDetailAdapter.UploadListener<AddresslbBean.JsonBean>() {
                        @Override
                        public void returnData(AddresslbBean.JsonBean jsonBean) {
                            // A row's callback passes only that address's id on to deleteAddress.
                            deleteAddress(jsonBean.id);

                        }


                    });


                } else {
                    tv_kong.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    protected void initData() {
        // The list is not loaded here; onResume runs after this and does the first fetch.
        Util.setStatusBarHeigh(mContext, tou);
        order_back.setOnClickListener(this);
        order_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.order_right:
                // Started without a result request; a saved address shows up through the onResume
                // reload, not through a returned Intent.
                startActivity(new Intent(mContext, AddressActivity.class));

                break;
            default:
                break;
        }

    }

    /**
     * 需要用户ID userId
     * 收货人 consignee
     * 手机号 mobile
     * 省 province
     * 市   city
     * 县区 district
     * 详细地址 address
     */

    private void deleteAddress(String addressId) {
        // Sent to the update endpoint with blank contact fields, isconsent empty and datastatus
        // "0". Only addressId picks the record.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("consignee", "");
        params.put("mobile", "");
        params.put("province", "");
        params.put("city", "");
        params.put("district", "");
        params.put("address", "");
        params.put("addressId", addressId);
        params.put("isconsent", "");
        params.put("datastatus", "0");
        OkHttpUtils.post().url("https://api.shop.example/Voip/rebate/upAllAddress").params(params).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int i) {
                // Errors are only logged. No toast is shown and the list is not refreshed.
                LogUtils.e("错误信息" + e);
            }

            @Override
            public void onResponse(String s, int i) {
                LogUtils.e("错误信息1" + s);
                AddressBean baseBean = new Gson().fromJson(s, AddressBean.class);
                // Both branches toast the server's data field; only errorCode 2000 triggers
                // loadAddresses, so the list matches the server afterwards.
                if (baseBean.errorCode == 2000) {
                    ToastUtils.showToast("" + baseBean.data);
                    loadAddresses();
                } else {
                    ToastUtils.showToast("" + baseBean.data);
                }

            }
        });

    }
}
