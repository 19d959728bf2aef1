/*
 * Builds a shopping home screen: a pull-to-refresh list whose header holds a banner, a paged
 * category grid, scrolling text, five timed-sale tabs and three product strips, followed by a
 * paged list of goods. initUI inflates and binds the header and attaches it to mAdapter. It then
 * fires separate POST requests, and each callback fills its own part of the screen when its
 * response arrives. loadNewsData and onLoadMoreRequested page the main list through the shared
 * pages, lastPageSize and isRefresh fields. The tab clicks and selectCurrentSaleTab share
 * selectedSlot and currentSlot and write the static Contant.QIANGGOU flag before reloading the
 * timed-sale strip, while most other header taps go through onClick's login check.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.adapter.FragmentAdapter;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ResourcesUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HotsaleAdapter;
import com.zenreren.shopingphone.adapter.HotsalePinpaiAdapter;
import com.zenreren.shopingphone.adapter.HottimessaleAdapter;
import com.zenreren.shopingphone.adapter.MYGoodsAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.model.bean.hotsaleBean;
import com.zenreren.shopingphone.model.bean.shop.MyGoodesBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.SignWebviewActivity;
import com.zenreren.shopingphone.ui.activity.YouzhanActivity;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;
import com.zenreren.shopingphone.ui.activity.search.SearchAllActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyJDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyPDDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTJXShopActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.HotsVideoFragment;
import com.zenreren.shopingphone.ui.fragment.shop.child.MYShopActivity;
import com.zenreren.shopingphone.utils.QuanAPIHelper;
import com.zenreren.shopingphone.utils.SubPtrClassicFrameLayout;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.ScrollTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 新版首页
 */
