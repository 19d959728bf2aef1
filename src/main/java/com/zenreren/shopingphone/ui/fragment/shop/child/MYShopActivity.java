/*
 * An Android screen for browsing and searching a shop's goods. On start it reports a task status,
 * then requests the banner pictures and category list. Once that list arrives, or its request
 * fails, it loads the first page of goods. Further pages are fetched as the user scrolls, filtered
 * by the chosen category id or the typed search text. Shared fields carry state across the
 * asynchronous callbacks: typeName, searchName, isRefresh, pages, nums and index. A tapped goods
 * row opens a detail screen, and onResume drops that row if the "ok" flag was saved in
 * SharedPreferences meanwhile.
 */
package com.zenreren.shopingphone.ui.fragment.shop.child;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MYGoodsAdapter;
import com.zenreren.shopingphone.adapter.MyYouxuanAdapter;
import com.zenreren.shopingphone.contract.shoping.ShopingContract;
import com.zenreren.shopingphone.model.bean.MyShopesBean;
import com.zenreren.shopingphone.model.bean.shop.MyGoodesBean;
import com.zenreren.shopingphone.presenter.shoping.ShopingPresenter;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.youth.banner.Banner;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Scrolling to the end of rvShoping calls onLoadMoreRequested through the load-more listener this
 * class implements.
 */
