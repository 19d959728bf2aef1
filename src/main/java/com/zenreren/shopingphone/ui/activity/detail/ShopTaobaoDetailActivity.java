/*
 * Shows one product's detail screen and, below it, a two-column grid of recommended goods. On
 * creation it reads a goods id from the intent extra, posts it to a details endpoint, and fills a
 * header view with the banner, title, prices, coupon, commission and shop. The click handlers for
 * collect, share, exchange and shop read shared fields set by that response: shopDetailBean,
 * youhuiquan, shifu and isCollected. Each handler checks shopDetailBean first, so a tap before a
 * successful details response does nothing. Every request goes through OkHttpUtils, and its reply
 * is parsed with Gson or fastjson and checked against errorCode.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ResourcesUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HomeShopperAdapter;
import com.zenreren.shopingphone.contract.details.GoodsDtailContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.HomeShoppingBean;
import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;
import com.zenreren.shopingphone.model.bean.tianmaoBean;
import com.zenreren.shopingphone.presenter.detail.GoodsDtailPresenter;
import com.zenreren.shopingphone.view.webview.TinyWebView;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 详情页
 */

public class ShopTaobaoDetailActivity extends BaseMVPCompatActivity<GoodsDtailContract.GoodsDtailPresenter, GoodsDtailContract.IGoodsDtailModel> implements GoodsDtailContract.IGoodsDtailView {
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    /**
     * Tapping this area adds or removes the item from the user's collection; iv_shoucang and
     * tv_shoucang show the current state.
     */
    @BindView(R.id.ll_qq)
    LinearLayout llQQ;
    /**
     * Pull-to-refresh wrapper around the list; its handler ends each refresh at once and reloads
     * nothing.
     */
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    /**
     * Shows the undiscounted price yuanjia, unformatted, once details arrive.
     */
    @BindView(R.id.tv_zhijiegou)
    TextView tv_zhijiegou;
    /**
     * Shows the after-coupon price shifu, formatted to at most two decimals.
     */
    @BindView(R.id.tv_duihuangou)
    TextView tv_duihuangou;
    /**
     * Share button; it opens the first item's page rather than a share sheet.
     */
    @BindView(R.id.tv_fenxiang)
    LinearLayout tvFenxiang;
    /**
     * Bottom exchange button; it runs the same duihuan flow as the header's coupon area.
     */
    @BindView(R.id.tv_duihuan)
    LinearLayout tvDuihuan;
    private LinearLayout ll_dianpoopu;
    private HomeShopperAdapter mAdapter;
    /**
     * Whole parsed details response; it is reassigned on every response, even one with an error
     * code.
     */
    private tianmaoBean bean;
    private ImageView iv_dianou;
    private TextView tv_shopnames;

    /**
     * Inflated once in initHeadView and added as the adapter header, so the detail views scroll
     * with the recommended grid.
     */
    private View headView;
    private Banner mBannerView;
    private TextView tv_gd_tite;
    private TextView tv_gd_price;
    private TextView tv_gd_discount;
    private TextView tv_gd_xl;
    private TextView price;
    /**
     * Loads details_pic_url from the details response inside the header.
     */
    private TinyWebView wv_xiangqing;
    /**
     * Read from the "goods_id" intent extra; sent as num_iid for details and as id for the
     * exchange request.
     */
    private String goods_id;
    private String dContent;
    private TextView tv_jiang;


