/*
 * Loads the list of gas stations once, when the view is set up, and shows it in a vertical
 * RecyclerView. initUI sends a request with no parameters. Only on a reply with errorCode 2000 and
 * a json list does it build a JiayouAdapter over that list and attach it. Until then, or after a
 * failure, the RecyclerView has no adapter.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.JiayouAdapter;
import com.zenreren.shopingphone.model.bean.YouzhanBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The gas station tab of the services screen (NewMyfuwuFragment), also the body of YouzhanActivity:
 * the stations with their prices (JiayouAdapter).
 */
public class YouzhanFragment extends BaseMVPCompatFragment {

    private RecyclerView rvYouzhan;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youzhan;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        rvYouzhan = view.findViewById(R.id.rv_youzhan);
        // mContext comes from the fragment base and is also passed to the adapter in the callback.
        rvYouzhan.setLayoutManager(new LinearLayoutManager(mContext));
        OkHttpUtils.post().url("https://app-server.example/Voip/gas/gasList").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Nothing retries after a failure; the list appears only when the view is set up
                // again.
                LogUtils.e("加油站" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                YouzhanBean bean = new Gson().fromJson(response, YouzhanBean.class);
                if (bean.getErrorCode() == 2000 && bean.getJson() != null) {
                    // The station list goes to the adapter's constructor, so each successful reply
                    // gets a fresh adapter.
                    JiayouAdapter adapter = new JiayouAdapter(bean.getJson(), mContext);
                    // A station has no page of its own; the adapter calls the listener unchecked.
                    adapter.setOnItemClick(new JiayouAdapter.onItemClick() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }
                    });
                    rvYouzhan.setAdapter(adapter);
                }
            }
        });
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