public class MYShopActivity extends BaseMVPCompatActivity<ShopingContract.ShopPresenter, ShopingContract.IShopModel> implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.dial_banner)
    Banner dial_banner;
    @BindView(R.id.rv_shops)
    RecyclerView rv_shops;
    @BindView(R.id.rv_shoping)
    RecyclerView rvShoping;
    @BindView(R.id.ic_loading)
    LinearLayout ic_loading;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.tv_exit)
    TextView tv_exit;
    @BindView(R.id.tou)
    ImageView tou;
    /**
     * Holds the last request built by loadGoodsList, replaced on every call; it stays null until
     * the first goods request.
     */
    private Map<String, String> params;
    /**
     * Banner picture addresses. Both static lists are replaced together on each category reply.
     */
    private static List<String> strings;
    /**
     * Banner link targets, filled in the same loop as strings, so entry i in both lists belongs to
     * the same banner item.
     */
    private static List<String> strUrl;
    MyYouxuanAdapter shoperAdapter;
    private MYGoodsAdapter goodsAdapter;

    //懒加载
    private boolean lazyFlag = true;
    /**
     * Initial search text from the "category" extra; it is only copied into the search box and is
     * never sent by itself.
     */
    private String category = "";
    /**
     * Sent as "goodstext"; an empty value means no text filter.
     */
    private String searchName = "";
    /**
     * When true, the next reply with code 2000 replaces the list instead of appending to it.
     * Search and category clicks set it, and the handler clears it.
     */
    private boolean isRefresh = false;


    /**
     * Category id sent as "firstclassify"; empty means all categories.
     */
    private String typeName = "";//类型
    //当前页数
    private int pages = 1;
    //元素数量
    private int nums;
    /**
     * Holds the shared "ok" flag read in onResume; only the exact value "ok" triggers a removal.
     */
    private String strTag;//保存
    /**
     * Position in goodsAdapter's data of the last tapped goods row; it is the row onResume
     * removes.
     */
    private int index;

    /**
     * Activity回调
     */

    @Override
    public void onResume() {
        super.onResume();
        // lazyFlag is true only for the first onResume after creation, so the check runs only when
        // returning from another screen. For example, tapping row 3 sets index to 3; if the detail
        // screen saves "ok", coming back removes row 3.
        if (!lazyFlag) {
            strTag = (String) SharedPreferencesHelper.getInstance().getData("ok", "");
            if (strTag.equals("ok")) {
                goodsAdapter.remove(index);
                // Clearing the flag makes each saved "ok" remove exactly one row.
                SharedPreferencesHelper.getInstance().saveData("ok", "");
            }
        }
        lazyFlag = false;
    }


    /**
     * Exposes the parameters of the most recent goods request, or null before one was built.
     */
    public Map<String, String> getGoodsParams() {
        return params;
    }

    /**
     * Posts the stored user id (as "subid") and the given type. Success and failure are both only
     * logged, so nothing on screen depends on this call.
     */
    public void getMyTaskStatus(String type) {
        Map<String, String> param = new HashMap<>();
        param.put("subid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        param.put("type", type);

        OkHttpUtils
                .post()
                .url("https://shop.example/voip/wapweek/updateTasksStatusNew")
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("领取任务" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("领取任务" + response);
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        Util.setStatusBarHeigh(mContext, tou);


        // Sent without waiting; the screen does not use the result.
        getMyTaskStatus("3");


        // The goods list is requested only from this request's callbacks, not directly here.
        loadShoperData();

        //接收传递进来的类型
        Bundle bundle = this.getIntent().getExtras();
        // Extras are optional. Each key is copied only when present, so the "" defaults otherwise
        // stay.
        if (bundle != null) {
            if (bundle.getString("typeName") != null) {
                typeName = bundle.getString("typeName");
            }
            if (bundle.getString("Name") != null) {
                searchName = bundle.getString("Name");
            }
            if (bundle.getString("category") != null) {
                category = bundle.getString("category");
            }
        }

        if (category != null && category.length() > 0) {
            edit_search.setText(category);
        }
        // The adapter is created here because the goods callbacks use goodsAdapter directly
        // without checking for null first.
        goodsAdapter = new MYGoodsAdapter(R.layout.item_newmyshop);
        goodsAdapter.setOnLoadMoreListener(this, rvShoping);
        // A grid with a span count of 1 lays the goods out as a single column.
        rvShoping.setLayoutManager(new GridLayoutManager(mContext, 1));
        rvShoping.setAdapter(goodsAdapter);
        goodsAdapter.setUploadListener(new MYGoodsAdapter.UploadListener<MyGoodesBean.JsonBean>() {
            @Override
            public void returnData(MyGoodesBean.JsonBean jsonBean) {

                // Opens the goods detail screen, passing the id as a string under "goodsid". index
                // keeps its position, the row onResume removes once the "ok" flag is saved.
                index = goodsAdapter.getData().indexOf(jsonBean);
                Intent intent = new Intent(mContext, MyShopSearchdpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goodsid", "" + jsonBean.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //搜索
        tv_exit.setOnClickListener(new View.OnClickListener() {
            //隐藏软键盘
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard of the window the button belongs to before searching.
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (view != null) {
                    boolean active = im.isActive();
                    if (active) {
                        im.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                // An empty search box leaves the current list and filters untouched.
                if (edit_search.getText() != null && edit_search.getText().toString().length() > 0) {
                    isRefresh = true;
                    typeName = "";
                    searchName = edit_search.getText().toString();
                    // A text search resets the category selection to "全部" (when the categories
                    // came) and clears typeName, so the query covers every category.
                    if (shoperAdapter != null) {
                        shoperAdapter.setSelectedIndex(0);
                    }
                    // Page "1" with a null adapter marks a fresh query, so a failure does not roll
                    // back pages.
                    loadGoodsList("1", null);
                }
            }
        });
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return ShopingPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myyouxuan;
    }

    /**
     * 加载商品列表
     */
    private void loadGoodsList(String page, MYGoodsAdapter adapter) {
        // The adapter argument is non-null only for load-more calls. That is how the error path
        // knows whether to undo the page increment.
        mWaitPorgressDialog.show();
        params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentid", Contant.PARENTID);
        params.put("orderby", "2");
        // A blank search text or category is sent as "" so both keys are always present in the
        // request.
        if ((!XEmptyUtils.isEmpty(searchName))) {
            params.put("goodstext", searchName);
        } else {
            params.put("goodstext", "");
        }
        if (!XEmptyUtils.isEmpty(typeName)) {
            params.put("firstclassify", typeName);
        } else {
            params.put("firstclassify", "");
        }
        params.put("curPage", page);

        OkHttpUtils
                .post()
                .url("https://shop.example/voip/selfShop/getGoods")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error, the empty view is shown and the load-more spinner is
                        // released so the user can retry by scrolling; a failed load-more page is
                        // asked for again then.
                        if (adapter != null) {
                            pages--;
                        }
                        try {
                            // Any exception from hiding the dialog is printed and ignored so the
                            // rest of the handler still runs.
                            hideProgressDialog();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        ic_loading.setVisibility(View.VISIBLE);
                        if (goodsAdapter != null) {
                            goodsAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("搜索参数" + response);
                        try {
                            hideProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Code 2000 is handled as a normal reply, and 9001 hides the list behind
                        // the empty view. Any other code changes nothing on screen.
                        MyGoodesBean goodsBean = new Gson().fromJson(response, MyGoodesBean.class);
                        if (goodsBean.getErrorCode() == 2000) {
                            rvShoping.setVisibility(View.VISIBLE);
                            if (goodsBean.getJson() != null && goodsBean.getJson().size() > 0) {
                                List<MyGoodesBean.JsonBean> data = goodsBean.getJson();
                                // nums keeps the size of the latest non-empty page;
                                // onLoadMoreRequested uses it to decide whether another page
                                // exists.
                                nums = goodsBean.getJson().size();

                                if (isRefresh) {
                                    // A refresh starts paging over, so the next scroll asks for
                                    // page 2.
                                    pages = 1;
                                    if (data.size() == 0) {
                                        ic_loading.setVisibility(View.VISIBLE);
                                    } else {
                                        ic_loading.setVisibility(View.GONE);
                                    }
                                    isRefresh = false;
                                    goodsAdapter.setNewData(data);
                                } else {
                                    // An empty adapter (the first load) goes through
                                    // initRecycleView; otherwise the page is appended to the
                                    // existing rows.
                                    if (goodsAdapter.getData().size() == 0) {
                                        initRecycleView(data);
                                    } else {
                                        goodsAdapter.addData(data);
                                    }
                                }
                                if (goodsAdapter != null) {
                                    goodsAdapter.loadMoreComplete();
                                }
                            } else {
                                // An empty page shows the empty view and stops load-more. Passing
                                // false keeps the "no more" footer visible. An empty refresh (a
                                // category or search without goods) also clears the old list.
                                if (isRefresh) {
                                    isRefresh = false;
                                    goodsAdapter.setNewData(null);
                                }
                                ic_loading.setVisibility(View.VISIBLE);
                                goodsAdapter.loadMoreEnd(false);
                            }
                        } else if (goodsBean.getErrorCode() == 9001) {
                            // This code hides the goods list itself, not just the rows, until a
                            // later 2000 reply shows it again.
                            rvShoping.setVisibility(View.GONE);
                            ic_loading.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // pages is incremented before the check, so pages 1 with nums 10 requests page "2"; if
        // that request fails, the error path brings pages back to 1.
        pages++;
        // A last page shorter than 10 items is taken as the final one: with 7 items the footer
        // ends without another request.
        if (nums < 10) {
            goodsAdapter.loadMoreEnd(false);
        } else {
            loadGoodsList(pages + "", goodsAdapter);
        }
    }

    /**
     * 加载数据
     *
     * @param list
     */
    private void initRecycleView(List<MyGoodesBean.JsonBean> list) {

        // The empty view follows the size of the list passed in, here the first page of goods.
        if (list.size() == 0) {
            ic_loading.setVisibility(View.VISIBLE);
        } else {
            ic_loading.setVisibility(View.GONE);
        }
        goodsAdapter.addData(list);
        // The load-more listener is registered again and the adapter set again, after the rows are
        // added.
        goodsAdapter.setOnLoadMoreListener(this, rvShoping);
        rvShoping.setAdapter(goodsAdapter);
    }

    /**
     * The back button simply closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /***
     *自营商城接口
     */
    private void loadShoperData() {
        // Always asks for page 1; the banner and categories are loaded once per screen start.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("parentid", Contant.PARENTID);
        paramea.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        paramea.put("curPage", "1");
        LogUtils.e("加载分类数据" + paramea);
        OkHttpUtils
                .post()
                .url("https://shop.example/voip/selfShop/selfShopNewIndex")
                .params(paramea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Without the categories the goods are still listed.
                        loadGoodsList("1", null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载分类数据" + response);
                        MyShopesBean newsBean = new Gson().fromJson(response, MyShopesBean.class);
                        // When json is null, neither the banner nor the goods list is loaded.
                        if (newsBean.json != null) {

                            //Banner信息
                            strings = new ArrayList<>();
                            strUrl = new ArrayList<>();
                            if (newsBean.json.rotation_chart != null && newsBean.json.rotation_chart.size() > 0) {
                                for (MyShopesBean.JsonBean.RotationChartBean bean : newsBean.json.rotation_chart) {
                                    strings.add(bean.pic);
                                    strUrl.add(bean.url);
                                }
                                if (strings != null && strings.size() > 0) {
                                    // Only the picture list is passed to the banner; strUrl is
                                    // kept alongside in matching order.
                                    Util.setBanner(null, strings, dial_banner);
                                }
                            }


                            // 分类
                            if (newsBean.json.self_shop_category != null && newsBean.json.self_shop_category.size() > 0) {
                                List<MyShopesBean.JsonBean.SelfShopCategoryBean> listData = new ArrayList<>();

                                // A synthetic "全部" entry with an empty id is put first. Selecting
                                // it sets typeName to "", which sends no category filter.
                                MyShopesBean.JsonBean.SelfShopCategoryBean allCategory = new MyShopesBean.JsonBean.SelfShopCategoryBean();
                                allCategory.id = "";
                                allCategory.parentid = "b47a3f642420409889d15259670d530b";
                                allCategory.shopid = "b47a3f642420409889d15259670d530b";
                                allCategory.category = "全部";
                                allCategory.level = "";
                                allCategory.datastatus = "1";
                                // Resetting here discards any typeName from the extras, so the
                                // first goods page covers every category.
                                typeName = "";

                                listData.add(allCategory);

                                for (MyShopesBean.JsonBean.SelfShopCategoryBean classifyBean : newsBean.json.self_shop_category) {
                                    listData.add(classifyBean);
                                }
                                // Position 0 of listData is the "全部" entry, which is why a text
                                // search selects index 0.
                                shoperAdapter = new MyYouxuanAdapter(R.layout.item_newsworld, listData);
                                rv_shops.setAdapter(shoperAdapter);
                                // On a reply, the first goods request is sent only once the
                                // category list has arrived with at least one entry, so typeName
                                // is reset to empty just before it.
                                loadGoodsList("1", null);
                                shoperAdapter.setUploadListener(new MyYouxuanAdapter.UploadListener<MyShopesBean.JsonBean.SelfShopCategoryBean>() {
                                    @Override
                                    public void returnData(MyShopesBean.JsonBean.SelfShopCategoryBean selfShopCategoryBean) {
                                        //选中当前点击的分类
                                        for (int i = 0; i < listData.size(); i++) {
                                            if (listData.get(i).id.equals(selfShopCategoryBean.id)) {
                                                shoperAdapter.setSelectedIndex(i);
                                            }
                                        }
                                        // Clearing the search text and searchName lets the
                                        // category filter apply alone.
                                        edit_search.setText("");
                                        searchName = "";
                                        isRefresh = true;
                                        typeName = selfShopCategoryBean.id;
                                        loadGoodsList("1", null);
                                    }
                                });
                                // The categories scroll as a horizontal strip.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                rv_shops.setLayoutManager(linearLayoutManager);
                            }
                        }
                    }
                });
    }
}