    private Uri uri;
    /**
     * Set only when a details response has errorCode 2000 and a non-null json; until then every
     * click handler that checks it does nothing.
     */
    private tianmaoBean.JsonBean shopDetailBean;
    /**
     * Set from the response's isCollect and updated only by successful add or cancel replies.
     */
    private boolean isCollected=false;
    /**
     * Coupon amount as a string; it stays "0" unless the response carries data.youhuiquan. It is
     * parsed with Double.valueOf, so a non-numeric value throws NumberFormatException.
     */
    private String youhuiquan="0";
    /**
     * Price after the coupon, computed once per successful details response as yuanjia minus the
     * coupon.
     */
    private   double shifu=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiangqing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        String action = intent.getAction();
        String name = "";
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                name = uri.getQueryParameter("SearchEngine");
                LogUtils.e("返回数据" + name);
                getDetails();

            }
        }


        /***
         * 收藏
         */
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add and cancel requests both read n_tbk_item.get(0), so a tap is ignored
                // until there is at least one item.
                if (shopDetailBean != null && shopDetailBean.n_tbk_item != null) {
                    if (shopDetailBean.n_tbk_item.size() > 0) {
                        LogUtils.e("样式" + isCollected);
                        // isCollected picks the request: true sends cancelCollect, false sends
                        // insertcc. It flips only when the server returns the matching success
                        // code.
                        if (isCollected) {
                            cancelShoucang();
                        } else {
                            addShoucang();
                        }
                    }
                }

            }
        });

        // The back arrow just closes this screen.
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing or empty goods_id skips the details request and shows a parameter-error toast;
        // the recommended list still loads.
        if (getIntent() != null) {
            goods_id = getIntent().getStringExtra("goods_id");
        }

        tvFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBean != null && shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                    // The share button opens the first item's page, in the external store app when
                    // it is installed and in the in-app web view otherwise; without an item it does
                    // nothing.
                    if (AppUtils.isAppInstalled("com.taobao.taobao")) {
                        Intent intent = new Intent();
                        intent.setAction("Android.intent.action.VIEW");
                        uri = Uri.parse(shopDetailBean.n_tbk_item.get(0).item_url.replace("https://", "taobao://"));
                        intent.setData(uri);
                        // An explicit class name targets the store app's detail screen directly
                        // instead of letting the system choose a handler.
                        intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");

                        startActivity(intent);
                    } else {
                        WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.n_tbk_item.get(0).item_url, "商品详情");
                    }

                }

            }
        });


        tvDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // duihuan repeats this null check; here it only avoids calling it before details
                // exist.
                if (shopDetailBean != null) {
                    duihuan();
                }

            }
        });


        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Pulling is allowed only when the content is scrolled to its top. onRefreshBegin
        // completes at once, so a pull shows the header briefly but fetches nothing.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPtrFrame.refreshComplete();
            }
        });

        // The details request runs asynchronously; its callback writes the header fields, which
        // initHeadView assigns just below in this same method.
        if (!TextUtils.isEmpty(goods_id)) {
            getDetails();

        } else {
            ToastUtils.showToast("参数错误");
        }

        mAdapter = new HomeShopperAdapter(R.layout.item_newshopercs);


        // headView is null until initHeadView inflates it, so it must run before addHeaderView.
        initHeadView();
        mAdapter.addHeaderView(headView);

        rv_shop.setAdapter(mAdapter);
        // Two vertical columns of unequal height, so cards of different heights pack without gaps.
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        // Fetches the recommended goods once; nothing else in this screen loads more pages.
        loadNewsData();


    }

    @Override
    protected void initData() {
        // Adds nothing to the base class behaviour.
        super.initData();
    }


    /**
     * Posts the goods id with type "0" to the exchange endpoint. On errorCode 2000 it opens the
     * coupon link; any other code shows the server's data field as a toast, and a network failure
     * shows a network-settings toast.
     */
    private void goNow() {
        Map<String, String> params = new HashMap<>();
        params.put("id", goods_id);
        params.put("type", "0");
        OkHttpUtils.post()
                .url("https://api.shop.example/Voip/rebate/rExchange")
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("兑换" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String mess = jsonObject.getString("data");
                        if (code == 2000) {

                            if (AppUtils.isAppInstalled("com.taobao.taobao")) {
                                Intent intent = new Intent();
                                intent.setAction("Android.intent.action.VIEW");
                                // duihuan calls goNow only after checking that shopDetailBean.data
                                // is non-null, and this read relies on that check. The link opens
                                // in the store app's browser activity rather than its detail
                                // screen.
                                uri = Uri.parse(shopDetailBean.data.coupon_click_url.replace("https://", "taobao://"));
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                // Without the store app, the coupon link opens in the in-app web
                                // view under a fixed title.
                                WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.data.coupon_click_url, "粉丝福利购");
                            }
                        } else {
                            ToastUtils.showToast("" + mess);
                        }

                    }
                });
    }

    // 获取详情
    private void getDetails() {


        // Requests the item by num_iid with the stored token. A network error is ignored, so the
        // header keeps its layout defaults and every click handler stays inert.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("num_iid", goods_id);
        OkHttpUtils.post().url("https://api.shop.example/Voip/rebate/tbDetails")
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("详情参数：" + response);
                // Gson maps the whole reply onto tianmaoBean; errorCode, json and the nested item
                // list all come from this object.
                bean = new Gson().fromJson(response, tianmaoBean.class);

                // Collects the banner image URLs; it stays empty when there is no item.
                List<String> strings = new ArrayList<>();
                // Only errorCode 2000 with a non-null json updates the screen; any other reply
                // leaves every view unchanged.
                if (bean.errorCode == 2000) {
                    if (bean.json != null) {
                        shopDetailBean = bean.json;
                        if (bean.json.details_pic_url != null) {
                            if (bean.json.details_pic_url.length() > 0) {
                                //加载详情
                                wv_xiangqing.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                                        super.doUpdateVisitedHistory(view, url, isReload);
                                        wv_xiangqing.clearHistory();//清除网页访问记录
                                    }


                                });
                                wv_xiangqing.loadUrl(bean.json.details_pic_url);

                            }
                        }

                        // Stays 0 when there is no item, so the later subtraction gives shifu as
                        // minus the coupon, e.g. -5 for coupon "5".
                        double yuanjia=0;
                        if (shopDetailBean.n_tbk_item != null) {
                            // The first item's zk_final_price is turned into a string and parsed,
                            // so "19.90" gives 19.9; a non-numeric value throws
                            // NumberFormatException.
                            if(shopDetailBean.n_tbk_item.size()>0){
                                //标题

                                yuanjia=Double.valueOf(shopDetailBean.n_tbk_item.get(0).zk_final_price+"");

                                tv_gd_tite.setText(shopDetailBean.n_tbk_item.get(0).title + "");

                                // The sold count is shown as given; a null volume prints as
                                // "null".
                                tv_gd_xl.setText("已售 " + shopDetailBean.n_tbk_item.get(0).volume + "");


                                // Only the exact string "0" means not collected. Any other value
                                // marks the item as collected and sets isCollected, so the next tap
                                // cancels instead of adding.
                                if (shopDetailBean.isCollect.equals("0")) {
                                    iv_shoucang.setImageResource(R.drawable.xing2);
                                    tv_shoucang.setText("收藏");


                                } else {
                                    isCollected = true;
                                    iv_shoucang.setImageResource(R.drawable.xing1);
                                    tv_shoucang.setText("已收藏");
                                }

                                //多图

                                if (shopDetailBean.n_tbk_item.get(0).small_images != null) {
                                    // Every small image URL goes to the banner in order; when
                                    // small_images is null, the single pict_url is used instead.
                                    for (int j = 0; j < shopDetailBean.n_tbk_item.get(0).small_images.string.size(); j++) {
                                        strings.add(shopDetailBean.n_tbk_item.get(0).small_images.string.get(j));

                                    }
                                } else {
                                    strings.add(shopDetailBean.n_tbk_item.get(0).pict_url);
                                }

                            }
                        }

                        // The response's coupon value replaces the "0" default only when both data
                        // and youhuiquan are present.
                        if (shopDetailBean.data != null) {
                            if(shopDetailBean.data.youhuiquan!=null){
                                youhuiquan = shopDetailBean.data.youhuiquan;
                            }

                        }

                        // For example, price 29.9 and coupon "10" give shifu 19.9, which is shown
                        // as "￥19.9".
                        double zhekou = Double.valueOf(youhuiquan);
                        //折扣后的价格
                        shifu = yuanjia - zhekou;
                        // Commission stays 0 unless the response has data and a
                        // max_commission_rate.
                        double zhuan = 0;

                        if (shopDetailBean.data != null) {
                            if(shopDetailBean.data.max_commission_rate!=null){
                                double commission_rate = Double.valueOf(shopDetailBean.data.max_commission_rate );

                                double ratio = Double.valueOf(shopDetailBean.ratio);

                                // The rate is a percentage, scaled by ratio and applied to the
                                // after-coupon price. For example, rate "20", ratio "0.5" and
                                // shifu 19.9 give 0.2 × 0.5 × 19.9 = 1.99.
                                zhuan = commission_rate / 100 * ratio * shifu;
                            }

                        }


                        NumberFormat nf = NumberFormat.getNumberInstance();
                        nf.setMaximumFractionDigits(2);
                        // This keeps at most two decimals and rounds half up, so 12.346 shows as
                        // "12.35" and 10.3 - 5 (5.300000000000001) as "5.3". Trailing zeros are
                        // dropped, so 49.90 shows as "49.9". The default-locale instance also adds
                        // grouping separators from 1000 up.
                        nf.setRoundingMode(RoundingMode.HALF_UP);
                        /***
                         * 优惠券总价
                         */
                        price.setText("￥" + nf.format(shifu));

                        /**
                         * 兑换按钮
                         */
                        tv_duihuangou.setText("￥" + nf.format(shifu));
                        /**
                         * 折扣价
                         */
                        tv_gd_price.setText("￥" + yuanjia);
                        /***
                         * 直接购买
                         */
                        tv_zhijiegou.setText("￥" + yuanjia);


                        // Commission uses the same formatter, with a leading space and no currency
                        // sign.
                        tv_jiang.setText(" " + nf.format(zhuan));
                        // The original price is struck through; it is the raw double, so 20 shows
                        // as "￥20.0" rather than "￥20".
                        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); /**中划线*/
                        //优惠券

                        tv_gd_discount.setText(youhuiquan);


                        // Passes the collected URLs to the banner; with no item the list is empty.
                        Util.setBanner(null, strings, mBannerView);

                        /**
                         * 店铺
                         */
                        if (shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                            // The shop avatar and name come from the first item; nick + "" shows
                            // "null" when the name is missing.
                            LogUtils.e("详情参数：" + shopDetailBean.n_tbk_item.get(0).shop_pic);
                            Glide.with(mContext)
                                    .load(shopDetailBean.n_tbk_item.get(0).shop_pic)
                                    .priority(Priority.NORMAL)
                                    .into(iv_dianou);

                            tv_shopnames.setText(shopDetailBean.n_tbk_item.get(0).nick+"");
                        }

                    }

                }
            }
        });
    }


    /**
     * Empty; a presenter call here changes nothing on screen.
     */
    @Override
    public void showNetworkError() {

    }


    /**
     * Empty; this screen fills itself from its own details request.
     */
    @Override
    public void showDetails(ShopDetailBean bean) {

    }

    /**
     * Empty; a call here has no effect.
     */
    @Override
    public void update(Ceshi ceshi) {

    }


    /**
     * The view is inflated only while headView is null, then every header field is bound from it.
     * getDetails' callback writes through these fields.
     */
    private void initHeadView() {
        if (headView == null)
            headView = ResourcesUtils.inflate(R.layout.activity_goods_dtail);
        wv_xiangqing = headView.findViewById(R.id.wv_xiangqing);
        mBannerView = headView.findViewById(R.id.banner_shopping_mall);
        tv_gd_tite = headView.findViewById(R.id.tv_gd_tite);
        tv_jiang = headView.findViewById(R.id.tv_jiang);

        tv_gd_price = headView.findViewById(R.id.tv_gd_price);
        tv_gd_discount = headView.findViewById(R.id.tv_gd_discount);
        tv_gd_xl = headView.findViewById(R.id.tv_gd_xl);
        price = headView.findViewById(R.id.price);


        //店铺

        ll_dianpoopu = headView.findViewById(R.id.ll_dianpoopu);
        iv_dianou = headView.findViewById(R.id.iv_dianou);
        tv_shopnames = headView.findViewById(R.id.tv_shopnames);
        // The header's coupon area runs the same duihuan flow as the bottom exchange button.
        headView.findViewById(R.id.ll_duihuanjuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBean != null) {
                    duihuan();
                }

            }
        });

        // Opens the first item's shop page, in the store app's browser when installed and in the
        // in-app web view otherwise. Nothing happens without an item or a shop_url.
        ll_dianpoopu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBean != null) {
                    if(shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size()>0){
                        if (shopDetailBean.n_tbk_item.get(0).shop_url != null) {
                            if (AppUtils.isAppInstalled("com.taobao.taobao")) {
                                Intent intent = new Intent();
                                intent.setAction("Android.intent.action.VIEW");
                                uri = Uri.parse(shopDetailBean.n_tbk_item.get(0).shop_url.replace("https://", "taobao://"));
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.n_tbk_item.get(0).shop_url, "淘宝店铺");
                            }
                        }
                    }
                }
            }
        });

    }


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // Supplies the presenter the base activity works with; the detail data itself comes from
        // this activity's own requests.
        return GoodsDtailPresenter.newInstance();

    }


    private void loadNewsData() {
        // Always asks for page 3 with 20 items under the fixed parent id; the page number never
        // changes.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("parentid", Contant.PARENTID);
        paramea.put("page_size", "20");
        paramea.put("page_no", "3");
        OkHttpUtils.post().url("https://api.shop.example/Voip/rebate/rGroom")
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                HomeShoppingBean shoppingBean = new Gson().fromJson(response, HomeShoppingBean.class);
                // A 2000 code adds the fetched goods and marks load-more as ended. Any other code
                // shows the server's data field as a toast.
                if (shoppingBean.errorCode == 2000) {
                    // Goods are appended after the header view, and loadMoreEnd(false) marks that
                    // no further pages follow.
                    mAdapter.addData(shoppingBean.json.map_data);
                    mAdapter.loadMoreEnd(false);

                } else {
                    ToastUtils.showToast("" + shoppingBean.data);
                }

            }
        });
    }


    /**
     * Chooses between the coupon exchange and a plain item launch; both callers check
     * shopDetailBean before calling.
     */
    private void duihuan() {
        if (shopDetailBean != null) {
            // A non-null coupon value goes through the exchange request first. Without one, the
            // item page opens directly, when there is an item.
            if (shopDetailBean != null && shopDetailBean.data != null && shopDetailBean.data.youhuiquan != null) {
                //优惠券
                goNow();
            } else {
                // With no coupon and no item, the tap does nothing.
                if (shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                    if (AppUtils.isAppInstalled("com.taobao.taobao")) {
                        Intent intent = new Intent();
                        intent.setAction("Android.intent.action.VIEW");
                        uri = Uri.parse(shopDetailBean.n_tbk_item.get(0).item_url.replace("https://", "taobao://"));
                        intent.setData(uri);
                        intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");

                        startActivity(intent);
                    } else {
                        WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.n_tbk_item.get(0).item_url, "商品详情");
                    }

                }
            }
        }

    }


    /*******
     * 授权
     */
    private void taobaoshouquan() {
        // Posts the stored user id to the authorization endpoint. On errorCode 2000 it opens the
        // returned "json" URL in the store app or the in-app web view; other codes and errors only
        // reach the log.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().url("https://api.shop.example/Voip/taobao/authorizeUrl")
                .params(paramea).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("加载数据" + e);
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSONObject.parseObject(response);
                if (jsonObject.getInteger("errorCode") == 2000) {
                    if (AppUtils.isAppInstalled("com.taobao.taobao")) {
                        Intent intent = new Intent();
                        intent.setAction("Android.intent.action.VIEW");
                        uri = Uri.parse(jsonObject.getString("json").replace("https://", "taobao://"));
                        intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        WebViewActivity.skip(ShopTaobaoDetailActivity.this, jsonObject.getString("json"), "淘宝授权");
                    }

                }
            }
        });

    }


    private void addShoucang() {

        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);

        // Sends the first item's title, picture, price and id, plus the current coupon, user id
        // and parent id, to the collect endpoint; the click guard ensures that item exists.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("ccName", shopDetailBean.n_tbk_item.get(0).title);
        paramea.put("ccPic", shopDetailBean.n_tbk_item.get(0).pict_url);
        paramea.put("ccPrice", shopDetailBean.n_tbk_item.get(0).zk_final_price);
        paramea.put("ccCoupon",youhuiquan);
        paramea.put("uId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("parentId",Contant.PARENTID);
        paramea.put("comId", shopDetailBean.n_tbk_item.get(0).num_iid);
        paramea.put("apiPro", "0");
        LogUtils.e("加载数据" + paramea);
        OkHttpUtils.post().url("https://api.shop.example/Voip/collectCommodity/insertcc")
                .params(paramea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        LogUtils.e("加载数据" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String mess = jsonObject.getString("data");
                        // Adding counts as done only on errorCode 3000. Any other code, or a
                        // network error, leaves the star and isCollected unchanged and shows no
                        // message.
                        if (code == 3000) {
                            isCollected=true;
                            iv_shoucang.setImageResource(R.drawable.xing1);
                            tv_shoucang.setText("已收藏");
                            ToastUtils.showToast("收藏成功");
                        }


                    }
                });
    }

    private void cancelShoucang() {

        // Identifies the item by user id, parent id and the first item's num_iid; unlike adding,
        // it sends no title, price or coupon.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("uId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        paramea.put("parentId", Contant.PARENTID);
        paramea.put("comId", shopDetailBean.n_tbk_item.get(0).num_iid);
        paramea.put("apiPro", "0");
        LogUtils.e("加载数据" + paramea);
        OkHttpUtils.post().url("https://api.shop.example/Voip/collectCommodity/cancelCollect")
                .params(paramea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        LogUtils.e("加载数据" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        // Cancelling counts as done only on errorCode 0, not the 3000 used when
                        // adding. Any other code leaves the star and isCollected as they were.
                        if (code == 0) {
                            isCollected = false;
                            iv_shoucang.setImageResource(R.drawable.xing2);
                            tv_shoucang.setText("收藏");
                            ToastUtils.showToast("取消收藏");
                        }


                    }
                });
    }
}
