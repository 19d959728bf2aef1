/*
 * Shows one shop item's details for the goods id passed in the launching Intent, fetched by a POST
 * that carries the stored user id and token. loadShoperData stores the parsed response in
 * newsBean, fills the text views and computes the direct-purchase price. When the server answers
 * with code 1005, it requests a new token, saves it under "Tokens" and calls itself again. The
 * click handlers set up in initView all read newsBean, so the detail, redeem and shop actions do
 * nothing, and share only shows a toast, until a response has been parsed. showShare builds the
 * share link from the same bean.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//我的热门
public class MyShopremenActivity extends BaseCompatActivity {
    @BindView(R.id.rl_finers)
    RelativeLayout al_back;
    @BindView(R.id.tv_zhijiegou)
    TextView tv_zhijiegou;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.rl_gd_detail)
    LinearLayout rl_gd_detail;
    @BindView(R.id.tv_gd_price)
    TextView tv_gd_price;//原价
    @BindView(R.id.tv_gd_name)
    TextView tv_gd_name;    //名称
    @BindView(R.id.tv_gd_tite)
    TextView tv_gd_tite;    //介绍
    @BindView(R.id.tv_guige)
    TextView tv_guige;  //规格
    @BindView(R.id.tv_dizhi)
    TextView tv_dizhi;  //地址
    @BindView(R.id.tv_number)
    TextView tv_number; //电话
    @BindView(R.id.ll_qq)
    LinearLayout ll_qq; //qq联系
    @BindView(R.id.tv_fenxiang)
    LinearLayout tv_fenxiang; //分享
    @BindView(R.id.tv_duihuan)
    LinearLayout tv_duihuan;   //立即兑换
    @BindView(R.id.ll_dainpu)
    LinearLayout ll_dainpu; //店铺

    /**
     * Goods id from the "goodsid" extra, sent as the "id" request parameter; null if the launching
     * Intent has no such extra.
     */
    private String goodsid;
    /**
     * Last parsed detail response. It stays null until the first onResponse and is replaced by
     * every later response, so each click handler checks it before use.
     */
    MyshopXiangqingBean newsBean;

    @Override
    protected void initData() {
        super.initData();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        // The back area closes this screen.
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyShopremenActivity.this.finish();
            }
        });

        //获取传过来的id相应的数据;
        if (getIntent()!=null){
            // The request is started straight away, so goodsid must be set before loadShoperData
            // runs.
            goodsid = getIntent().getStringExtra("goodsid");
            loadShoperData();
        }

        //跳转详情
        rl_gd_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the response's detail link in WebViewActivity, titled 商品详情. Taps are
                // ignored until the bean, its json and goodsdetail are all present.
                if (newsBean != null && newsBean.json != null && newsBean.json.goodsdetail != null) {
                    WebViewActivity.skip(MyShopremenActivity.this, newsBean.json.goodsdetail, "商品详情");
                }
            }
        });

        //QQ聊天
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url11 = "mqqwpa://im/chat?chat_type=wpa&uin=100000001&version=1";
                // Asks the system to open a QQ chat through its URI scheme. If no installed app
                // handles it, startActivity throws and a toast is shown instead of crashing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url11)));
                } catch (Exception e) {
                    // 未安装手Q或安装的版本不支持
                    ToastUtils.showToast("未安装手Q或安装的版本不支持");
                }

            }
        });
        //立即兑换
        tv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole response json object as the serializable extra "remen" to the
                // redemption screen; the Intent is only started once newsBean exists.
                Intent intenter = new Intent(mContext, MyShopZFSrarchdpActivity.class);
                Bundle bundle = new Bundle();
                if (newsBean != null) {
                    bundle.putSerializable("remen", newsBean.json);
                    intenter.putExtras(bundle);
                    startActivity(intenter);
                }
            }
        });

        //店铺跳转
        ll_dainpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intenter = new Intent(mContext, MyShopInfoActivity.class);
                Bundle bundle = new Bundle();
                if (newsBean != null && newsBean.json != null) {
                    // Sends the shop id under "index" to MyShopInfoActivity and finishes this
                    // screen, so going back from the shop skips this detail page.
                    bundle.putString("index", newsBean.json.selfShop.id);
                    intenter.putExtras(bundle);
                    startActivity(intenter);
                    finish();
                }


            }
        });
        //分享
        tv_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs the parsed json, because the link, title, text and image all come
                // from it.
                if (newsBean != null && newsBean.json != null) {
                    showShare();
                } else {
                    Toast.makeText(mContext, "分享数据为空", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_myremen;
    }

    /**
     * Fetches the goods detail, sending goodsid and the stored UserId (empty string if none) as
     * form params. The token for the SDB-Authorization header is re-read from SharedPreferences on
     * every call, which is why calling this again after saving a new token sends the new one.
     */
    private void loadShoperData() {
        /**
         * 商品详情
         */
        Map<String, String> paramea = new HashMap<>();
        paramea.put("id", goodsid);
        paramea.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        LogUtils.e("加载分类数据" + paramea);

        OkHttpUtils
                .post()
                .url("https://shop.example/Voip/selfShop/selfShopGoodsDetail")
                .params(paramea)
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is only logged; the views keep their layout defaults
                        // and newsBean keeps its previous value.
                        LogUtils.e("加载分类数据" + e);
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载分类数据" + response);
                        // newsBean is replaced by whatever was parsed, even when its errorCode is
                        // not 2000.
                        newsBean = new Gson().fromJson(response, MyshopXiangqingBean.class);
                        // Only code 2000 fills the views, 1005 starts the token refresh below, and
                        // any other code leaves the screen unchanged.
                        if (newsBean.errorCode == 2000) {
                            if (newsBean.json != null) {
                                //详情图片
                                List<String> strings = new ArrayList<>();
                                // Direct-purchase price is (price - derate) * ratio; e.g. price
                                // 100, derate 20, ratio 0.5 gives (100 - 20) * 0.5 = 40.
                                double price = Double.valueOf(newsBean.json.price);
                                double derate = Double.valueOf(newsBean.json.derate);
                                double ratio = Double.valueOf(newsBean.json.ratio);
                                double zhuan = (price - derate) * ratio;
                                // At most two decimals, rounded half up, with the default locale's
                                // grouping; e.g. 40.125 shows as 40.13, and 1234.5 as 1,234.5 in
                                // an English locale.
                                NumberFormat nf = NumberFormat.getNumberInstance();
                                nf.setMaximumFractionDigits(2);
                                nf.setRoundingMode(RoundingMode.HALF_UP);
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
                                // The "" + concatenation turns a null field into the text "null"
                                // instead of throwing.
                                tv_gd_price.setText("" + newsBean.json.price);
                                tv_gd_name.setText("" + newsBean.json.goodstext);
                                tv_gd_tite.setText("" + newsBean.json.introduce);
                                tv_guige.setText("" + newsBean.json.standard);
                                tv_dizhi.setText("" + newsBean.json.shopAddress);
                                tv_number.setText("" + newsBean.json.shopMobile);
                                tv_zhijiegou.setText(nf.format(zhuan));

                                //给价格加横线
                                tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        } else if (newsBean.errorCode == 1005) {

                            /**
                             * 验证token
                             */

                            Map<String, String> parames = new HashMap<>();
                            // The token request uses the stored Mobile and the fixed
                            // Contant.PARENTID and carries no auth header.
                            parames.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));//手机号
                            parames.put("ParentId", String.valueOf(Contant.PARENTID));

                            OkHttpUtils
                                    .post()
                                    .url("https://shop.example/Voip/sign/getToken")
                                    .params(parames)
                                    .build()
                                    .execute(new StringCallback() {

                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                            // A failed token request only shows a network toast,
                                            // and the detail request is not retried.
                                            ToastUtils.showToast("请检查您的网络");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            final Ceshi ceshi = new Gson().fromJson(response, Ceshi.class);
                                            // Only on code 2000 is the new token saved and the
                                            // detail request repeated. Saving must come first,
                                            // because loadShoperData reads the header from the
                                            // saved value.
                                            if (ceshi.getErrorCode() == 2000) {
                                                //保存token
                                                SharedPreferencesHelper.getInstance().saveData("Tokens", ceshi.getData());
                                                loadShoperData();
                                            }
                                        }
                                    });
                        }
                    }
                });


    }

    private void showShare() {
        // The share link carries the current user id as shareUid, the goods id, a fixed appname,
        // PARENTID and the shop id; e.g. user 7, goods 3, shop 9 gives
        // ...?shareUid=7&id=3&...&selfshopid=9.
        String url = "https://shop.example/Voip/mallDetail/mallDetail.html" + "?shareUid=" + SharedPreferencesHelper.getInstance().getData("UserId", "") + "&id="
                + newsBean.json.id + "&appname=shuntong&parentid=" + Contant.PARENTID + "&selfshopid=" + newsBean.json.selfShop.id;

        // The same link is used as the title link, the share link and the site address; the goods
        // name, intro and showpic fill the title, text and image.
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        oks.setTitle(newsBean.json.goodstext);
        // 标题链接
        oks.setTitleUrl(url);
        // 分享文本
        oks.setText(newsBean.json.introduce);
        // 图片的网络路径
        oks.setImageUrl(newsBean.json.showpic);
        // 分享链接
        oks.setUrl(url);
        // 网站名称
        oks.setSite(getString(R.string.app_name));
        // 网站地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(mContext);
    }
}
