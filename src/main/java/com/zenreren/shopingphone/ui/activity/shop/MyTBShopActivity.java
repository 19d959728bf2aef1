/*
 * Shows a two-column staggered grid of goods fetched page by page from a search endpoint. initView
 * sets the title and back button, builds the adapter with this class as its load-more listener,
 * and requests page 1. Scrolling to the end then calls onLoadMoreRequested, which asks for the
 * page after the last one that loaded. Subclasses change only title() and keyword(), which search
 * reads on every request. The shared state is page, which records the last page accepted.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.FiedShopperAdapter;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Taobao goods (rebate/tbSearch, best sellers first) in FiedShopperAdapter's cards, 10 a page; the
 * optional extra "index" (热销 or 好货) names the list and is shown as the title. The other Taobao
 * lists and the search screens are this list with their own title and word.
 */
public class MyTBShopActivity extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    protected FiedShopperAdapter mAdapter;
    /**
     * Updated only in a successful callback, so a failed request is retried with the same page
     * number on the next load-more.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tb_shop;
    }

    protected String title() {
        String title = getIntent().getStringExtra("index");
        return TextUtils.isEmpty(title) ? getString(R.string.home_tb_title) : title;
    }

    /** The word searched for ("" = all goods). */
    protected String keyword() {
        return "";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(title());
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rv = findViewById(R.id.rv_tb_shop);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new FiedShopperAdapter(R.layout.item_newshopercs);
        // Ties load-more to this RecyclerView, so reaching its end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rv);
        rv.setAdapter(mAdapter);
        search(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after pages 1 and 2 have loaded, page is 2, so this asks for page 3.
        search(page + 1);
    }

    /** Loads page pageNo: the first replaces the list, later ones are added; a short page ends it. */
    protected void search(final int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("page_size", "10");
        params.put("page_no", String.valueOf(pageNo));
        params.put("end_price", "");
        params.put("start_price", "");
        params.put("sort", "total_sales_des");
        params.put("q", keyword());
        params.put("cat", "");
        params.put("has_coupon", "false");
        params.put("parentid", Contant.PARENTID);
        // The token saved under "Tokens" goes in the header. Appending "" turns the stored value
        // into a String.
        OkHttpUtils.post().url("https://api.shop.example/SbdVoip/rebate/tbSearch")
                .addHeader("SDB-Authorization", SharedPreferencesHelper.getInstance().getData("Tokens", "") + "")
                .params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("淘宝商品" + e);
                // The load-more state is marked failed even when page 1 fails, and page is left
                // unchanged.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                ShoppingFiedBean bean = new Gson().fromJson(response, ShoppingFiedBean.class);
                // A reply whose code is not 2000, or that lacks the list, is handled like a
                // network failure.
                if (bean.errorCode != 2000 || bean.json == null || bean.json.map_data == null) {
                    mAdapter.loadMoreFail();
                    return;
                }
                List<ShoppingFiedBean.JsonBean.MapDataBean> list = bean.json.map_data;
                page = pageNo;
                // Page 1 replaces the data, so a new search clears the old results; later pages
                // append.
                if (pageNo == 1) {
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                }
                // Fewer items than the 10 requested means there is no further page. For example, 4
                // items end loading, while exactly 10 allow another request even if the next page
                // turns out empty.
                if (list.size() < 10) {
                    mAdapter.loadMoreEnd(false);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }
}