public class ShopHomeFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel>
        implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    /**
     * Main list: the header view sits at its top and the goods rows from loadNewsData follow below
     * it, through mAdapter.
     */
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    /**
     * Pull-to-refresh container around rv_shop; its handler is set in initUI and reloads the first
     * goods page and the header data.
     */
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    SubPtrClassicFrameLayout mPtrFrame;
    /**
     * The header views below are not bound by ButterKnife; initHeadView finds them in headView, so
     * they stay null until it runs.
     */
    TextView tv_gengduo;
    /**
     * Filled by loadRexiaoList through initviewRecycleView as a horizontal strip; rv_shoperhots is
     * filled by loadTimedSaleGoods instead.
     */
    private RecyclerView rv_shopertimehots;
    private RecyclerView rv_shoperhots;
    TextView tv_resougengduo;
    TextView tv_jiamgengduo;
    TextView tv_pingengduo;
    /**
     * Adapter of rv_shop, created once in initUI and carrying headView as its header. loadNewsData
     * replaces its rows on refresh and appends to them otherwise.
     */
    private MYGoodsAdapter mAdapter;
    LinearLayout ll_xingbake;
    LinearLayout ll_kendeji;
    LinearLayout bishengke;
    LinearLayout maidanglao;
    LinearLayout hanbaowang;
    LinearLayout costa;
    /**
     * Image carousel in the header; loadShoperData fills it and sets its click listener.
     */
    private Banner dialBanner;
    /**
     * Click targets for the banner, kept index-aligned with strings: entry i is the target of
     * image i. Being static, it is shared by every instance of this fragment, and each
     * loadShoperData response replaces it.
     */
    private static List<String> strUrl;
    /**
     * Image addresses for the banner, rebuilt together with strUrl on each loadShoperData
     * response.
     */
    private static List<String> strings;
    /**
     * Header inflated once; initHeadView reuses it if it already exists and rebinds every view
     * field from it.
     */
    private View headView;
    private RecyclerView rv_shoperpinpai;
    LinearLayout rl_search_shopping;
    ScrollTextView tv_scroll;
    LinearLayout al_shoppping_kefu;
    /**
     * viewGroup holds the page indicator bars that initPointer adds, one per category page.
     */
    LinearLayout ll_rexiao, viewGroup;
    LinearLayout ll_wenzi;
    /**
     * Shortcut images; initImageClicks routes their taps through onClick, except ll_xinshou and
     * ll_zhibo, which get their own listeners.
     */
    ImageView iv_hongbao, iv_yaoqing, iv_fengqiang, iv_hufu, iv_lingshi, iv_lijigoumai, iv_pinduoduo, iv_jd, iv_haohuozc, iv_meirisx, ll_xinshou, ll_zhibo;
    LinearLayout tv_team1, tv_team2, tv_team3, tv_team4, tv_team5;

    /**
     * Per tab: tv_timeN is the time label and tv_shijianN the status label. resetSaleTabs resets
     * only the tv_timeN labels, so the tab clicks recolor the tv_shijianN labels themselves.
     */
    TextView tv_time1, tv_shijian1, tv_time2, tv_shijian2, tv_time3, tv_shijian3, tv_time4, tv_shijian4, tv_time5, tv_shijian5;
    /**
     * Underline per sale tab; resetSaleTabs hides all five and the chosen tab shows its own.
     */
    TextView tv_xiahuaxian1, tv_xiahuaxian2, tv_xiahuaxian3, tv_xiahuaxian4, tv_xiahuaxian5;
    /**
     * 1-based number of the last goods page asked for. onLoadMoreRequested raises it before each
     * request, a failed load-more lowers it, and pull-to-refresh sets it back to 1.
     */
    private int pages = 1;
    /**
     * Set by the refresh handler. The next successful non-empty response replaces the rows instead
     * of appending and clears it; an empty response leaves it set.
     */
    private boolean isRefresh = false;
    /**
     * selectedSlot is the slot of the selected sale tab: tabs 1 to 5 map to 3 to 7. currentSlot is
     * the slot of the current hour, set once by selectCurrentSaleTab.
     */
    private int selectedSlot = 3;
    private int currentSlot = 1;
    /**
     * Category pages for vp_fragment: one to three ItemFragment pages built by initshuRecycleView.
     * initPointer sizes the indicator from it.
     */
    List<Fragment> fragments;
    private ImageView imageView;
    /**
     * Indicator bars, rebuilt with a new array whenever initPointer runs or the page changes.
     */
    private ImageView[] imageViews;
    ViewPager vp_fragment;
    /**
     * Category entries that are left after loadShoperData filters them; it is passed on to
     * initshuRecycleView.
     */
    List<HomeShopBean.JsonBean.ClassifyBean> listData;
    List<HomeShopBean.JsonBean.MapDataBean> mapDataBeanList;
    LinearLayout message_container;
    private HottimessaleAdapter qgAdapter;
    /**
     * Item count of the last non-empty goods page. onLoadMoreRequested stops paging once it is
     * below 10; an empty page does not update it.
     */
    private int lastPageSize = 0;

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    /**
     * 加载自营商品
     */
    private void loadNewsData(String page, MYGoodsAdapter adapter) {
        // Posts one page request; page is the 1-based page number as text. A non-null adapter only
        // marks a load-more call, so onError lowers pages. The initial and refresh calls pass null
        // and leave pages alone.
        Map<String, String> paramea = new HashMap<>();
        // The stored user id is turned into text with ""+; it is empty when none is stored.
        paramea.put("userid", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");
        paramea.put("parentid", Contant.PARENTID);
        paramea.put("orderby", "2");
        paramea.put("goodstext", "");
        paramea.put("firstclassify", "");
        paramea.put("curPage", page);
        // The request runs asynchronously; the callbacks below write mAdapter and the paging
        // fields when the response comes back.
        OkHttpUtils.post().url("https://api.shop.example/SbdVoip/selfShop/getGoods").params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Ends the load-more spinner on failure so the adapter can request again; a failed
                // load-more page is asked for again then.
                if (adapter != null) {
                    pages--;
                }
                // Without loadMoreComplete the load-more footer would stay in its loading state
                // and no further page would be asked for.
                if (mAdapter != null) {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("自营列表" + response);
                // The whole body is parsed with Gson; only errorCode 2000 goes on to update the
                // list. Any other code shows the data field as a toast and leaves both rows and
                // paging state unchanged.
                MyGoodesBean goodsBean = new Gson().fromJson(response, MyGoodesBean.class);
                if (goodsBean.getErrorCode() == 2000) {
                    if (goodsBean.getJson() != null && goodsBean.getJson().size() > 0) {
                        List<MyGoodesBean.JsonBean> data = goodsBean.getJson();
                        // Recorded before the rows are added, so the next onLoadMoreRequested can
                        // decide whether another page exists. For example, a page of 10 lets
                        // paging go on, while a page of 6 ends it.
                        lastPageSize = goodsBean.getJson().size();
                        // A refresh swaps the rows for this page with setNewData; the header
                        // stays, since it is attached separately.
                        if (isRefresh) {
                            isRefresh = false;
                            mAdapter.setNewData(data);
                        } else {
                            // An adapter without rows goes through initRecycleView; otherwise this
                            // page is appended after the ones already shown.
                            if (mAdapter.getData().size() == 0) {
                                initRecycleView(data);
                            } else {
                                //有数据
                                mAdapter.addData(data);
                            }
                        }
                        // Marks this page as done, so scrolling to the end can trigger
                        // onLoadMoreRequested again.
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        // An empty or missing page ends paging. With false the adapter keeps its
                        // end footer visible rather than hiding it.
                        mAdapter.loadMoreEnd(false);
                    }
                } else {
                    // Shows the server's data field to the user; the ""+ turns a null into the
                    // text "null" instead of failing.
                    ToastUtils.showToast("" + goodsBean.getData());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shop;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Ties the refresh header's last-update time to this fragment, so the time it shows is
        // kept per fragment.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Rows use item_newmyshop; the header view is added to this same adapter below.
        mAdapter = new MYGoodsAdapter(R.layout.item_newmyshop);
        // Load-more is bound to rv_shop, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        // Span count 1 makes the grid a single column.
        rv_shop.setLayoutManager(new GridLayoutManager(mContext, 1));
        // initHeadView must run before initImageClicks, which binds views it finds, and before
        // addHeaderView.
        initHeadView();
        initImageClicks();
        // The header is added before the adapter is attached to rv_shop, so it shows from the
        // first layout.
        mAdapter.addHeaderView(headView);
        rv_shop.setAdapter(mAdapter);
        // Asks for page 1 with a null adapter, so a failure here does not change pages.
        loadNewsData("1", null);
        // selectCurrentSaleTab writes the tab views, so it needs initHeadView first. It also sets
        // currentSlot and selectedSlot, which the tab clicks compare.
        selectCurrentSaleTab();
        // loadTimedSaleGoods, loadRexiaoList and pinloadRexiaoList each fill their own header list
        // and do not depend on one another.
        loadTimedSaleGoods();
        loadRexiaoList();
        pinloadRexiaoList();
        // Pull-down reloads the first goods page and the banner, category and text data; the three
        // product strips are not reloaded.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Paging restarts at 1 so the next load-more asks for page 2.
                pages = 1;
                loadNewsData("1", null);
                loadShoperData();
                isRefresh = true;
                // The header is released at once, without waiting for either response to come
                // back.
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is only allowed when the content is scrolled to its top; otherwise a
                // pull scrolls the list.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // Fills the banner, category pager and scrolling text from the home data request.
        loadShoperData();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }


    @Override
    public void onLoadMoreRequested() {
        // pages is raised first and stays raised even when paging stops. For example, after page 1
        // returns 10 items, pages becomes 2 and page "2" is requested; if that returns 4, the next
        // call sets pages to 3 but ends paging.
        pages++;
        // Fewer than 10 items on the last page means the end was reached, so no request is made.
        if (lastPageSize < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            // Passing mAdapter marks this as a load-more call, so a failure lowers pages back.
            loadNewsData("" + pages, mAdapter);
        }
    }

    private void initRecycleView(List<MyGoodesBean.JsonBean> list) {
        //初始化适配器
        mAdapter.addData(list);
        // Used only when the adapter had no rows; it adds them, then binds load-more and attaches
        // the adapter to rv_shop again.
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
    }

    private void initshuRecycleView(List<HomeShopBean.JsonBean.ClassifyBean> list) {
        // Splits the categories into pages by index: 0 to 9, 10 to 19, and every index from 20 on.
        // For example, 23 entries give pages of 10, 10 and 3; 12 entries give 10 and 2; and 25
        // entries give 10, 10 and 5.
        List<HomeShopBean.JsonBean.ClassifyBean> list1 = new ArrayList<>();
        List<HomeShopBean.JsonBean.ClassifyBean> list2 = new ArrayList<>();
        List<HomeShopBean.JsonBean.ClassifyBean> list3 = new ArrayList<>();
        ItemFragment1 f1 = ItemFragment1.newInstance();
        ItemFragment2 f2 = ItemFragment2.newInstance();
        ItemFragment3 f3 = ItemFragment3.newInstance();
        fragments = new ArrayList<Fragment>();
        // Each entry goes to exactly one of the three groups, so the order within each page
        // matches the server order.
        for (int i = 0; i < list.size(); i++) {
            if (i < 10) {
                list1.add(list.get(i));
            } else if (i < 20) {
                list2.add(list.get(i));
            } else {
                list3.add(list.get(i));
            }
        }
        // An empty list adds no pages, so the pager gets an empty adapter and initPointer draws no
        // bars.
        if (list != null && list.size() > 0) {
            //第一屏数据
            f1.setList(list1);
            fragments.add(f1);
            // A page is added only when the list reaches into its range: more than 10 entries for
            // the second page and more than 20 for the third.
            if (list.size() > 10) {
                if (list2 != null) {
                    f2.setList(list2);
                    fragments.add(f2);
                    if (list.size() > 20) {
                        if (list3 != null) {
                            f3.setList(list3);
                            fragments.add(f3);
                        }
                    }
                }
            }
        }

        // The child fragment manager keeps the category pages nested in this fragment's lifecycle;
        // a new adapter replaces the old one on each call.
        vp_fragment.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        vp_fragment.setCurrentItem(0);
        // Must come after fragments is filled, because the indicator count is taken from it.
        initPointer();
    }


    @Override
    public void showNetworkError() {

    }

    @Override
    public void showLoadMoreError() {
        // Puts the load-more footer into its failed state, from which the user can tap to retry.
        mAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        // Ends paging with the end footer visible, the same as an empty page in loadNewsData.
        mAdapter.loadMoreEnd(false);
    }


    /**
     * 初始化头布局
     */
    private void initHeadView() {
        if (headView == null) {
            // Inflated only on the first call; later calls rebind the fields to the same view
            // tree.
            headView = ResourcesUtils.inflate(R.layout.fragment_new_shopbanner);
        }
        //找控件
        tv_resougengduo = headView.findViewById(R.id.tv_resougengduo);
        // Every lookup is on headView, not on the fragment layout, because these views live in the
        // header.
        tv_jiamgengduo = headView.findViewById(R.id.tv_jiamgengduo);
        ll_xingbake = headView.findViewById(R.id.ll_xingbake);
        ll_kendeji = headView.findViewById(R.id.ll_kendeji);
        bishengke = headView.findViewById(R.id.bishengke);
        maidanglao = headView.findViewById(R.id.maidanglao);
        hanbaowang = headView.findViewById(R.id.hanbaowang);
        costa = headView.findViewById(R.id.costa);
        tv_pingengduo = headView.findViewById(R.id.tv_pingengduo);
        al_shoppping_kefu = headView.findViewById(R.id.al_shoppping_kefu);
        rl_search_shopping = headView.findViewById(R.id.rl_search_shopping);
        message_container = headView.findViewById(R.id.message_container);
        dialBanner = headView.findViewById(R.id.dial_banner);
        vp_fragment = headView.findViewById(R.id.vp_fragment);
        rv_shopertimehots = headView.findViewById(R.id.rv_shopertimehots);
        rv_shoperhots = headView.findViewById(R.id.rv_shoperhots);
        rv_shoperpinpai = headView.findViewById(R.id.rv_shoperpinpai);
        tv_gengduo = headView.findViewById(R.id.tv_gengduo);
        ll_rexiao = headView.findViewById(R.id.ll_rexiao);
        viewGroup = headView.findViewById(R.id.viewGroup);
        ll_wenzi = headView.findViewById(R.id.ll_wenzi);
        tv_scroll = headView.findViewById(R.id.tv_scroll);
        iv_hongbao = headView.findViewById(R.id.iv_hongbao);
        iv_yaoqing = headView.findViewById(R.id.iv_yaoqing);
        iv_fengqiang = headView.findViewById(R.id.iv_fengqiang);
        iv_hufu = headView.findViewById(R.id.iv_hufu);
        iv_lingshi = headView.findViewById(R.id.iv_lingshi);
        iv_lijigoumai = headView.findViewById(R.id.iv_lijigoumai);
        iv_pinduoduo = headView.findViewById(R.id.iv_pinduoduo);
        iv_jd = headView.findViewById(R.id.iv_jd);
        iv_haohuozc = headView.findViewById(R.id.iv_haohuozc);
        iv_meirisx = headView.findViewById(R.id.iv_meirisx);
        ll_xinshou = headView.findViewById(R.id.ll_xinshou);
        ll_zhibo = headView.findViewById(R.id.ll_zhibo);

        // The five sale tabs; taps on them reach onClick, which maps tab N to slot N plus 2.
        tv_team1 = headView.findViewById(R.id.tv_team1);
        tv_team2 = headView.findViewById(R.id.tv_team2);
        tv_team3 = headView.findViewById(R.id.tv_team3);
        tv_team4 = headView.findViewById(R.id.tv_team4);
        tv_team5 = headView.findViewById(R.id.tv_team5);


        // Time and status labels per tab, written by selectCurrentSaleTab and recolored by the tab
        // clicks.
        tv_time1 = headView.findViewById(R.id.tv_time1);
        tv_shijian1 = headView.findViewById(R.id.tv_shijian1);
        tv_time2 = headView.findViewById(R.id.tv_time2);
        tv_shijian2 = headView.findViewById(R.id.tv_shijian2);
        tv_time3 = headView.findViewById(R.id.tv_time3);
        tv_shijian3 = headView.findViewById(R.id.tv_shijian3);
        tv_time4 = headView.findViewById(R.id.tv_time4);
        tv_shijian4 = headView.findViewById(R.id.tv_shijian4);
        tv_time5 = headView.findViewById(R.id.tv_time5);
        tv_shijian5 = headView.findViewById(R.id.tv_shijian5);

        // Underlines: selectCurrentSaleTab shows the current one and resetSaleTabs hides them all.
        tv_xiahuaxian1 = headView.findViewById(R.id.tv_xiahuaxian1);
        tv_xiahuaxian2 = headView.findViewById(R.id.tv_xiahuaxian2);
        tv_xiahuaxian3 = headView.findViewById(R.id.tv_xiahuaxian3);
        tv_xiahuaxian4 = headView.findViewById(R.id.tv_xiahuaxian4);
        tv_xiahuaxian5 = headView.findViewById(R.id.tv_xiahuaxian5);


        //绑定事件监听
        tv_team1.setOnClickListener(this);
        // These views share this fragment as their listener, so onClick tells them apart by view
        // id behind the login check.
        tv_team2.setOnClickListener(this);
        tv_team3.setOnClickListener(this);
        tv_team4.setOnClickListener(this);
        tv_team5.setOnClickListener(this);

        // tv_gengduo, the header strips and the brand rows are also routed through onClick.
        tv_gengduo.setOnClickListener(this);
        ll_rexiao.setOnClickListener(this);
        al_shoppping_kefu.setOnClickListener(this);
        rl_search_shopping.setOnClickListener(this);
        ll_xingbake.setOnClickListener(this);
        ll_kendeji.setOnClickListener(this);
        bishengke.setOnClickListener(this);
        maidanglao.setOnClickListener(this);
        hanbaowang.setOnClickListener(this);
        costa.setOnClickListener(this);
        tv_pingengduo.setOnClickListener(this);
        tv_resougengduo.setOnClickListener(this);
        tv_jiamgengduo.setOnClickListener(this);
        // This listener is separate from onClick, so the page opens without the login check.
        ll_xinshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the guide page in WebViewActivity with a fixed title.
                WebViewActivity.skip(mActivity, "https://api.shop.example/SbdVoip/record/handbook.html", "新手指引");
            }
        });
        // Also separate from onClick, so it needs no login.
        ll_zhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HotsVideoFragment.class);
                startActivity(intent);
            }
        });

    }

    private void initImageClicks() {
        // Split from initHeadView but using the views it bound, so it must run after it.
        iv_hongbao.setOnClickListener(this);
        iv_yaoqing.setOnClickListener(this);
        iv_fengqiang.setOnClickListener(this);
        iv_hufu.setOnClickListener(this);
        iv_lingshi.setOnClickListener(this);
        iv_lijigoumai.setOnClickListener(this);
        iv_pinduoduo.setOnClickListener(this);
        iv_jd.setOnClickListener(this);
        iv_haohuozc.setOnClickListener(this);
        iv_meirisx.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //判断用户是否已经登录
        if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
            // Any tap while the stored "Mobile" value is empty opens the login screen and ignores
            // which view was tapped.
            startActivity(new Intent(mContext, LoginActivty.class));
        } else {
            // The same switch serves the tabs, header entries and shortcut images, keyed by view
            // id.
            switch (v.getId()) {
                // Each brand entry from here to costa opens the same page built from the user id
                // first. After a delay, a Handler on the calling thread opens a second page with a
                // fixed product id. This entry waits 1000 ms; the others wait 600 ms.
                case R.id.ll_xingbake:
                    //星巴克
                    Intent intentadk = new Intent(mContext, SanfangWebviewActivity.class);
                    intentadk.putExtra("indexes", "会员特权");
                    intentadk.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", ""))));
                    startActivity(intentadk);
                    // The second page is started after the delay, on top of the first one, so
                    // going back returns to the first page and not straight to this screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 跳转 ,延时的动作
                            Intent intentp1 = new Intent(mContext, SanfangWebviewActivity.class);
                            intentp1.putExtra("indexes", "会员特权");
                            intentp1.putExtra("index", QuanAPIHelper.getProductPage("21"));
                            startActivity(intentp1);
                        }

                    }, 1000);
                    break;
                // Same two-step pattern as the case above, with a 600 ms delay and a different
                // product id.
                case R.id.ll_kendeji:
                    //肯德基
                    Intent intentkdj = new Intent(mContext, SanfangWebviewActivity.class);
                    intentkdj.putExtra("indexes", "会员特权");
                    intentkdj.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", ""))));
                    startActivity(intentkdj);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 跳转 ,延时的动作
                            Intent intentp1 = new Intent(mContext, SanfangWebviewActivity.class);
                            intentp1.putExtra("indexes", "会员特权");
                            intentp1.putExtra("index", QuanAPIHelper.getProductPage("23"));
                            startActivity(intentp1);
                        }

                    }, 600);
                    break;
                // Same two-step pattern, 600 ms delay.
                case R.id.bishengke:
                    //必胜客
                    Intent intentbsk = new Intent(mContext, SanfangWebviewActivity.class);
                    intentbsk.putExtra("indexes", "会员特权");
                    intentbsk.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", ""))));
                    startActivity(intentbsk);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 跳转 ,延时的动作
                            Intent intentp1 = new Intent(mContext, SanfangWebviewActivity.class);
                            intentp1.putExtra("indexes", "会员特权");
                            intentp1.putExtra("index", QuanAPIHelper.getProductPage("22"));
                            startActivity(intentp1);
                        }

                    }, 600);
                    break;
                // Same two-step pattern, 600 ms delay.
                case R.id.maidanglao:
                    //麦当劳
                    Intent intentmdl = new Intent(mContext, SanfangWebviewActivity.class);
                    intentmdl.putExtra("indexes", "会员特权");
                    intentmdl.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", ""))));
                    startActivity(intentmdl);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 跳转 ,延时的动作
                            Intent intentp1 = new Intent(mContext, SanfangWebviewActivity.class);
                            intentp1.putExtra("indexes", "会员特权");
                            intentp1.putExtra("index", QuanAPIHelper.getProductPage("64"));
                            startActivity(intentp1);
                        }

                    }, 600);
                    break;
                // Same two-step pattern, 600 ms delay.
                case R.id.hanbaowang:
                    //汉堡王
                    Intent intenthbw = new Intent(mContext, SanfangWebviewActivity.class);
                    intenthbw.putExtra("indexes", "会员特权");
                    intenthbw.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", ""))));
                    startActivity(intenthbw);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 跳转 ,延时的动作
                            Intent intentp1 = new Intent(mContext, SanfangWebviewActivity.class);
                            intentp1.putExtra("indexes", "会员特权");
                            intentp1.putExtra("index", QuanAPIHelper.getProductPage("24"));
                            startActivity(intentp1);
                        }

                    }, 600);
                    break;
                // Same two-step pattern, 600 ms delay.
                case R.id.costa:
                    //COSTA
                    Intent intentcst = new Intent(mContext, SanfangWebviewActivity.class);
                    intentcst.putExtra("indexes", "会员特权");
                    intentcst.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", ""))));
                    startActivity(intentcst);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 跳转 ,延时的动作
                            Intent intentp1 = new Intent(mContext, SanfangWebviewActivity.class);
                            intentp1.putExtra("indexes", "会员特权");
                            intentp1.putExtra("index", QuanAPIHelper.getProductPage("28"));
                            startActivity(intentp1);
                        }

                    }, 600);
                    break;
                case R.id.al_shoppping_kefu:
                    // Opens a fixed external page in WebViewActivity with its own title.
                    WebViewActivity.skip(mActivity, "https://www.heiniubao.com/welfare/sbmt1", "幸运大红包");
                    break;
                case R.id.rl_search_shopping:
                    //商品搜索
                    Intent intenter = new Intent(mContext, SearchAllActivity.class);
                    startActivity(intenter);
                    break;

                case R.id.ll_rexiao:
                    //热销
                    Intent intent61 = new Intent(mContext, MyTBShopActivity.class);
                    // The "index" extra selects the section that MyTBShopActivity opens with.
                    intent61.putExtra("index", "热销");
                    startActivity(intent61);
                    break;
                case R.id.tv_gengduo:
                    //更多
                    Intent intentad = new Intent(mContext, SanfangWebviewActivity.class);
                    // The page address carries Contant.PARENTID and the stored user id as query
                    // values.
                    intentad.putExtra("index", "https://api.shop.example/SbdVoip/specialSession/index.html?parentId=" + Contant.PARENTID + "&userId=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intentad);
                    break;
                case R.id.tv_resougengduo:

                    // Both extras are empty, which is the same bundle that tv_jiamgengduo and the
                    // matching banner entry send.
                    Intent intentg = new Intent(mContext, MYShopActivity.class);
                    Bundle bundleh = new Bundle();
                    bundleh.putString("typeName", "");
                    bundleh.putString("category", "");
                    intentg.putExtras(bundleh);
                    startActivity(intentg);

                    break;
                case R.id.tv_jiamgengduo:
                    Intent intenth = new Intent(mContext, MYShopActivity.class);
                    Bundle bundleq = new Bundle();
                    bundleq.putString("typeName", "");
                    bundleq.putString("category", "");
                    intenth.putExtras(bundleq);
                    startActivity(intenth);
                    break;
                case R.id.tv_pingengduo:
                    // Opens the same home page with the user id as the brand entries, but with no
                    // delayed second page.
                    Intent intentadq = new Intent(mContext, SanfangWebviewActivity.class);
                    intentadq.putExtra("indexes", "会员特权");
                    intentadq.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", ""))));
                    startActivity(intentadq);

                    break;
                // Each tab sets selectedSlot to its slot: tab 1 is 3, up to tab 5 is 7. A tab at or
                // before the current slot sets QIANGGOU to "0", and a later tab sets "1". For
                // example, at 12:00 currentSlot is 4, so tab 1 gives "0" and tab 3 gives "1".
                case R.id.tv_team1:
                    // resetSaleTabs resets the time labels and underlines of all five tabs before
                    // this tab is highlighted.
                    resetSaleTabs();
                    // After this, selectedSlot holds the chosen slot and stays there until another
                    // tab or selectCurrentSaleTab changes it.
                    selectedSlot = 3;
                    if (currentSlot >= selectedSlot) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    // resetSaleTabs does not touch the tv_shijian labels, so the other four are
                    // darkened here.
                    tv_shijian2.setTextColor(Color.parseColor("#090909"));
                    tv_shijian3.setTextColor(Color.parseColor("#090909"));
                    tv_shijian4.setTextColor(Color.parseColor("#090909"));
                    tv_shijian5.setTextColor(Color.parseColor("#090909"));
                    tv_time1.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian1.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian1.setVisibility(View.VISIBLE);

                    // Reloads the timed-sale strip after the flag and highlight are set.
                    loadTimedSaleGoods();
                    break;
                case R.id.tv_team2:
                    resetSaleTabs();
                    // Tab 2 is slot 4; it is current or past from 10:00 on.
                    selectedSlot = 4;
                    if (currentSlot >= selectedSlot) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    tv_shijian1.setTextColor(Color.parseColor("#090909"));
                    tv_shijian3.setTextColor(Color.parseColor("#090909"));
                    tv_shijian4.setTextColor(Color.parseColor("#090909"));
                    tv_shijian5.setTextColor(Color.parseColor("#090909"));
                    tv_time2.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian2.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian2.setVisibility(View.VISIBLE);
                    loadTimedSaleGoods();
                    break;
                case R.id.tv_team3:
                    resetSaleTabs();
                    // Tab 3 is slot 5; it is current or past from 16:00 on.
                    selectedSlot = 5;
                    if (currentSlot >= selectedSlot) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    tv_shijian1.setTextColor(Color.parseColor("#090909"));
                    tv_shijian2.setTextColor(Color.parseColor("#090909"));
                    tv_shijian4.setTextColor(Color.parseColor("#090909"));
                    tv_shijian5.setTextColor(Color.parseColor("#090909"));
                    tv_time3.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian3.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian3.setVisibility(View.VISIBLE);
                    loadTimedSaleGoods();
                    break;
                case R.id.tv_team4:
                    resetSaleTabs();
                    // Tab 4 is slot 6; it is current or past from 18:00 on.
                    selectedSlot = 6;
                    if (currentSlot >= selectedSlot) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    tv_shijian1.setTextColor(Color.parseColor("#090909"));
                    tv_shijian2.setTextColor(Color.parseColor("#090909"));
                    tv_shijian3.setTextColor(Color.parseColor("#090909"));
                    tv_shijian5.setTextColor(Color.parseColor("#090909"));
                    tv_time4.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian4.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian4.setVisibility(View.VISIBLE);
                    loadTimedSaleGoods();
                    break;
                case R.id.tv_team5:
                    resetSaleTabs();
                    // Tab 5 is slot 7; it is current from 20:00 on, so before that it always sets
                    // "1".
                    selectedSlot = 7;
                    if (currentSlot >= selectedSlot) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    tv_shijian1.setTextColor(Color.parseColor("#090909"));
                    tv_shijian2.setTextColor(Color.parseColor("#090909"));
                    tv_shijian3.setTextColor(Color.parseColor("#090909"));
                    tv_shijian4.setTextColor(Color.parseColor("#090909"));
                    tv_time5.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian5.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian5.setVisibility(View.VISIBLE);
                    loadTimedSaleGoods();
                    break;
                case R.id.iv_hongbao:
                    Intent intent6 = new Intent(mContext, SignWebviewActivity.class);
                    // The check-in page address carries the stored user id.
                    intent6.putExtra("index", "https://api.shop.example/SbdVoip/waplist/checkIn.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intent6);
                    break;
                case R.id.iv_yaoqing:
                    // Only shows a toast; no screen is opened.
                    ToastUtils.showToast("该功能正在开发中···");
                    break;
                case R.id.iv_fengqiang:
                    //每日必抢
                    Intent intenttd = new Intent(getContext(), SanfangWebviewActivity.class);
                    // The page address carries Contant.PARENTID and the user id; it opens in
                    // SanfangWebviewActivity without an "indexes" extra.
                    intenttd.putExtra("index", "https://api.shop.example/SbdVoip/record/dailyBuy.html?parentid=" + Contant.PARENTID + "&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intenttd);
                    break;
                case R.id.iv_hufu:
                    //分类
                    Bundle bundle1 = new Bundle();
                    // The Name text and type 0 reach MySearchShopActivity through
                    // startNewActivity.
                    bundle1.putString("Name", "美妆护肤");
                    bundle1.putInt("type", 0);
                    startNewActivity(MySearchShopActivity.class, bundle1);
                    break;
                case R.id.iv_lingshi:
                    //分类
                    Bundle bundle3 = new Bundle();

                    bundle3.putString("Name", "零食");
                    bundle3.putInt("type", 0);
                    startNewActivity(MySearchShopActivity.class, bundle3);
                    break;
                // These three images open their shop activities without extras.
                case R.id.iv_lijigoumai:
                    startActivity(new Intent(mContext, MyTBShopActivity.class));
                    break;

                case R.id.iv_pinduoduo:
                    startActivity(new Intent(mContext, MyPDDShopActivity.class));
                    break;

                case R.id.iv_jd:
                    startActivity(new Intent(mContext, MyJDShopActivity.class));
                    break;

                case R.id.iv_haohuozc:
                    // Same activity as ll_rexiao, but with a different "index" section.
                    Intent intent4 = new Intent(mContext, MyTBShopActivity.class);
                    intent4.putExtra("index", "好货");
                    startActivity(intent4);
                    break;
                case R.id.iv_meirisx:
                    Bundle bundle6 = new Bundle();
                    // An empty Name opens MySearchShopActivity with no preset text.
                    bundle6.putString("Name", "");
                    bundle6.putInt("type", 0);
                    startNewActivity(MySearchShopActivity.class, bundle6);
                    break;
                default:
                    break;
            }
        }
    }

    private void initPointer() {
        // Clearing first stops bars from stacking up when initPointer runs again after a refresh.
        viewGroup.removeAllViews();
        // One bar per category page, so one to three bars.
        imageViews = new ImageView[fragments.size()];
        for (int i = 0; i < imageViews.length; i++) {
            imageView = new ImageView(mContext);
            // ViewGroup.LayoutParams takes pixels, so each bar is 65 by 3 px whatever the screen
            // density.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(65, 3));
            imageView.setPadding(20, 0, 20, 0);
            imageViews[i] = imageView;
            // Bar 0 is highlighted to match setCurrentItem(0) in initshuRecycleView.
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.drawable.huadong1);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.huadong2);
            }
            viewGroup.addView(imageViews[i]);
        }

        // setOnPageChangeListener keeps a single listener, so each call replaces the previous one
        // instead of adding another.
        vp_fragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change removes and recreates all bars, highlighting the one at the
                // new position.
                viewGroup.removeAllViews();
                imageViews = new ImageView[fragments.size()];
                for (int i = 0; i < imageViews.length; i++) {
                    imageView = new ImageView(mContext);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(65, 3));
                    imageView.setPadding(20, 0, 20, 0);
                    imageViews[i] = imageView;

                    if (i == position) {
                        imageViews[i].setBackgroundResource(R.drawable.huadong1);
                    } else {
                        imageViews[i].setBackgroundResource(R.drawable.huadong2);
                    }
                    viewGroup.addView(imageViews[i]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 请求Shoper数据
     */
    private void loadShoperData() {
        // The home data request sends only parentid, with the stored token as a header.
        HashMap<String, String> shoperParams = new HashMap<>();
        shoperParams.put("parentid", Contant.PARENTID);
        // ""+ turns the stored token into text; an empty token is still sent as an empty header
        // value.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://api.shop.example/SbdVoip/rebate/rIndex")
                .addHeader("SDB-Authorization", SharedPreferencesHelper.getInstance().getData("Tokens", "") + "");
        postFormBuilder.params(shoperParams).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("加载数据11" + response);
                // A null json leaves the banner, pager and text exactly as they were.
                HomeShopBean homeShopBean = new Gson().fromJson(response, HomeShopBean.class);
                if (homeShopBean.json != null) {
                    // Fresh lists replace the static ones, so banner indices line up with the
                    // newest images.
                    strings = new ArrayList<>();
                    strUrl = new ArrayList<>();
                    // With no rotation entries the banner keeps its old images and click listener.
                    if (homeShopBean.json.rotation_chart != null && homeShopBean.json.rotation_chart.size() > 0) {
                        for (HomeShopBean.JsonBean.RotationChartBean bean : homeShopBean.json.rotation_chart) {
                            //添加轮播
                            LogUtils.e("加载数据2" + bean.pic);
                            strings.add(bean.pic);
                            strUrl.add(bean.url);
                        }

                        if (strings != null && strings.size() > 0) {
                            // The banner is only reset when at least one image was collected.
                            Util.setBanner(null, strings, dialBanner);
                        }
                        // The keyword checks run in order and the first match wins. For example,
                        // an address that contains both "加油" and "shop:" opens YouzhanActivity,
                        // because that check comes first.
                        dialBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                LogUtils.e("jiayou " + strUrl.get(position).toString());
                                if (strUrl != null && strUrl.size() > 0) {
                                    if (strUrl.get(position) != null && strUrl.get(position).indexOf("新手") != -1) {
                                        Intent intent3 = new Intent(mContext, ShopWebviewersActivity.class);
                                        intent3.putExtra("index", "https://api.shop.example/SbdVoip/noviceClass/index.html?ncParent=" + Contant.PARENTID);
                                        startActivity(intent3);
                                    } else if (strUrl.get(position) != null && strUrl.get(position).indexOf("罗盘自营") != -1) {
                                        Intent intenth = new Intent(mContext, MYShopActivity.class);
                                        Bundle bundleq = new Bundle();
                                        bundleq.putString("typeName", "");
                                        bundleq.putString("category", "");
                                        intenth.putExtras(bundleq);
                                        startActivity(intenth);
                                    } else if (strUrl.get(position) != null && strUrl.get(position).indexOf("品牌权益") != -1) {
                                        Intent intentadk = new Intent(mContext, SanfangWebviewActivity.class);
                                        intentadk.putExtra("indexes", "会员特权");
                                        intentadk.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", ""))));
                                        startActivity(intentadk);
                                    } else if (strUrl.get(position) != null && strUrl.get(position).indexOf("优惠指南") != -1) {
                                        // Opens MyTJXShopActivity with no extras.
                                        startActivity(new Intent(mContext, MyTJXShopActivity.class));
                                    } else if (strUrl.get(position) != null && strUrl.get(position).indexOf("加油") != -1) {
                                        //加油店
                                        startNewActivity(YouzhanActivity.class);
                                    } else if (strUrl.get(position) != null && strUrl.get(position).indexOf("record/dailyBuy") != -1) {//每日必买
                                        Intent intenttd = new Intent(getContext(), ShopWebviewersActivity.class);
                                        // A daily-buy address is passed on unchanged as the page
                                        // to load.
                                        intenttd.putExtra("index", strUrl.get(position));
                                        startActivity(intenttd);
                                    } else if (strUrl.get(position) != null && strUrl.get(position).indexOf("shop:") != -1) {//店铺
                                        // Takes everything after the first "shop:"; the 5 is the
                                        // length of "shop:". For example, "x/shop:123" gives
                                        // "123".
                                        String shopID = strUrl.get(position).substring(strUrl.get(position).indexOf("shop:") + 5, strUrl.get(position).length());
                                        Intent intent = new Intent(mContext, MyShopSearchdpActivity.class);
                                        Bundle bundlea = new Bundle();
                                        bundlea.putString("goodsid", "" + shopID);
                                        intent.putExtras(bundlea);
                                        startActivity(intent);
                                    } else {
                                        // Any address that matches no keyword opens in
                                        // WebViewActivity with an empty title.
                                        WebViewActivity.skip(mActivity, strUrl.get(position), "");
                                    }
                                }
                            }
                        });
                    }

                    // At most two category entries leave the pager untouched; three or more
                    // rebuild it.
                    if (homeShopBean.json.classify != null && homeShopBean.json.classify.size() > 2) {
                        // The stored lmcount flag is read as text with default "0". At "0",
                        // entries whose text contains any of the three keywords below are left
                        // out; any other value keeps every entry.
                        String lmcount = SharedPreferencesHelper.getInstance().getData("lmcount", "0") + "";

                        listData = new ArrayList<>();
                        for (HomeShopBean.JsonBean.ClassifyBean classifyBean : homeShopBean.json.classify) {
                            if (lmcount.equals("0")) {
                                if (classifyBean.text.indexOf("飞猪") != -1) {
                                    continue;
                                } else if (classifyBean.text.indexOf("旅行票圈") != -1) {
                                    continue;

                                } else if (classifyBean.text.indexOf("加油服务") != -1) {
                                    continue;

                                } else {
                                    listData.add(classifyBean);
                                }
                            } else {
                                listData.add(classifyBean);
                            }
                        }
                        // The filtered list can be shorter than three, or empty, when it reaches
                        // initshuRecycleView.
                        initshuRecycleView(listData);
                    }

                    // The scrolling text is rebuilt only when there are more than two entries.
                    // Three spaces go before each one: A, B, C become "   A   B   C".
                    if (homeShopBean.json.rotation_text != null && homeShopBean.json.rotation_text.size() > 2) {
                        String texts = "";
                        for (HomeShopBean.JsonBean.RotationTextBean rotationTextBean : homeShopBean.json.rotation_text) {
                            texts += "   " + rotationTextBean.text;
                        }
                        tv_scroll.setText(texts);
                    }


                    // Copies map_data only when it has more than two entries; otherwise the
                    // previous list is kept.
                    if (homeShopBean.json.map_data != null && homeShopBean.json.map_data.size() > 2) {
                        mapDataBeanList = new ArrayList<>();
                        for (HomeShopBean.JsonBean.MapDataBean mapDataBean : homeShopBean.json.map_data) {
                            mapDataBeanList.add(mapDataBean);

                        }
                    }

                }
            }
        });
    }


    /**
     * 24小时热销数据
     */
    private void loadRexiaoList() {
        Map<String, String> paramea = new HashMap<>();
        // Fixed request: page 1 of 10 items, sorted by total_sales_des, with has_coupon "true" and
        // no price, text or category values.
        paramea.put("page_size", "10");
        paramea.put("page_no", "1");
        paramea.put("end_price", "");
        paramea.put("start_price", "");
        paramea.put("sort", "total_sales_des");
        paramea.put("q", "");
        paramea.put("cat", "");
        paramea.put("has_coupon", "true");
        paramea.put("parentid", Contant.PARENTID);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://api.shop.example/SbdVoip/rebate/tbSearch")
                .addHeader("SDB-Authorization", SharedPreferencesHelper.getInstance().getData("Tokens", "") + "");
        postFormBuilder.params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("24小时热销数据" + e);
                // Hides any progress dialog on failure too, so it is not left on screen.
                hideProgressDialog();
                LogUtils.e("订单" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                hideProgressDialog();
                LogUtils.e("24小时热销数据" + response);
                ShoppingFiedBean shoppingBean = new Gson().fromJson(response, ShoppingFiedBean.class);
                // Only code 2000 with a non-empty map_data fills the strip; anything else leaves
                // it as it was, with no message.
                if (shoppingBean.errorCode == 2000) {
                    if (shoppingBean.json.map_data != null && shoppingBean.json.map_data.size() > 0) {
                        List<ShoppingFiedBean.JsonBean.MapDataBean> data = shoppingBean.json.map_data;
                        initviewRecycleView(data);

                    }
                }
            }

        });

    }


    private void initviewRecycleView(List<ShoppingFiedBean.JsonBean.MapDataBean> list) {
        //初始化适配器
        HotsaleAdapter hotsaleAdapter = new HotsaleAdapter(R.layout.item_hoteshop, list);
        // A new adapter is made on each response, replacing the old one.
        rv_shopertimehots.setAdapter(hotsaleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置 recyclerview 布局方式为横向布局
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal layout turns this list into a sideways strip inside the vertical header.
        rv_shopertimehots.setLayoutManager(layoutManager);

    }

    /**
     * 分时热销
     */
    private void loadTimedSaleGoods() {
        // Sends only the user id and token; the chosen tab is not part of this request.
        Map<String, String> parameas = new HashMap<>();
        parameas.put("userid", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");

        // The token header is built with String.valueOf, which gives the same text as the ""+ used
        // elsewhere.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://api.shop.example/SbdVoip/admin/getALLGoodSByPaiPai").params(parameas).addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")));
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideProgressDialog();
                LogUtils.e("订单" + e);
                // qgAdapter is only null-checked here before loadMoreComplete is called on it.
                if (qgAdapter != null) {
                    qgAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                hideProgressDialog();
                LogUtils.e("订单" + response);
                MyGoodesBean goodsBean = new Gson().fromJson(response, MyGoodesBean.class);
                // Only code 2000 with a non-empty list updates rv_shoperhots; an empty list leaves
                // the old goods on screen.
                if (goodsBean.getErrorCode() == 2000) {
                    if (goodsBean.getJson() != null && goodsBean.getJson().size() > 0) {
                        List<MyGoodesBean.JsonBean> data = goodsBean.getJson();

                        // The timed-sale goods reuse the MYGoodsAdapter class, here with
                        // item_myshop rows and a new instance per response.
                        MYGoodsAdapter timedSaleAdapter = new MYGoodsAdapter(R.layout.item_myshop, data);
                        // Two-column staggered grid, set on each response along with the adapter.
                        rv_shoperhots.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

                        rv_shoperhots.setAdapter(timedSaleAdapter);


                    }
                } else {
                    // Any code other than 2000 shows the data field as a toast.
                    ToastUtils.showToast("" + goodsBean.getData());
                }
            }
        });
    }


    private void resetSaleTabs() {
        // Clears the time label backgrounds with the touming drawable.
        tv_time1.setBackgroundResource(R.drawable.touming);
        tv_time2.setBackgroundResource(R.drawable.touming);
        tv_time3.setBackgroundResource(R.drawable.touming);
        tv_time4.setBackgroundResource(R.drawable.touming);
        tv_time5.setBackgroundResource(R.drawable.touming);
        // Hides every underline, so only the one the caller shows stays visible.
        tv_xiahuaxian1.setVisibility(View.GONE);
        tv_xiahuaxian2.setVisibility(View.GONE);
        tv_xiahuaxian3.setVisibility(View.GONE);
        tv_xiahuaxian4.setVisibility(View.GONE);
        tv_xiahuaxian5.setVisibility(View.GONE);
        // Darkens every time label; the tv_shijian labels are left for the caller to recolor.
        tv_time1.setTextColor(Color.parseColor("#090909"));
        tv_time2.setTextColor(Color.parseColor("#090909"));
        tv_time3.setTextColor(Color.parseColor("#090909"));
        tv_time4.setTextColor(Color.parseColor("#090909"));
        tv_time5.setTextColor(Color.parseColor("#090909"));
    }


    /**
     * 拼多多热销数据
     */
    private void pinloadRexiaoList() {
        Map<String, String> paramea = new HashMap<>();
        // Fixed request: page 1 of 10 items, with a fixed mid value and parentid.
        paramea.put("page_size", "10");
        paramea.put("page_no", "1");
        paramea.put("mid", "3756");
        paramea.put("parentid", Contant.PARENTID);
        // Sent with the stored token as a header, like the other header requests.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://api.shop.example/SbdVoip/rebate/rOther")
                .addHeader("SDB-Authorization", SharedPreferencesHelper.getInstance().getData("Tokens", "") + "");
        postFormBuilder.params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Hides the progress dialog and only touches qgAdapter if it is set.
                hideProgressDialog();
                LogUtils.e("订单" + e);
                if (qgAdapter != null) {
                    qgAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                hideProgressDialog();
                LogUtils.e("品牌转向" + response);
                hotsaleBean shoppingBean = new Gson().fromJson(response, hotsaleBean.class);
                // Codes other than 2000 are ignored, with no message and no change to the strip.
                if (shoppingBean.errorCode == 2000) {
                    if (shoppingBean.json != null) {
                        if (shoppingBean.json.map_data != null && shoppingBean.json.map_data.size() > 0) {
                            List<hotsaleBean.JsonBean.MapDataBean> data = shoppingBean.json.map_data;
                            initviewesRecycleView(data);
                        } else {
                            // An empty list or a missing json does not fill rv_shoperpinpai; it
                            // only touches qgAdapter, and only when it is set.
                            if (qgAdapter != null) {
                                qgAdapter.loadMoreEnd(false);
                            }

                        }
                    } else {
                        if (qgAdapter != null) {
                            qgAdapter.loadMoreEnd(false);
                        }
                    }

                }
            }

        });

    }

    private void initviewesRecycleView(List<hotsaleBean.JsonBean.MapDataBean> list) {
        //初始化适配器
        HotsalePinpaiAdapter hotsaleAdapter = new HotsalePinpaiAdapter(R.layout.item_pinpaishop, list);
        // A new HotsalePinpaiAdapter with item_pinpaishop rows replaces the old one on each
        // response.
        rv_shoperpinpai.setAdapter(hotsaleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置 recyclerview 布局方式为横向布局
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal like the 24-hour strip.
        rv_shoperpinpai.setLayoutManager(layoutManager);

    }


    private void selectCurrentSaleTab() {
        // Reads the device clock in the default time zone; HOUR_OF_DAY runs from 0 to 23.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        // Hours map to slots: 0–9 to 3, 10–15 to 4, 16–17 to 5, 18–19 to 6, and 20–23 to 7. Every
        // hour lands in exactly one branch. For example, at 17:30 the hour is 17, so tab 3 becomes
        // current.
        if (hour >= 0 && hour < 10) {
            currentSlot = 3;
            selectedSlot = 3;
            // The current slot is never later than itself, so the flag starts at "0".
            Contant.QIANGGOU = "0";
            // The current tab gets the first status label; later tabs keep the text from the
            // layout.
            tv_shijian1.setText("抢购中");

            tv_xiahuaxian1.setVisibility(View.VISIBLE);
            tv_time1.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian1.setTextColor(Color.parseColor("#e02e24"));
        } else if (hour >= 10 && hour < 16) {
            // Tab 1 is marked with the other status label, and tab 2 becomes current and
            // highlighted.
            currentSlot = 4;
            selectedSlot = 4;
            Contant.QIANGGOU = "0";
            // Earlier tabs get the same status label, while the tab being highlighted gets the
            // other one.
            tv_shijian1.setText("已开始");

            tv_shijian2.setText("抢购中");
            tv_xiahuaxian2.setVisibility(View.VISIBLE);
            tv_time2.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian2.setTextColor(Color.parseColor("#e02e24"));
        } else if (hour >= 16 && hour < 18) {
            // Tabs 1 and 2 are earlier and tab 3 is current.
            currentSlot = 5;
            selectedSlot = 5;
            Contant.QIANGGOU = "0";
            tv_shijian1.setText("已开始");
            tv_shijian2.setText("已开始");
            tv_shijian3.setText("抢购中");
            tv_xiahuaxian3.setVisibility(View.VISIBLE);
            tv_time3.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian3.setTextColor(Color.parseColor("#e02e24"));
        } else if (hour >= 18 && hour < 20) {
            // Tabs 1 to 3 are earlier and tab 4 is current.
            currentSlot = 6;
            selectedSlot = 6;
            Contant.QIANGGOU = "0";
            tv_shijian1.setText("已开始");
            tv_shijian2.setText("已开始");
            tv_shijian3.setText("已开始");
            tv_shijian4.setText("抢购中");
            tv_xiahuaxian4.setVisibility(View.VISIBLE);
            tv_time4.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian4.setTextColor(Color.parseColor("#e02e24"));
        } else if (hour >= 20 && hour < 24) {
            // The last slot: tabs 1 to 4 are earlier and tab 5 is current.
            currentSlot = 7;
            selectedSlot = 7;
            Contant.QIANGGOU = "0";
            // No tab is later than slot 7, so every tab click in this range sets QIANGGOU to "0".
            tv_shijian1.setText("已开始");
            tv_shijian2.setText("已开始");
            tv_shijian3.setText("已开始");
            tv_shijian4.setText("已开始");
            tv_shijian5.setText("抢购中");
            tv_xiahuaxian5.setVisibility(View.VISIBLE);
            tv_time5.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian5.setTextColor(Color.parseColor("#e02e24"));
        }

    }
}
