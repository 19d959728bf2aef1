/*
 * Shows the cart of the user whose id is stored under "UserId" and lets them pick rows to check
 * out. Each time the screen resumes, loadCart fetches the rows, turns them into GoodsInfo items,
 * empties the selection and replaces the adapter data. A tap toggles an item in chosen and redraws
 * that row, and convert tints the row while it is chosen. The settle button rejects an empty
 * selection; otherwise it starts MyShopcatZFActivity with a copy of the chosen items.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.ShangchengcatAdapter;
import com.zenreren.shopingphone.model.bean.GoodsInfo;
import com.zenreren.shopingphone.model.bean.banner.ShopcatBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Shopping cart, opened by the me tab's cart entry: lists the user's cart rows (ShopcatBean), a tap
 * chooses or unchooses a row, and 结算 hands the chosen rows as ArrayList&lt;GoodsInfo&gt; "info" to
 * MyShopcatZFActivity.
 */
public class ShoppingTrolleyActivity extends BaseCompatActivity {

    /**
     * Selected items, matched through the List's equals-based contains and remove; loadCart
     * empties it whenever it replaces the adapter's items.
     */
    private final ArrayList<GoodsInfo> chosen = new ArrayList<>();
    private ShangchengcatAdapter adapter;
    private TextView tv_cart_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_trolley;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(R.string.me_shopping_trolley_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_cart_empty = findViewById(R.id.tv_cart_empty);
        RecyclerView rv_cart = findViewById(R.id.rv_cart);
        rv_cart.setLayoutManager(new LinearLayoutManager(mContext));
        // An anonymous subclass adds the selection tint on top of the base row binding; it reads
        // chosen, so a row must be redrawn after chosen changes.
        adapter = new ShangchengcatAdapter(R.layout.item_shopcat_order) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo item) {
                super.convert(helper, item);
                helper.itemView.setBackgroundColor(chosen.contains(item) ? Color.rgb(0xFF, 0xE8, 0xE0) : Color.WHITE);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                GoodsInfo item = adapter.getData().get(position);
                // remove returns false when the item was not chosen, so this one call either
                // unselects the item or leads to adding it.
                if (!chosen.remove(item)) {
                    chosen.add(item);
                }
                // Redraws only the tapped row so that convert reapplies its background.
                adapter.notifyItemChanged(position);
            }
        });
        rv_cart.setAdapter(adapter);
        findViewById(R.id.tv_cart_settle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen.isEmpty()) {
                    ToastUtils.showToast("请选择要结算的商品");
                    return;
                }
                Intent intent = new Intent(mContext, MyShopcatZFActivity.class);
                // Sends a copy, so the extra is unaffected by later changes to chosen such as the
                // clear on reload.
                intent.putExtra("info", new ArrayList<>(chosen));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return: a checkout takes the bought rows out of the cart.
        loadCart();
    }

    private void loadCart() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("https://shop.example/SbdVoip/selfshopcarts/getGoodsEnumCartList").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("购物车" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                ShopcatBean bean = new Gson().fromJson(response, ShopcatBean.class);
                // Any code other than 2000 shows bean.data and leaves both the list and the
                // selection untouched.
                if (bean.errorCode != 2000) {
                    ToastUtils.showToast(bean.data);
                    return;
                }
                List<GoodsInfo> items = new ArrayList<>();
                for (ShopcatBean.JsonBean row : bean.json) {
                    ShopcatBean.JsonBean.SelfShopGoodsEnumBean spec = row.selfShopGoodsEnum;
                    // Each row yields one GoodsInfo. Its second argument joins spec.goodsText and
                    // row.commodityStandard with a space, so "Tea" and "500g" give "Tea 500g".
                    // memberprice is parsed from text, so "12.50" becomes 12.5.
                    items.add(new GoodsInfo(row.id, spec.goodsText + " " + row.commodityStandard, row.color, spec.stock,
                            row.showPic, row.commodityNum, Double.parseDouble(spec.memberprice)));
                }
                // The selection restarts empty on each successful reload, so no item from the
                // previous list stays chosen.
                chosen.clear();
                adapter.setNewData(items);
                // The empty-cart text is visible only when the reply held no rows.
                tv_cart_empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
