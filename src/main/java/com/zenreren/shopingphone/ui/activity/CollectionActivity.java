/*
 * Shows the user's saved goods in a paged, pull-to-refresh list and lets the user remove them one
 * at a time or in batches. loadCollectionList posts a page request with the stored user id. Its
 * callback either replaces or appends the adapter's rows, and the list field then points at the
 * adapter's data. onLoadMoreRequested advances the page counter and stops once the last page held
 * fewer than ten rows. The edit button swaps in a new adapter built on another item layout,
 * reloads from page zero and shows the select-all and delete footer. Deletions post to the server
 * and drop rows from list locally without waiting for the reply.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.CollectionAdapter;
import com.zenreren.shopingphone.model.bean.CollectionBean;
import com.zenreren.shopingphone.model.bean.ShouCangBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the adapter's load-more listener, so scrolling to the end of the list calls
 * onLoadMoreRequested.
 */
public class CollectionActivity extends BaseMVPCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.shoppingcat_num)
    TextView shoppingcatNum;
    @BindView(R.id.actionBar_edit)
    TextView actionBarEdit;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.tv_kong)
    TextView tvKong;
    @BindView(R.id.rv_jiayou_order)
    RecyclerView rvJiayouOrder;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    /**
     * Set before a reload from page zero so that the next non-empty response replaces the rows
     * instead of appending; the response handler clears it again.
     */
    private boolean isRefresh = false;
    private CollectionAdapter mAdapter;
    /**
     * Index of the page last requested. 0 is the first page; requesting it resets the count.
     */
    private int pages = 0;
    private Map<String, String> params;
    /**
     * Row count of the last non-empty page, compared with the page size of 10 in
     * onLoadMoreRequested; it stays 0 until a non-empty page arrives, and an empty page leaves it
     * unchanged.
     */
    private int nums;
    private CollectionBean collectionBean;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.all_delete)
    TextView allDelete;
    @BindView(R.id.rela)
    RelativeLayout rela;
    /**
     * True while the selectable item layout and the footer are shown; the edit button flips it.
     */
    public boolean isShow = false;
    public boolean isAllCheck = true;
    /**
     * The adapter's rows, taken again after every list response. Click positions and getCheckedId
     * index into it.
     */
    List<CollectionBean.JsonBean> list;
    /**
     * Emptied before a batch delete, filled by getCheckedId with the checked rows, then removed
     * from list.
     */
    private List<CollectionBean.JsonBean> jsonBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; this screen posts its requests directly.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new CollectionAdapter(R.layout.item_collections);
        // Ties load-more to this RecyclerView, so reaching its end calls onLoadMoreRequested on
        // this activity.
        mAdapter.setOnLoadMoreListener(this, rvJiayouOrder);
        rvJiayouOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvJiayouOrder.setAdapter(mAdapter);

        // Runs with isRefresh still false, so a non-empty first page goes through the
        // empty-adapter branch and setNewData.
        loadCollectionList(0, null);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        alBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pages = 0;
                isRefresh = true;
                loadCollectionList(0, null);
                // The header is closed right after the request is sent, not when the response
                // arrives.
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        mAdapter.setOnItemClick(new CollectionAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes list, which after a response is the adapter's own data, so
                // removing from it and notifying updates the rows shown.
                LogUtils.e("收藏了" + list.get(position).getSelfShopGoods().getId());
                // The delete request is sent before the row is removed locally, and the row is
                // removed whatever the server answers.
                deleteShop(list.get(position).getSelfShopGoods().getId());
                list.remove(list.get(position));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCheck(View view, int position) {
                // Flips the row's state in both the bean, which getCheckedId reads, and the
                // adapter. It then sets the footer checkbox from the adapter's all-checked state.
                boolean status = mAdapter.thisCheckStatus(position);
                list.get(position).setChildCheck(!status);
                mAdapter.setCheckStatus(position, !status);
                mAdapter.notifyDataSetChanged();
                if (mAdapter.allCheckStatus()) {
                    allCheck.setChecked(true);
                } else {
                    allCheck.setChecked(false);
                }
            }
        });
        actionBarEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //管理和完成点击事件
                if (isShow) {
                    // Both branches build a fresh, empty adapter and reload page zero with
                    // isRefresh set, so the response fills the new adapter through setNewData.
                    // They differ only in item layout, button text and footer visibility.
                    isShow = false;
                    mAdapter = new CollectionAdapter(R.layout.item_collections);
                    mAdapter.setOnLoadMoreListener(CollectionActivity.this, rvJiayouOrder);
                    rvJiayouOrder.setLayoutManager(new LinearLayoutManager(mContext));
                    rvJiayouOrder.setAdapter(mAdapter);
                    isRefresh = true;
                    mPtrFrame.refreshComplete();
                    loadCollectionList(0, null);
                    mPtrFrame.refreshComplete();
                    actionBarEdit.setText("管理");
                    rela.setVisibility(View.GONE);
                } else{
                    isShow = true;
                    mAdapter = new CollectionAdapter(R.layout.item_collection);
                    mAdapter.setOnLoadMoreListener(CollectionActivity.this, rvJiayouOrder);
                    rvJiayouOrder.setLayoutManager(new LinearLayoutManager(mContext));
                    rvJiayouOrder.setAdapter(mAdapter);
                    isRefresh = true;
                    mPtrFrame.refreshComplete();
                    loadCollectionList(0, null);
                    mPtrFrame.refreshComplete();
                    actionBarEdit.setText("完成");
                    rela.setVisibility(View.VISIBLE);
                }

            }
        });
        allCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全选按钮点击
                boolean status = mAdapter.allCheckStatus();
                mAdapter.setAllCheckStatus(!status);
                allCheck.setChecked(!status);
                mAdapter.notifyDataSetChanged();
                flushFooter();
            }
        });
        allDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部删除按钮点击
                jsonBeanList.clear();
                deleteShop();
                list.removeAll(jsonBeanList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Walks list in order, adding each checked row to jsonBeanList and its goods id to a
     * comma-prefixed string. For example, checked ids 5 and 9 give ",5,9", and no checked rows
     * give an empty string. Each call appends the checked rows to jsonBeanList again.
     */
    public String getCheckedId() {
        String id = "";
        for (int i = 0; i < list.size(); i++) {
            com.blankj.utilcode.util.LogUtils.e("收藏数量"+list.size());
            if (list.get(i).isChildCheck()) {
                jsonBeanList.add(list.get(i));
                id=id+","+list.get(i).getSelfShopGoods().getId();
            }
        }
        return id;
    }

    private void flushFooter() {
        //刷新底部全选
        boolean status = mAdapter.allCheckStatus();
        if (status) {
            LogUtils.e("是否选中 +1 ");
        } else {
            LogUtils.e("是否选中 +2 ");
        }
        allCheck.setChecked(status);
    }

    /**
     * 删除单个收藏
     */
    private void deleteShop(String id) {
        // Posts one goods id with the stored user id. On success it shows a toast, using the fixed
        // success text or else the server's data text. On error it hides the dialog and ends the
        // load-more state.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", id);
        // The user id comes from shared preferences, with an empty-string default when none is
        // stored.
        map.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post()
                .url("https://shop.example/voip/selfshopgoods/delGoodCollection")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("收藏" + e);
                        hideProgressDialog();
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("收藏" + response);
                        ShouCangBean shouCangBean = new Gson().fromJson(response, ShouCangBean.class);
                        // The reply is checked by comparing its data text with the fixed success
                        // message.
                        if (shouCangBean.getData().equals("删除收藏成功")) {
                            ToastUtils.showToast("删除收藏成功");
                        } else {
                            ToastUtils.showToast(shouCangBean.getData());
                        }
                    }
                });
    }

    private void loadCollectionList(int page, CollectionAdapter adapter) {
        // Shows the wait dialog, which both callbacks hide, then posts pageNo with a fixed
        // pageSize of 10.
        mWaitPorgressDialog.show();
        params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("pageNo", "" + page);
        // Requesting page 0 realigns the page counter, so the next load-more asks for page 1.
        if (page == 0) pages = 0;
        LogUtils.e("收藏列表请求参数" + params);
        OkHttpUtils.post()
                .url("https://shop.example/voip/selfshopgoods/getGoodEnumCollectionList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("收藏订单结果" + response);
                        // Takes the adapter's data first, so the empty branch can clear exactly
                        // the rows on screen.
                        list = mAdapter.getData();
                        hideProgressDialog();
                        collectionBean = new Gson().fromJson(response, CollectionBean.class);
                        // Only errorCode 2000 touches the rows; any other code just ends the
                        // load-more spinner and leaves the list as it was.
                        if (collectionBean.getErrorCode() == 2000) {
                            if (collectionBean.getJson() == null || collectionBean.getJson().size() <= 0) {
                                // An empty first page or refresh clears the rows and shows the
                                // empty-view text; an empty later page ends paging.
                                if (isRefresh) {
                                    isRefresh = false;
                                    list.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                                // An empty page with rows already shown marks paging finished;
                                // with no rows at all, the empty-view text appears instead.
                                if (mAdapter.getData().size() > 0) mAdapter.loadMoreEnd(false);
                                else tvKong.setVisibility(View.VISIBLE);
                            } else {
                                tvKong.setVisibility(View.GONE);
                                // Saved so onLoadMoreRequested can tell whether this was a full
                                // page.
                                nums = collectionBean.getJson().size();
                                list = collectionBean.getJson();
                                // Three cases: a refresh replaces the rows, an empty adapter
                                // (first load) replaces them, and otherwise the page is appended.
                                // For example, page 0 with 10 rows followed by page 1 with 4 rows
                                // gives 14 rows and nums 4.
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(list);
                                } else if (mAdapter.getData().size() == 0) {
                                    mAdapter.setNewData(list);
                                } else {
                                    mAdapter.addData(list);
                                }
                                // Points list back at the adapter's data so later removals act on
                                // the displayed rows, not on the response list.
                                list = mAdapter.getData();
                                if (mAdapter != null) {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter advances even when no request follows. For example, after a full page of 10,
        // page 1 is requested; after a page of 7, paging ends without a request.
        pages++;
        if (nums < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            loadCollectionList(pages, mAdapter);
        }
    }


    //所有的删除  全选按钮
    public void deleteShop() {
        // getCheckedId runs twice here, once for the log and once for the request, and each run
        // appends the checked rows to jsonBeanList.
        LogUtils.e("删除商品" + getCheckedId());
        Map<String, String> map = new HashMap<>();
        map.put("goodsId",  getCheckedId());
        map.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post()
                .url("https://shop.example/voip/selfshopgoods/delGoodCollection")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ShouCangBean shouCangBean = new Gson().fromJson(response, ShouCangBean.class);
                        if (shouCangBean.getData().equals("删除收藏成功")) {
                            ToastUtils.showToast("删除收藏成功");
                        } else {
                            ToastUtils.showToast(shouCangBean.getData());
                        }
                    }
                });
    }
}
