/*
 * Lists the signed-in user's gas-station orders in a vertical list. onViewCreated sets up the
 * RecyclerView with a YouZhanOrderAdapter and then issues a single request. A successful reply
 * replaces the adapter's data. There is no paging or refresh, so the list loads once each time the
 * view is created.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.YouZhanOrderAdapter;
import com.zenreren.shopingphone.model.bean.NewJyOrderBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The gas orders tab of the orders screen (NewMyOrderFragment): the list of the user's
 * gas-station orders (YouZhanOrderAdapter rows).
 */
public class JiayouOrderFragment extends Fragment {

    private YouZhanOrderAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_jiayou_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView rvMyOrder = view.findViewById(R.id.rv_my_order);
        mAdapter = new YouZhanOrderAdapter(R.layout.order_item_jiayou);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is in place before the request starts, so the callback always has an adapter
        // to fill.
        rvMyOrder.setAdapter(mAdapter);
        loadGasOrders();
    }

    private void loadGasOrders() {
        Map<String, String> params = new HashMap<>();
        params.put("parentid", Contant.PARENTID);
        // String.valueOf turns the stored user id into text. With nothing saved, the default "" is
        // sent.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("https://api.shop.example/voip/jiayou/getGasOrder").params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged, and the list stays as it was.
                        LogUtils.e("加油订单" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        NewJyOrderBean bean = new Gson().fromJson(response, NewJyOrderBean.class);
                        // Any code other than 2000, or a reply without json, leaves the current
                        // rows unchanged.
                        if (bean.errorCode == 2000 && bean.json != null) {
                            mAdapter.setNewData(bean.json.gasOrderList);
                        }
                    }
                });
    }
}
