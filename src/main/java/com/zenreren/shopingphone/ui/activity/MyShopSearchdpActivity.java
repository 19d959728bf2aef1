/*
 * Shows one self-shop product, chosen by the goodsid extra, and lets the user favourite it, share
 * it, add it to the cart or go on to payment. Separate network requests fill shared fields: the
 * detail goes into newsBean, the spec list into jsonBean, the service list into infoBean, the
 * customer-service QQ into kefuQQ and the default address into the address strings. Each view
 * action checks that its field has arrived before using it. A spec popup, built once from
 * jsonBean, records the chosen spec (childjson and index), spec name (sizees), color (colores),
 * stock (kucunes) and quantity (num). The buy and cart buttons read that selection, and the
 * address picker's result can replace the address at any time.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.ColoresAdapter;
import com.zenreren.shopingphone.adapter.GuigeAdapter;
import com.zenreren.shopingphone.model.bean.ChildshopBean;
import com.zenreren.shopingphone.model.bean.FuwuInfoBean;
import com.zenreren.shopingphone.model.bean.KefuInfoBean;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;
import com.zenreren.shopingphone.model.bean.ShouCangBean;
import com.zenreren.shopingphone.view.webview.TinyWebView;
import com.zenreren.shopingphone.widgets.ViewPapgerActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as its own click listener, so the share, service, favourite, address and spec taps share
 * one switch in onClick; the back, shop, QQ, buy and cart taps have their own anonymous listeners.
 */
