/*
 * Renders the classify entries from setList in a five-column grid and maps each entry the adapter
 * hands back to a destination screen. initUI creates a HomeShopAdapter over the list and sets a
 * listener whose returnData tests the entry's text. It then binds adapter and layout manager to
 * the RecyclerView. The listener first requires a stored mobile number, sending users without one
 * to LoginActivty. It then tries exact and substring matches in a fixed order, and falls back to
 * opening the entry's url in SanfangWebviewActivity.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HomeShopAdapter;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.zenreren.shopingphone.ui.activity.ContactsActivity;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.YouzhanActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyJDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyPDDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTJXShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTQGShopActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.shop.child.MYShopActivity;
import com.zenreren.shopingphone.utils.QuanAPIHelper;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.youth.xframe.utils.XEmptyUtils;

import java.util.List;

public class ItemFragment3 extends BaseMVPCompatFragment {

    /**
     * Bound by ButterKnife to R.id.rec and used unchecked in initUI, so it must be bound before
     * initUI runs.
     */
    @BindView(R.id.rec)
    RecyclerView rec;
    /**
     * Replaced on every initUI call; all taps are resolved by its listener.
     */
    private HomeShopAdapter shoperAdapter;
    private String itemes = "";
    /**
     * initUI passes this list to the adapter as it stands at that moment.
     */
    List<HomeShopBean.JsonBean.ClassifyBean> list;

    /**
     * Has to precede initUI; calling it later does not change what the already built adapter
     * shows.
     */
    public void setList(List<HomeShopBean.JsonBean.ClassifyBean> list) {
        this.list = list;
    }

    /**
     * No arguments are placed in the bundle; the list is supplied separately through setList.
     */
    public static ItemFragment3 newInstance() {
        Bundle args = new Bundle();
        ItemFragment3 fragment = new ItemFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * There is no presenter; the logic sits in initUI.
     */
    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_shop;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Each row uses item_shoper_dong; list must already be set here.
        shoperAdapter = new HomeShopAdapter(R.layout.item_shoper_dong, list);
        // Tests run in written order and stop at the first match. Exact tests fail on any extra
        // character, so "淘抢购 " with a trailing space skips its branch and, matching no later
        // substring, opens t.url instead.
        shoperAdapter.setUploadListener(new HomeShopAdapter.UploadListener<HomeShopBean.JsonBean.ClassifyBean>() {
            @Override
            public void returnData(HomeShopBean.JsonBean.ClassifyBean t) {
                // The login requirement is checked before anything else. A missing "Mobile" value
                // comes back as the default "" and is treated as empty.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    startActivity(new Intent(mContext, LoginActivty.class));
                } else if (t.text.equals("信用卡")) {
                    Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                    // userid takes the stored UserId, or stays blank when none is saved.
                    intent.putExtra("index", "https://lp.voip-service.example/VoipApp/CreditCard/card.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intent);
                } else if (t.text.equals("抽大奖")) {
                    // Both the stored UserId and Contant.PARENTID are placed in the URL; the third
                    // argument sets the page title.
                    WebViewActivity.skip(mActivity, "https://lp.voip-service.example/VoipApp/dalr/dzp?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "") + "&agentid=" + Contant.PARENTID, "幸运大转盘");
                } else if (t.text.indexOf("罗盘优选") != -1) {
                    Intent intenth = new Intent(mContext, MYShopActivity.class);
                    Bundle bundleq = new Bundle();
                    bundleq.putString("typeName", "");
                    // Explicit empty strings mean MYShopActivity receives typeName and category
                    // keys with no content.
                    bundleq.putString("category", "");//大类
                    intenth.putExtras(bundleq);
                    startActivity(intenth);
                } else if (t.text.indexOf("淘宝") != -1) {
                    // A substring check placed ahead of the MyJDShopActivity one, so labels
                    // containing both texts open MyTJXShopActivity.
                    startActivity(new Intent(mContext, MyTJXShopActivity.class));
                } else if (t.text.indexOf("京东") != -1) {
                    startActivity(new Intent(mContext, MyJDShopActivity.class));
                } else if (t.text.equals("今日推荐")) {
                    Intent intent = new Intent(mContext, MyTBShopActivity.class);
                    // The "index" extra is what sets this entry apart from 9.9包邮, which reaches
                    // the same MyTBShopActivity without extras.
                    intent.putExtra("index", "热销");
                    startActivity(intent);
                } else if (t.text.equals("淘抢购")) {
                    startActivity(new Intent(mContext, MyTQGShopActivity.class));
                } else if (t.text.equals("9.9包邮")) {
                    startActivity(new Intent(mContext, MyTBShopActivity.class));
                } else if (t.text.equals("淘精选")) {
                    startActivity(new Intent(mContext, MyTJXShopActivity.class));
                } else if (t.text.equals("拼多多")) {
                    startActivity(new Intent(mContext, MyPDDShopActivity.class));
                } else if (t.text.indexOf("会员特权") != -1) {
                    Intent intentadk = new Intent(mContext, SanfangWebviewActivity.class);
                    // The label goes into "indexes", and QuanAPIHelper.getHomePage, fed the stored
                    // UserId through String.valueOf, supplies "index".
                    intentadk.putExtra("indexes", t.text);
                    intentadk.putExtra("index", QuanAPIHelper.getHomePage(String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", ""))));
                    startActivity(intentadk);
                } else if (t.text.indexOf("电话") != -1) {
                    // 跳转联系人页面
                    Intent intent = new Intent(mContext, ContactsActivity.class);
                    startActivity(intent);
                } else if (t.text.indexOf("加油") != -1) {
                    // This relies on the base fragment's startNewActivity rather than an explicit
                    // Intent.
                    startNewActivity(YouzhanActivity.class);
                } else {
                    Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                    // Texts matched by no branch above open their own url, passed under the
                    // "index" key like the other SanfangWebviewActivity branches.
                    intent.putExtra("index", t.url);
                    startActivity(intent);

                }
            }
        });
        rec.setAdapter(shoperAdapter);
        // Five spans scrolling vertically; for example, ten equal-height entries form two full
        // rows of 5.
        rec.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));


    }
}
