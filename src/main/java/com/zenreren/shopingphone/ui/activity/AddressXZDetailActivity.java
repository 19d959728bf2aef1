/*
 * Address picker built on the same list screen: it loads the user's addresses on every resume and
 * shows the empty view on failure or a non-2000 reply. Tapping a row puts that address's
 * consignee, mobile, province, city, district and address into a result Intent, sets RESULT_OK and
 * finishes. Android delivers that result only to a caller that started this screen for a result.
 * The top-right button opens AddressActivity, and new entries appear through the resume reload.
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
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.AddressxgDetailAdapter;
import com.zenreren.shopingphone.model.bean.AddresslbBean;
import com.zenreren.shopingphone.ui.activity.detail.AddressActivity;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddressXZDetailActivity extends BaseActivity implements View.OnClickListener {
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
     * Replaced with the server's list after each successful load; null before the first one.
     */
    private List<AddresslbBean.JsonBean> list;
    public interface UploadListeners<T>{
        /**
         * 返回数据
         */
        void returnData(T t);

    }
    private UploadListeners<AddresslbBean.JsonBean> uploadListeners;

    @Override
    protected int getLayout() {
        return R.layout.my_address_detail;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume lets an address just added in AddressActivity appear before
        // the user picks one.
        loadAddresses();
    }

    public void loadAddresses() {
        Map<String, String> params = new HashMap<>();

        // An empty string is sent when no "UserId" is stored.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("https://api.shop.example/Voip/rebate/subAllAddress").params(params).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int i) {
                tv_kong.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String s, int i) {
                AddresslbBean baseBean = new Gson().fromJson(s, AddresslbBean.class);
                // json=[] counts as success: the empty view hides and the list has no rows to
                // pick.
                if (baseBean.errorCode == 2000 && baseBean.json != null) {
                    tv_kong.setVisibility(View.GONE);
                    list = baseBean.json;
                    // Uses item_my_add rather than the delete screen's item_my_address row layout.
                    AddressxgDetailAdapter mAdapter = new AddressxgDetailAdapter(R.layout.item_my_add, list);
                    mAdapter.setUploadListener(new AddressxgDetailAdapter.UploadListener<AddresslbBean.JsonBean>() {
                        @Override
                        public void returnData(AddresslbBean.JsonBean jsonBean) {
                            LogUtils.e("点击事件"+jsonBean);
                            Intent data = new Intent();
                            // consignee and mobile go in unchanged, so a null value is stored as a
                            // null extra. The later fields are concatenated with "", so a null
                            // province arrives as the text "null".
                            data.putExtra("name", jsonBean.consignee);
                            data.putExtra("number", jsonBean.mobile);
                            data.putExtra("province", jsonBean.province + "");
                            data.putExtra("city", jsonBean.city + "");
                            data.putExtra("district", jsonBean.district + "");
                            data.putExtra("address", jsonBean.address + "");
                            // The result must be set before finish so the caller receives
                            // RESULT_OK and these extras instead of a cancel.
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    });
                    order_recyview.setAdapter(mAdapter);

                    order_recyview.setLayoutManager(new LinearLayoutManager(mContext));

                } else {
                    tv_kong.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    protected void initData() {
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
                // Opened without a result request; this screen learns of the new address only by
                // reloading in onResume.
                Intent intenter = new Intent(mContext, AddressActivity.class);
                startActivity(intenter);

                break;
            default:
                break;
        }

    }
    //对外,设置传递过来的自定义监听器
    public void setUploadListener(UploadListeners<AddresslbBean.JsonBean> uploadListeners){
        this.uploadListeners=uploadListeners;
    }
}
