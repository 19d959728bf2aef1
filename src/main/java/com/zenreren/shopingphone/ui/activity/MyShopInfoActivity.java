/*
 * Shows one shop fetched from the server. initView sets up the title, back button and a vertical
 * list backed by a ShangchengAdapter. Only when the intent carries the string extra "index" does
 * it call loadShop, which posts that value as the form field "id". The asynchronous reply is
 * parsed with Gson into a ShangchengBean: errorCode 2000 replaces the adapter's data with
 * bean.json, any other code shows bean.data as a toast, and a transport failure is only logged.
 * The adapter field is shared by both methods, so it must exist before loadShop is called.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.ShangchengAdapter;
import com.zenreren.shopingphone.model.bean.ShangchengBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * A shop's page; the shop id comes as the extra "index". Shows the shop as a ShangchengAdapter
 * card: logo, name and its goods, each opening the goods detail.
 */
public class MyShopInfoActivity extends BaseCompatActivity {

    /**
     * Built in initView before any request is sent, and refilled by the response callback.
     */
    private ShangchengAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.common_shop_info_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rv_shop = findViewById(R.id.rv_shop);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShangchengAdapter(R.layout.shop_item_shangcheng);
        rv_shop.setAdapter(adapter);
        String index = getIntent().getStringExtra("index");
        // Without an "index" extra no request is made and the list stays empty.
        if (index != null) {
            loadShop(index);
        }
    }

    private void loadShop(String index) {
        Map<String, String> params = new HashMap<>();
        params.put("id", index);
        OkHttpUtils.post().url("https://shop.example/SbdVoip/selfShop/selfShopInfo").params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("店铺" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ShangchengBean bean = new Gson().fromJson(response, ShangchengBean.class);
                        // Only errorCode 2000 counts as success; setNewData replaces whatever the
                        // adapter held rather than appending to it.
                        if (bean.errorCode == 2000) {
                            adapter.setNewData(bean.json);
                        } else {
                            ToastUtils.showToast(bean.data);
                        }
                    }
                });
    }
}