public class MyShopSearchdpActivity extends BaseCompatActivity implements View.OnClickListener {
    /**
     * Product id taken from the launching intent in initView. The detail, spec list and favourite
     * requests send it, and the share link carries it.
     */
    private String goodsid;
    @BindView(R.id.banner_shopping_mall)
    Banner mBannerView;
    @BindView(R.id.rl_finers)
    RelativeLayout al_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.tv_duihuan)
    TextView tv_duihuan;
    /**
     * Holds the last parsed detail reply; it is replaced on every reply, whatever its errorCode.
     * Views are filled only when errorCode is 2000 and json is present, so the shop, share and
     * favourite paths check json themselves.
     */
    MyshopXiangqingBean newsBean;

    /**
     * Service entries, replaced only by a successful, non-empty reply. fuwu reads indices 0 to 3
     * from it when it first builds its popup.
     */
    List<FuwuInfoBean.JsonBean> infoBean;
    @BindView(R.id.ll_guige)
    LinearLayout ll_guige;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.ll_fuwu)
    LinearLayout ll_fuwu;
    @BindView(R.id.tv_fuwu)
    TextView tvFuwu;
    @BindView(R.id.rl_fenxiang)
    RelativeLayout rl_fenxiang;
    @BindView(R.id.tv_fenxiang)
    TextView tv_fenxiang;
    @BindView(R.id.ll_sc)
    LinearLayout ll_sc;
    @BindView(R.id.wv_xiangqing)
    TinyWebView wv_xiangqing;
    /**
     * Both popups and their root views are created on first use and then reused, so each one's
     * listeners and texts are set up only once.
     */
    private View guigePopupView;
    private View popupView;
    private PopupWindow popupWindow;
    private PopupWindow guigePopup;
    private TextView tv_queding;
    private TextView tv_zhuan;
    private TextView tv_price;
    private ImageView iv_shoptitle;
    private TextView tv_chNum;
    private TextView tv_deCreate;
    private TextView tv_add;
    private TranslateAnimation animation;
    private TranslateAnimation guigeAnimation;
    /**
     * Copy of num taken when the spec popup's confirm button is pressed.
     */
    private int guigeNum = 0;
    /**
     * Purchase quantity, starting at 1. The minus button stops at 1, the plus button stops at the
     * chosen spec's stock, and changing spec clamps it into that range.
     */
    private int num = 1;
    RecyclerView rv_items;
    RecyclerView rv_measure;
    /**
     * Selected color and spec name. sizees stays empty until the spec popup is first built, and
     * isOk and isFacOk treat an empty sizees as no spec chosen.
     */
    private String colores = "";
    private String sizees = "";
    /**
     * Written into tv_infos when the spec popup is first built; it starts empty and no code here
     * assigns it.
     */
    private String zhanshi = "";
    /**
     * Delivery address pieces, filled by goPayaddress or onActivityResult. The buy button passes
     * them to payment only when name and mobile are non-empty.
     */
    String province = "";
    String name = "";
    String city = "";
    String district = "";
    String address = "";
    String mobile = "";
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_addres)
    TextView tv_addres;
    @BindView(R.id.tv_xiaoliamg)
    TextView tv_xiaoliamg;
    @BindView(R.id.tv_kucun)
    TextView tv_kucun;
    @BindView(R.id.activity_goods_details)
    LinearLayout activityGoodsDetails;
    @BindView(R.id.tv_gd_price)
    TextView tv_gd_price;
    @BindView(R.id.tv_gd_shop)
    TextView tv_gd_shop;
    @BindView(R.id.tv_gd_name)
    TextView tv_gd_name;
    @BindView(R.id.tv_gd_tite)
    TextView tv_gd_tite;
    @BindView(R.id.ll_gouwuche)
    LinearLayout ll_gouwuche;
    @BindView(R.id.ll_dainpu)
    LinearLayout ll_dainpu;
    @BindView(R.id.tv_zhuands)
    TextView tv_zhuands;
    /**
     * The spec entry currently chosen. It is null until the spec popup has been built and stays
     * null when no spec list arrived, so the buy and cart checks then report the product as sold
     * out.
     */
    private ChildshopBean.JsonBean childjson;
    /**
     * Spec list from goshoplist, replaced only by a successful, non-empty reply. The spec popup
     * reads it when first built, and its spec click handler reads it again on every tap.
     */
    private List<ChildshopBean.JsonBean> jsonBean;
    /**
     * Color choices of the current spec and the names of all specs, feeding the two grids in the
     * spec popup.
     */
    private ArrayList<String> color;
    private ArrayList<String> guige;
    private GuigeAdapter guigeAdapter;
    private LinearLayout ll_chicun;
    private LinearLayout ll_yasne;
    private TextView tv_guiges;
    @BindView(R.id.tv_goods_neironm)
    TextView tv_goods_neironm;
    @BindView(R.id.tv_goods_yuan)
    TextView tv_goods_yuan;
    private TextView tv_duihuans;
    private ColoresAdapter coloresAdapter;
    /**
     * QQ number from kefuinfo; the QQ button only logs it.
     */
    String kefuQQ = "";
    /**
     * Stock of the chosen spec, kept as a string. It stays "0" until the popup sets it, and the
     * plus button parses it as the upper bound for num.
     */
    String kucunes = "0";
    @BindView(R.id.ll_qq)
    LinearLayout ll_qq;
    @BindView(R.id.tv_infos)
    TextView tv_infos;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.img_sc)
    ImageView imgSc;
    /**
     * Mirrors the favourite state: it is set from the detail reply and from successful add or
     * remove replies, and onClick uses it to choose between removing and adding.
     */
    private boolean isCollection;
    /** Whether the spec popup was opened from the cart button: its confirm then adds to the cart. */
    private boolean gwcMode;
    @BindView(R.id.rl_now_buy)
    LinearLayout rl_now_buy;

    /**
     * Adds nothing to the base class's data step.
     */
    @Override
    protected void initData() {
        super.initData();


    }

    /**
     * Re-sends the QQ, detail, spec list and service requests every time the screen comes to the
     * front. Returning from the shop page, the address picker or payment therefore refreshes
     * stock, price and favourite state.
     */
    @Override
    protected void onResume() {
        super.onResume();

        kefuinfo();
        loadShoperData();
        goshoplist();
        fuwulist();
    }

    /**
     * Asks for customer-service info for the parent id and keeps only its QQ field. Errors and
     * other codes leave kefuQQ as it was.
     */
    private void kefuinfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(Contant.PARENTID));
        OkHttpUtils.post().url("https://shop.example/SbdVoip/app/Appabout").
                params(params).
                build().

                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("商品页加载客服信息" + response);
                        KefuInfoBean kefuInfoBean = new Gson().fromJson(response, KefuInfoBean.class);
                        // 2000 is the success code that most replies in this class are tested
                        // against.
                        if (kefuInfoBean.errorCode == 2000) {
                            if (kefuInfoBean.json != null) {
                                kefuQQ = kefuInfoBean.json.qq;
                            }
                        }

                    }
                });

    }

    /**
     * Wires the views, reads the intent and starts the first loads. The address request goes out
     * first, so its reply can arrive before the user taps buy.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        goPayaddress();
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A type extra equal to "1" hides the buy bar and the shop entry, leaving a view-only
        // page; any other value, or no type, keeps both visible.
        if (getIntent() != null) {
            goodsid = getIntent().getStringExtra("goodsid");
            if (getIntent().getStringExtra("type") != null) {
                if (getIntent().getStringExtra("type").equals("1")) {
                    rl_now_buy.setVisibility(View.GONE);
                    ll_dainpu.setVisibility(View.GONE);
                }
            }

            // The detail, spec list and service requests start together. Each reply fills only its
            // own field, so their arrival order does not matter.
            loadShoperData();
            goshoplist();
            fuwulist();
        }
        // Opens the product's own shop page, passing the shop id as "index", and closes this
        // screen. Before the detail has loaded, the tap does nothing.
        ll_dainpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //门店
                Intent intenter = new Intent(mContext, MyShopInfoActivity.class);
                Bundle bundle = new Bundle();
                if (newsBean != null && newsBean.json != null) {
                    bundle.putString("index", newsBean.json.selfShop.id);
                    intenter.putExtras(bundle);
                    startActivity(intenter);
                    finish();
                }

            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("qq:" + kefuQQ);
            }
        });
        // Buy flow: a spec must be chosen, that spec must have stock, the detail must be loaded
        // and an address must be set. Only then does the payment screen open.
        tv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入支付界面判断选择的商品规格是否全
                if (isOk(view)) {
                    // Stock is read from the chosen spec, not from the product. When there is no
                    // spec list, isOk passes but childjson is still null, so the product is
                    // reported sold out.
                    if (childjson != null && childjson.stock != null && Integer.parseInt(childjson.stock) > 0) {
                        Intent intenter = new Intent(mContext, MyShopZFSrarchdpActivity.class);
                        Bundle bundle = new Bundle();
                        if (newsBean != null) {
                            if (!name.equals("") && !mobile.equals("") && !mobile.equals("")) {
                                LogUtils.e("库存" + kucunes);
                                // The payment screen gets the whole selection: color, spec name,
                                // quantity, address parts, the detail as "remen", the spec entry
                                // at index as "remes" and its stock as "kuncun".
                                bundle.putString("colores", colores);
                                bundle.putString("sizees", sizees);
                                bundle.putString("num", num + "");
                                bundle.putString("province", province);
                                bundle.putString("city", city);
                                bundle.putString("district", district);
                                bundle.putString("address", address);
                                bundle.putString("addressee", name);
                                bundle.putString("phonenumber", mobile);
                                bundle.putSerializable("remen", newsBean.json);
                                bundle.putSerializable("remes", jsonBean.get(index));
                                bundle.putString("kuncun", kucunes);
                                intenter.putExtras(bundle);
                                startActivity(intenter);
                            } else {
                                // With no address yet, the picker opens. Its result fills the
                                // fields in onActivityResult, and the user then taps buy again.
                                ToastUtils.showToast("请选择收货地址");
                                Intent intent = new Intent(mContext, AddressXZDetailActivity.class);
                                startActivityForResult(intent, 9526);
                            }
                        }
                    } else {
                        ToastUtils.showToast("该商品已售罄");
                    }
                }
            }
        });
        // Once a spec has been chosen, the cart add uses the current num and colores straight
        // away. Otherwise the popup opens in cart mode, and its confirm button performs the add.
        ll_gouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断当前有无规格和状态
                if (isFacOk(view)) {
                    if (childjson != null && childjson.stock != null && Integer.parseInt(childjson.stock) > 0) {
                        addgouwuche();
                    } else {
                        ToastUtils.showToast("该商品已售罄");
                    }
                } else {
                    showGuigePopup(view, true);

                }
            }
        });
        // The remaining taps go through the switch in onClick.
        rl_fenxiang.setOnClickListener(this);
        ll_fuwu.setOnClickListener(this);
        ll_address.setOnClickListener(this);
        ll_guige.setOnClickListener(this);
        tv_fenxiang.setOnClickListener(this);
        ll_sc.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_myshop;
    }


    /**
     * Loads the product detail for goodsid and the stored user id, then fills the banner, the
     * price and text views, the description web view and the favourite star.
     */
    private void loadShoperData() {

        Map<String, String> paramea = new HashMap<>();
        paramea.put("id", goodsid);
        paramea.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils.post().

                url("https://shop.example/SbdVoip/selfShop/selfShopGoodsDetail").
                params(paramea).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载分类数据" + e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载分类数据" + response);
                        newsBean = new Gson().fromJson(response, MyshopXiangqingBean.class);

                        // newsBean is replaced even on an error reply; only the views are left
                        // untouched then.
                        if (newsBean.errorCode == 2000) {
                            if (newsBean.json != null) {
                                List<String> strings = new ArrayList<>();
                                NumberFormat nf = NumberFormat.getNumberInstance();
                                // 保留两位小数数  
                                nf.setMaximumFractionDigits(2);
                                // 如果不需要四舍五入，可以使用RoundingMode.DOWN  
                                nf.setRoundingMode(RoundingMode.UP);
                                // Banner images are detailpic1 to detailpic4 in that order,
                                // skipping null ones, so the list holds zero to four entries.
                                if (newsBean.json.detailpic1 != null) {
                                    strings.add(newsBean.json.detailpic1);
                                }
                                if (newsBean.json.detailpic2 != null) {
                                    strings.add(newsBean.json.detailpic2);
                                }
                                if (newsBean.json.detailpic3 != null) {
                                    strings.add(newsBean.json.detailpic3);
                                }
                                if (newsBean.json.detailpic4 != null) {
                                    strings.add(newsBean.json.detailpic4);
                                }

                                Util.setBanner(null, strings, mBannerView);
                                // With two or more images, the banner's listener passes the tapped
                                // index to the viewer. With one or none, a plain click on the
                                // banner opens the viewer at index 0.
                                if (strings != null && strings.size() > 1) {
                                    mBannerView.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            LogUtils.e("点击图片跳转" + position);
                                            Intent intent = new Intent(mContext, ViewPapgerActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("position", position);
                                            bundle.putSerializable("bean", newsBean.json);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    mBannerView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(mContext, ViewPapgerActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("position", 0);
                                            bundle.putSerializable("bean", newsBean.json);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // Rounded to two places, half to even, for the share and coin
                                // texts. For a memberprice of "12.5" this gives 12.50, so the
                                // share text reads 12.50 and the coin text reads 125.00, because
                                // multiplying by 10 keeps the scale of 2.
                                BigDecimal memberPrice = new BigDecimal(newsBean.json.memberprice).setScale(2, RoundingMode.HALF_EVEN);
                                // The price label shows memberprice as received, without the
                                // rounding above.
                                tv_gd_price.setText(newsBean.json.memberprice + "");
                                tv_gd_shop.setText(newsBean.json.goodstext + "");
                                tv_gd_name.setText(newsBean.json.price + "");
                                tv_gd_tite.setText(newsBean.json.introduce + "");
                                tv_guige.setText(newsBean.json.selfShop.shopname + "");
                                tv_xiaoliamg.setText("销量:" + newsBean.json.sell);
                                tv_kucun.setText("库存:" + newsBean.json.stock);
                                // The estimated earning is rounded half down to two places:
                                // exactly 3.125 shows as 3.12, while 3.126 shows as 3.13.
                                BigDecimal splitAmount = new BigDecimal(newsBean.json.splitMoney);
                                tv_zhuands.setText("预估赚" + "¥" + splitAmount.setScale(2, RoundingMode.HALF_DOWN));
                                tv_goods_yuan.setText("分享赚" + memberPrice.toString() + "元");
                                tv_goods_neironm.setText("返" + memberPrice.multiply(new BigDecimal(10)).toString() + "罗盘币");
                                // Strikes through the list price. setFlags replaces all of the
                                // paint's flags with just these two.
                                tv_gd_name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                // Giving the web view a WebViewClient keeps links inside it.
                                // Clearing history on every history update leaves the web view
                                // with no back history for the description page.
                                wv_xiangqing.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                                        super.doUpdateVisitedHistory(view, url, isReload);
                                        wv_xiangqing.clearHistory();
                                    }
                                });
                                wv_xiangqing.loadUrl(newsBean.json.goodsdetail);

                                // Only "1" marks the product as favourited; any other value shows
                                // the empty star.
                                if (newsBean.json.isCollection.equals("1")) {
                                    imgSc.setImageResource(R.drawable.xing1);
                                    tvSc.setText("已收藏");
                                    isCollection = true;
                                } else {
                                    imgSc.setImageResource(R.drawable.xing2);
                                    tvSc.setText("收藏");
                                    isCollection = false;
                                }
                            }

                        }
                    }
                });


    }

    /**
     * 取消收藏
     * */
    private void deleteShoucang() {
        // Removes the favourite. Unlike goShoucang, success is judged by the reply's data text
        // matching the removal message, not by errorCode. Any other text is shown as a toast, and
        // the star stays filled.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsid);
        map.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post().
                url("https://shop.example/SbdVoip/selfshopgoods/delGoodCollection").
                params(map).
                build().

                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("收藏" + response);
                        ShouCangBean shouCangBean = new Gson().fromJson(response, ShouCangBean.class);
                        if (shouCangBean.getData().equals("删除收藏成功")) {
                            ToastUtils.showToast("取消收藏 成功");
                            imgSc.setImageResource(R.drawable.xing2);
                            tvSc.setText("收藏");
                            isCollection = false;
                        } else {
                            ToastUtils.showToast(shouCangBean.getData());
                        }
                    }
                });
    }


    //加入购物车的方法
    private void addgouwuche() {
        // Posts the chosen spec id, color and quantity to the cart with flag "0". Both callers
        // check childjson and its stock first, and the reply's data text is shown whatever the
        // code.
        Map<String, String> paramea = new HashMap<>();
        paramea.put("id", childjson.id);
        paramea.put("color", colores);
        paramea.put("flag", "0");
        paramea.put("commodityNum", num + "");
        paramea.put("userid", (String) SharedPreferencesHelper.getInstance().
                getData("UserId", ""));
        LogUtils.e("加载分类数据" + paramea);
        OkHttpUtils.post().
                url("https://shop.example/SbdVoip/selfshopcarts/insertGoodsEnumCart").
                params(paramea).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载分类数据" + e);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载分类数据" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String message = jsonObject.getString("data");
                        if (code == 2000) {
                            ToastUtils.showToast("" + message);
                        } else {
                            ToastUtils.showToast("" + message);
                        }


                    }
                });
    }


    //分享
    private void showShare(String s) {
        // The link carries the product id as id and the stored user id twice, as userid and
        // shareid; for id 42 and user 7 its query reads id=42&userid=7&shareid=7.
        String url = "https://shop.example/weblist/#/shareDetail?id=" + s + "&userid=" + String.valueOf
                (SharedPreferencesHelper.getInstance().getData(
                        "UserId", "") + "&shareid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));

        // Title, text and image all come from newsBean.json, so the detail must be loaded first,
        // which onClick checks.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(newsBean.json.goodstext);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(newsBean.json.introduce);
        // imageUrl是图片的网络路径
        oks.setImageUrl(newsBean.json.showpic);
        oks.setUrl(url);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Shows the service popup at the bottom of the screen. Its texts are set only when it is first
     * built, so a later refresh of infoBean does not change them.
     */
    private void fuwu(View view) {

        if (popupWindow == null) {
            //布局
            popupView = View.inflate(this, R.layout.popufuwu, null);
            //设置popupWindow显示的视图（布局）
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            // Gives the popup a background; together with focus and outside touch, a tap outside
            // or back closes it, and the dismiss listener then restores brightness.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置popupWindow获得焦点
            popupWindow.setFocusable(true);
            //设置popupWindow区外是否可以触摸
            popupWindow.setOutsideTouchable(true);
            //设置动画
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation
                            .RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
            TextView tv_fuwu1 = popupView.findViewById(R.id.tv_fuwu1);
            TextView tv_fuwu2 = popupView.findViewById(R.id.tv_fuwu2);
            TextView tv_fuwu3 = popupView.findViewById(R.id.tv_fuwu3);
            TextView tv_fuwu4 = popupView.findViewById(R.id.tv_fuwu4);

            // Each of the four rows is filled from infoBean at index 0 to 3. A missing entry
            // throws, and that row is hidden: with two services, rows three and four disappear.
            try {
                tv_fuwu1.setText(infoBean.get(0).title + "\n" + infoBean.get(0).content);
            } catch (Exception e) {
                popupView.findViewById(R.id.fuwu1).setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                tv_fuwu2.setText(infoBean.get(1).title + "\n" + infoBean.get(1).content);
            } catch (Exception e) {
                popupView.findViewById(R.id.fuwu2).setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                tv_fuwu3.setText(infoBean.get(2).title + "\n" + infoBean.get(2).content);
            } catch (Exception e) {
                popupView.findViewById(R.id.fuwu3).setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                tv_fuwu4.setText(infoBean.get(3).title + "\n" + infoBean.get(3).content);
            } catch (Exception e) {
                popupView.findViewById(R.id.fuwu4).setVisibility(View.GONE);
                e.printStackTrace();
            }
            popupView.findViewById(R.id.txt_editquxiao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        lighton();
                    }
                }
            });
        }
        //判断是否正在显示
        if (popupWindow.isShowing()) {
            // Calling again while the popup is showing closes it and shows it again, which replays
            // the slide-in.
            popupWindow.dismiss();
            lighton();
        }
        //显示在哪里
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupView.startAnimation(animation);


    }

    /*收获地址*/
    private void goPayaddress() {
        // Loads the default address into the fields used at checkout, unless an address was
        // picked before the reply came. Parse failures are logged and leave the previous values in
        // place.
        Map<String, String> params = new HashMap<>();
        // Sends the parent id and the stored user id, with an empty string when no user id is
        // stored.
        params.put("parentid", Contant.PARENTID);
        params.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils.post().
                url("https://shop.example/SbdVoip/rebate/subAddress").
                params(params).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("收获地址" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("收获地址" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        String json = jsonObject.getString("json");
                        if (code == 2000 && name.equals("")) {
                            JSONObject object = JSONObject.parseObject(json);
                            try {
                                province = object.getString("province"); //省
                                city = object.getString("city"); //市
                                district = object.getString("district"); //区
                                address = object.getString("address"); //文字
                                name = object.getString("consignee");
                                mobile = object.getString("mobile");
                                // The label is the consignee name, then province, city and
                                // district, separated by spaces. The street text and phone are
                                // kept only for checkout.
                                String tx = province + " " + city + " " + district;

                                tv_addres.setText(name + " " + tx);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }
                });

    }

    /**
     * Dims the whole window to 60% opacity while a popup is open. lighton sets it back to full,
     * and calling it twice, from a close path and the dismiss listener, is harmless.
     */
    private void lightoff() {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);

    }

    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Position of the chosen spec in jsonBean. The popup sets it to 0 when built and to the tapped
     * row afterwards; checkout sends jsonBean.get(index).
     */
    private int index = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sharing needs the loaded detail, because title, text, image and link content all
            // come from newsBean.json; before the detail has come back the tap does nothing.
            case R.id.rl_fenxiang:
                //分享
                if (newsBean != null && newsBean.json != null) {
                    if (newsBean.json.toString().length() > 0) {
                        showShare(goodsid);
                    }
                }

                break;
            case R.id.tv_fenxiang:
                //分享
                if (newsBean != null && newsBean.json != null) {
                    if (newsBean.json.toString().length() > 0) {
                        showShare(goodsid);
                    }
                }

                break;
            // The service popup opens only after the service list has arrived, and the window is
            // dimmed after it is shown.
            case R.id.ll_fuwu:
                if (infoBean != null && infoBean.size() > 0) {
                    fuwu(v);

                    lightoff();
                }
                break;
            // Removing or adding follows isCollection, which changes only when the server
            // confirms, so a failed request leaves the star as it was.
            case R.id.ll_sc:
                //收藏
                if (isCollection) {
                    deleteShoucang();
                } else {
                    goShoucang();
                }
                break;
            // Uses the same request code as the buy path, and onActivityResult handles both the
            // same way.
            case R.id.ll_address:
                Intent intent = new Intent(mContext, AddressXZDetailActivity.class);
                startActivityForResult(intent, 9526);
                break;
            case R.id.ll_guige:
                //选择规格
                if (jsonBean == null || jsonBean.size() <= 0) {
                    ToastUtils.showToast("该商品未上传规格分类进行售卖");
                    return;
                }
                showGuigePopup(v, false);

                // Reached only with a spec list; the return above skips both the popup and the
                // dimming.
                lightoff();
                break;
        }
    }

    /**
     * Adds the product to favourites with flag "0". An errorCode of 2000 fills the star; either
     * way the reply's data text is shown as a toast.
     */
    public void goShoucang() {
        Map<String, String> map = new HashMap<>();

        map.put("goodsId", goodsid);
        map.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        map.put("flag", "0");
        LogUtils.e("收藏参数" + map);
        OkHttpUtils.post().
                url("https://shop.example/SbdVoip/selfshopgoods/insertGoodCollection").
                params(map).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("收藏" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ShouCangBean shouCangBean = new Gson().fromJson(response, ShouCangBean.class);
                        if (shouCangBean.getErrorCode() == 2000) {
                            ToastUtils.showToast(shouCangBean.getData());
                            imgSc.setImageResource(R.drawable.xing1);
                            tvSc.setText("已收藏");
                            isCollection = true;
                        } else {
                            ToastUtils.showToast(shouCangBean.getData());
                        }
                    }
                });
    }

    /**
     * Every returned intent that carries data overwrites all address fields, whatever the request
     * and result codes. The "number" extra becomes mobile. Once name is set, a late goPayaddress
     * reply no longer overwrites it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            name = bundle.getString("name");
            province = bundle.getString("province");
            city = bundle.getString("city");
            district = bundle.getString("district");
            address = bundle.getString("address");
            mobile = bundle.getString("number");
            String tx = province + " " + city + " " + district;

            tv_addres.setText(name + " " + tx);
        }

    }

    //规格
    private void showGuigePopup(View v, boolean gwcFlag) {
        // gwcFlag decides what the confirm button does on this opening: true adds to the cart,
        // false only records the choice. Every caller reaches here with a non-empty jsonBean,
        // which the get(0) reads below rely on.
        gwcMode = gwcFlag;
        if (guigePopup == null) {
            //布局
            guigePopupView = View.inflate(this, R.layout.popuplayoutguige, null);
            //设置popupWindow显示的视图（布局）
            guigePopup = new PopupWindow(guigePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            guigePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    lighton();

                }
            });
            guigePopup.setBackgroundDrawable(new BitmapDrawable());
            //设置popupWindow获得焦点
            guigePopup.setFocusable(true);
            //设置popupWindow区外是否可以触摸
            guigePopup.setOutsideTouchable(true);
            //设置动画
            guigeAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation
                            .RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
            guigeAnimation.setInterpolator(new AccelerateInterpolator());
            guigeAnimation.setDuration(200);
            tv_lpb = guigePopupView.findViewById(R.id.tv_lpb);
            tv_deCreate = guigePopupView.findViewById(R.id.tv_deCreate);
            tv_chNum = guigePopupView.findViewById(R.id.tv_chNum);
            tv_add = guigePopupView.findViewById(R.id.tv_add);
            tv_price = guigePopupView.findViewById(R.id.tv_price);
            iv_shoptitle = guigePopupView.findViewById(R.id.iv_shoptitle);
            tv_queding = guigePopupView.findViewById(R.id.tv_queding);
            tv_zhuan = guigePopupView.findViewById(R.id.tv_zhuan);
            ll_yasne = guigePopupView.findViewById(R.id.ll_yasne);
            ll_chicun = guigePopupView.findViewById(R.id.ll_chicun);
            tv_duihuans = guigePopupView.findViewById(R.id.tv_duihuans);
            tv_guiges = guigePopupView.findViewById(R.id.tv_guiges);
            rv_items = guigePopupView.findViewById(R.id.rv_items);
            rv_measure = guigePopupView.findViewById(R.id.rv_measure);
            tv_kucuns = guigePopupView.findViewById(R.id.tv_kucun);
            // Building the popup preselects the first spec. Price, earning, coins, stock,
            // childjson and index all come from entry 0 until the user taps another spec.
            tv_price.setText("¥" + jsonBean.get(0).memberprice);
            tv_zhuan.setText("赚¥" + jsonBean.get(0).splitmoney);
            tv_lpb.setText("赚" + jsonBean.get(0).rlpbmoney + "罗盘币");
            tv_kucuns.setText("库存 " + jsonBean.get(0).stock + "件");
            kucunes = jsonBean.get(0).stock;
            childjson = jsonBean.get(0);
            index = 0;
            Glide.with(mContext)
                    .load(jsonBean.get(0).img)
                    .crossFade(300)
                    .placeholder(R.drawable.indivicenter_default_portrait).into(iv_shoptitle);
            DecimalFormat dec = new DecimalFormat("######0.00");
            tv_deCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Quantity never goes below 1.
                    if (num > 1) {
                        num--;
                        showNum(num);
                    }
                }
            });
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The plus button stops at the chosen spec's stock: with stock "3" and num 3,
                    // it shows the out-of-stock toast instead of raising num.
                    if (num >= Integer.parseInt(kucunes)) {
                        ToastUtils.showToast("库存不足");
                    } else {
                        num++;
                        showNum(num);
                    }

                }
            });
            tv_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In buy mode, confirming only closes the popup and updates the summary; the
                    // user then taps buy, and isOk passes because sizees is set.
                    if (guigePopup.isShowing()) {
                        guigePopup.dismiss();
                        lighton();
                    }
                    tv_infos.setText("已选 " + sizees + "  数量  " + num);
                    guigeNum = num;
                    // The confirm listener is created only once, so it tests gwcMode, the flag of
                    // the latest opening. Because num never drops below 1, guigeNum is always
                    // positive here.
                    if (guigeNum > 0) {
                        //下单来自于加入购物车
                        if (gwcMode) {
                            if (childjson != null && childjson.stock != null && Integer.parseInt(childjson.stock) > 0) {
                                addgouwuche();
                            } else {
                                ToastUtils.showToast("该商品已售罄");
                            }

                        }

                    }

                }
            });
            // Spec names are collected in list order, so a row's position in the grid equals its
            // index in jsonBean.
            color = new ArrayList<>();
            guige = new ArrayList<>();
            //规格
            if (jsonBean != null && jsonBean.size() > 0) {
                for (int i = 0; i < jsonBean.size(); i++) {
                    guige.add(jsonBean.get(i).standard);
                }
                sizees = guige.get(0); //第一个数据
                //判断第一次颜色分类有无颜色 然后添加到集合
                if (jsonBean.get(0).color != null && jsonBean.get(0).color.length() > 0) {
                    if (jsonBean.get(0).color.indexOf("/") != -1) {
                        String[] str = jsonBean.get(0).color.split("/");
                        int len = str.length;
                        for (int j = 0; j < len; j++) {
                            color.add(str[j].toString());//添加到颜色分类集合
                        }
                    } else {

                        color.add(jsonBean.get(0).color);//添加到颜色分类集合
                    }
                    colores = color.get(0);
                }
            }
            tv_infos.setText(zhanshi);
            if (jsonBean != null && jsonBean.size() > 0) {
                //颜色分类
                coloresAdapter = new ColoresAdapter(R.layout.item_newsguige, color);
                coloresAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                          @Override
                                                          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//调动刷新函数

                                                              coloresAdapter.setSelectedIndex(position);
                                                              colores = color.get(position).toString();
                                                              tv_guiges.setText("已选 " + sizees + "  数量  " + num);
                                                          }
                                                      }
                );
                rv_items.setAdapter(coloresAdapter);
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager
                        .VERTICAL);
                rv_items.setLayoutManager(manager);
            } else {
                ll_yasne.setVisibility(View.GONE);
            }
            // Spec names appear in a three-column grid. The row is hidden only when there are no
            // names.
            if (guige != null && guige.size() > 0) {
                ll_chicun.setVisibility(View.VISIBLE);
                guigeAdapter = new GuigeAdapter(R.layout.item_newsguige, guige);
                guigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//调动刷新函数
                        // Switching spec updates childjson and index together, so the cart id and
                        // the checkout entry always match the spec on screen.
                        guigeAdapter.setSelectedIndex(position);
                        index = position;
                        childjson = jsonBean.get(position);
                        tv_price.setText("¥" + jsonBean.get(position).memberprice);
                        // Rounded half down to two places, like the earning on the main page.
                        BigDecimal splitAmountItem = new BigDecimal(jsonBean.get(position).splitmoney);
                        tv_zhuan.setText("赚¥" + splitAmountItem.setScale(2, RoundingMode.HALF_DOWN));
                        kucunes = jsonBean.get(position).stock;
                        // The quantity stays between 1 and the new spec's stock.
                        num = Math.max(1, Math.min(num, Integer.parseInt(kucunes)));
                        // For example, num 5 with stock "2" becomes 2, and with stock "0" it
                        // becomes 1.
                        tv_chNum.setText(num + "");
                        tv_lpb.setText("赚" + jsonBean.get(position).rlpbmoney + "罗盘币");
                        tv_kucuns.setText("库存 " + jsonBean.get(position).stock + "件");
                        Glide.with(mContext)
                                .load(jsonBean.get(position).img)
                                .crossFade(300)
                                .placeholder(R.drawable.indivicenter_default_portrait).into(iv_shoptitle);
                        sizees = guige.get(position).toString();
                        // A new color list replaces the field, so color taps read the colors of
                        // the current spec.
                        color = new ArrayList<>();
                        if (jsonBean.get(position).color != null && jsonBean.get(position).color.length() > 0) {
                            if (jsonBean.get(position).color.indexOf("/") != -1) {
                                String[] str = jsonBean.get(position).color.split("/");
                                int len = str.length;
                                for (int j = 0; j < len; j++) {
                                    color.add(str[j].toString());//添加到颜色分类集合
                                }
                            } else {

                                color.add(jsonBean.get(position).color);//添加到颜色分类集合
                            }
                        }
                        // colores is reset to the first color of the new spec, or to empty when
                        // the spec has none, so a color from the old spec is never sent.
                        colores = "";
                        if (color != null && color.size() > 0) {
                            colores = color.get(0);

                        }

                        tv_guiges.setText("已选 " + sizees + "  数量  " + num);
                        // A spec with colors gets a new color adapter and the color row is shown;
                        // a spec without colors hides the row.
                        if (jsonBean.get(position).color != null && jsonBean.get(position).color.length() > 0) {
                            coloresAdapter = new ColoresAdapter(R.layout.item_newsguige, color);
                            ll_yasne.setVisibility(View.VISIBLE);
                            coloresAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                                      @Override
                                                                      public void onItemClick(BaseQuickAdapter
                                                                                                      adapter, View
                                                                                                      view, int
                                                                                                      position) {
                                                                          //调动刷新函数
                                                                          coloresAdapter.setSelectedIndex(position);
                                                                          colores = color.get(position).toString();
                                                                          tv_guiges.setText("已选 " + sizees + "  数量" +
                                                                                  "  " + num);
                                                                      }
                                                                  }
                            );
                            rv_items.setAdapter(coloresAdapter);
                            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager
                                    .VERTICAL);
                            rv_items.setLayoutManager(manager);
                        } else {
                            ll_yasne.setVisibility(View.GONE);
                        }
                    }
                }
                );
                rv_measure.setAdapter(guigeAdapter);

                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager
                        .VERTICAL);
                rv_measure.setLayoutManager(manager);
            } else {
                ll_chicun.setVisibility(View.GONE);
            }
            // Cancel keeps the current selection and writes it into the summary line before
            // closing.
            guigePopupView.findViewById(R.id.txt_editquxiao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (guigePopup.isShowing()) {
                        guigePopup.dismiss();
                        tv_infos.setText("已选 " + sizees + "  数量  " + num);
                        lighton();
                    }
                }
            });
        }
        //判断是否正在显示
        if (guigePopup.isShowing()) {
            guigePopup.dismiss();
            tv_infos.setText("已选 " + sizees + "  数量  " + num);
            lighton();
        }
        //显示在哪里
        guigePopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        guigePopupView.startAnimation(guigeAnimation);

    }

    /**
     * Both callers pass num, so the summary line and the quantity field show the same value.
     */
    private void showNum(int nums) {

        tv_guiges.setText("已选 " + sizees + "  数量  " + num);
        tv_chNum.setText(nums + "");

    }

    //判断规格 当点击兑换 判断有无规格 有没有点击
    private boolean isOk(View v) {
        // When specs exist but none has been chosen, this opens the popup in buy mode, dims the
        // window and returns false. Without a spec list it returns true at once.
        boolean ok = false;
        if (jsonBean != null && jsonBean.size() > 0) {
            if (XEmptyUtils.isEmpty(sizees)) {
                showGuigePopup(v, false);
                lightoff();
            } else {
                ok = true;
            }
        } else {
            ok = true;
        }

        return ok;
    }

    //判断规格 当点击加入购物车 判断有无规格 有没有点击
    private boolean isFacOk(View v) {

        // Same test as isOk but with no side effects; the cart listener opens the popup itself on
        // false.
        if (jsonBean != null && jsonBean.size() > 0) {
            if (XEmptyUtils.isEmpty(sizees)) {
                return false;
            } else {
                return true;
            }
        }
        return true;

    }

    /**
     * Spec-popup views for coins and stock, found when the popup is first built.
     */
    private TextView tv_lpb;
    private TextView tv_kucuns;

    /*子商品*/
    private void goshoplist() {
        // Asks for the product's spec entries with goodsId and userId. An empty or failed reply
        // keeps the previous list, so a refresh never clears specs that are already loaded.
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsid);
        params.put("userId" , String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        OkHttpUtils.post().
                url("https://shop.example/SbdVoip/selfshopgoods/findSonGoodsList").
                params(params).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("子商品" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("子商品a" + response);
                        ChildshopBean bean = new Gson().fromJson(response, ChildshopBean.class);
                        if (bean.errorCode == 2000) {
                            if (bean.json != null && bean.json.size() > 0) {
                                jsonBean = bean.json;
                            }
                        }


                    }
                });


    }

    /*服务详细*/
    private void fuwulist() {

        // Gets the shop's service list with no parameters. infoBean is replaced only by a
        // successful, non-empty reply.
        OkHttpUtils.get().
                url("https://shop.example/SbdVoip/SelfShopGuarantee/getList").
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("子商品" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("子商品b" + response);
                        FuwuInfoBean bean = new Gson().fromJson(response, FuwuInfoBean.class);
                        if (bean.errorCode == 2000) {
                            if (bean.json != null && bean.json.size() > 0) {
                                infoBean = bean.json;
                            }
                        }


                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
