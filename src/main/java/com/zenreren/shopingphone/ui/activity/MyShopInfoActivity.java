package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyShopBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * A shop's page; the shop id comes as the extra "index". Shows the shop's cover, logo, name, phone
 * and address.
 */
public class MyShopInfoActivity extends BaseCompatActivity {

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
        String index = getIntent().getStringExtra("index");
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
                        MyShopBean bean = new Gson().fromJson(response, MyShopBean.class);
                        if (bean.getErrorCode() != 2000 || bean.getJson() == null) {
                            ToastUtils.showToast(bean.getData());
                            return;
                        }
                        MyShopBean.JsonBean shop = bean.getJson();
                        ((TextView) findViewById(R.id.tv_shop_name)).setText(shop.getSotrename());
                        ((TextView) findViewById(R.id.tv_shop_mobile)).setText(shop.getMobile());
                        ((TextView) findViewById(R.id.tv_shop_address)).setText(shop.getAddress());
                        Glide.with(mContext).load(shop.getPic()).placeholder(R.drawable.bejing).into((ImageView) findViewById(R.id.iv_shop_pic));
                        Glide.with(mContext).load(shop.getLogo()).placeholder(R.drawable.dianpu).into((ImageView) findViewById(R.id.iv_shop_logo));
                    }
                });
    }
}
