/*
 * Runs the app's tabbed main screen, where four tab fragments share one container and bottom-bar
 * taps swap which one is visible while the tab icons are reset and re-highlighted. Setup creates
 * the fragments and wires the tab listeners. If the activity was started from a link with a
 * non-empty gid query value, setup also opens the goods search screen for that item. Every resume
 * empties the stored banner table and fetches the banners again, saving the image paths of several
 * ad types in shared preferences and the carousel rows in the database. Because the fragment
 * fields, mContentFrag and daoInstant are shared across these steps, initFragment must run before
 * any tab tap, and onResume must set daoInstant before the network reply arrives.
 */
package com.zenreren.shopingphone.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.rxbus.RxBus;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.global.MyApplication;
import com.zenreren.shopingphone.model.bean.banner.BannerBean;
import com.zenreren.shopingphone.model.bean.greendao.DaoSession;
import com.zenreren.shopingphone.model.bean.greendao.bean.BannerListBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.fragment.NewMyOrderFragment;
import com.zenreren.shopingphone.ui.fragment.TaskFragment;
import com.zenreren.shopingphone.ui.fragment.my.child.MyBlackFragment;
import com.zenreren.shopingphone.ui.fragment.shop.ShopHomeFragment;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MainActivity extends BaseCompatActivity implements View.OnClickListener {


    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Has no binding annotation; initView(Bundle) looks it up by id, so it stays null until that
     * runs.
     */
    public ImageView ivMenuHome;
    @BindView(R.id.ll_menu_home)
    LinearLayout llMenuHome;
    @BindView(R.id.iv_menu_talk)
    ImageView ivMenuTalk;
    @BindView(R.id.ll_menu_talk)
    LinearLayout llMenuTalk;
    @BindView(R.id.iv_menu_me)
    ImageView ivMenuMe;
    @BindView(R.id.iv_menu_my)
    ImageView ivMenuMy;
    @BindView(R.id.iv_menu_quan)
    ImageView iv_menu_quan;//发现图标
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.ll_menu_me)
    LinearLayout llMenuMe;
    @BindView(R.id.ll_menu_my)
    LinearLayout llMenuMy;
    @BindView(R.id.tab_post_icon)
    ImageView tab_post_icon;
    @BindView(R.id.ll_menu_bh)
    LinearLayout ll_menu_bh;
    @BindView(R.id.ll_menu_quan)
    LinearLayout ll_menu_quan;
    // 主界面四大板块
    public ShopHomeFragment shoppingFragment;          // 购物界面
    private NewMyOrderFragment orderFragment;   // 订单界面
    private MyBlackFragment myFragment;  // 我页面
    private TaskFragment taskFragment;         // 任务界面


    // 记录当前显示的界面Fragment
    public Fragment mContentFrag;

    /**
     * When true, a tab tap clears it and defers the switch by 500 ms; in this class it starts
     * false and is only ever set back to false.
     */
    private boolean isDisplayMenu = false;

    /**
     * Sends taps on the bottom-bar views to onClick; it dereferences the bound fields, so it must
     * run after view binding.
     */
    private void initView() {
        llMenuHome.setOnClickListener(this);
        llMenuMe.setOnClickListener(this);
        llMenuTalk.setOnClickListener(this);
        llMenuMy.setOnClickListener(this);
        tab_post_icon.setOnClickListener(this);
        ll_menu_bh.setOnClickListener(this);
        ll_menu_quan.setOnClickListener(this);
    }

    /**
     * Set on each resume; the banner callback inserts through it, so it must be assigned before
     * loadBannerData is called.
     */
    private DaoSession daoInstant;
    @Override
    protected void onResume() {
        super.onResume();
        daoInstant = MyApplication.getDaoInstant();
        // Clearing before the fetch leaves the table empty until the reply arrives, and still
        // empty if the request fails, since onError does nothing; adtype 4 entries in the reply
        // refill it.
        daoInstant.deleteAll(BannerListBean.class);//更新数据库轮播图

        loadBannerData();
        // 在单独Activity页面需单独调用,且和onresume成对出现
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 在单独Activity页面需单独调用,且和onPause成对出现
        MobclickAgent.onPause(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not close this screen: it sends the user to the home launcher and returns
        // true, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

        // Every case keeps the same order: switchFragment first, because it calls clearSelection
        // and resets every icon, then the tapped tab's highlighted icon is set; swapping those two
        // steps would leave no tab highlighted.
        switch (v.getId()) {
            case R.id.ll_menu_home: {//购物--》首页
                // Only the home tab makes the top status-bar spacer visible; the other tabs leave
                // it as it is.
                tou.setVisibility(View.VISIBLE);
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu;
                    // The deferred switch reads mContentFrag when it runs 500 ms later, not at tap
                    // time, so it hides whichever fragment is showing by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, shoppingFragment);
                            ivMenuHome.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_home_icon_01));
                            mContentFrag = shoppingFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, shoppingFragment);
                    ivMenuHome.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_home_icon_01));
                    mContentFrag = shoppingFragment;
                }
                break;
            }
            // This case shows taskFragment and highlights the shopping-mall icon.
            case R.id.ll_menu_me: {//商城
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, taskFragment);
                            ivMenuMe.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_shoppingmall_icon_01));
                            mContentFrag = taskFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, taskFragment);
                    ivMenuMe.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_shoppingmall_icon_01));
                    mContentFrag = taskFragment;
                }
                break;
            }
            case R.id.ll_menu_my: {
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, myFragment);
                            ivMenuMy.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_percenter_icon_01));

                            mContentFrag = myFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, myFragment);
                    ivMenuMy.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_percenter_icon_01));
                    mContentFrag = myFragment;
                }
                break;
            }
            // This case shows orderFragment, which initFragment already added in a hidden state,
            // so the switch only needs to show it.
            case R.id.ll_menu_talk: {
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, orderFragment);
                            ivMenuTalk.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_discover_icon_01));
                            mContentFrag = orderFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, orderFragment);
                    ivMenuTalk.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_discover_icon_01));
                    mContentFrag = orderFragment;
                }
                break;
            }

        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
         // The home icon has no binding, so it is looked up here; this must happen before any tab
         // tap, because clearSelection sets its drawable.
         ivMenuHome = findViewById(R.id.iv_menu_home);

        // The fragments are created before the listeners are set, so no tap can reach
        // switchFragment while a fragment is still null.
        initFragment();
        initView();
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri data = intent.getData();
        System.out.println("scheme:" + scheme);
        // A normal launch without a data URI skips the link handling entirely.
        if (data != null) {
            String host = data.getHost();
            String dataString = intent.getDataString();
            String id = data.getQueryParameter("gid");
            String userid = data.getQueryParameter("userid");
            String shareid = data.getQueryParameter("shareid");
            String path = data.getPath();
            String encodedPath = data.getEncodedPath();
            String queryString = data.getQuery();


            System.out.println("host:" + host);
            System.out.println("dataString:" + dataString);
            System.out.println("goodid:" + id);
            System.out.println("path:" + path);
            System.out.println("path1:" + encodedPath);
            System.out.println("queryString:" + queryString);
            // Worked case: a link with gid=12 and no userid or shareid passes goodsid "12", userid
            // "" and shareid ""; a missing or empty gid opens nothing.
            if (id != null && !id.equals("")) {
                Intent i = new Intent(mContext, MyShopSearchdpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goodsid", id + "");
                // Concatenation turns a null userid into the text "null" here, but the branch
                // below always overwrites this key, so the value passed on is the real id or "".
                bundle.putString("userid", userid + "");

                if (userid != null) {
                    bundle.putString("userid", userid + "");
                } else {
                    bundle.putString("userid", "");

                }
                if (shareid!=null){
                    bundle.putString("shareid", shareid + "");
                }else{
                    bundle.putString("shareid", "");
                }


                i.putExtras(bundle);
                startActivity(i);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The home fragment and the order fragment are added up front, the order one hidden; the
     * other two are added on their first switch. Tabs the system restored after recreating the
     * activity (a rotation) are removed at once, before they make views, so the new ones do not lie
     * over them.
     */
    private void initFragment() {
        shoppingFragment = new ShopHomeFragment();
        orderFragment = new NewMyOrderFragment();
        myFragment = new MyBlackFragment();
        taskFragment = new TaskFragment();

        // The shopping fragment is the first visible tab, so the first switchFragment call hides
        // it.
        mContentFrag = shoppingFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_container) {
                transaction.remove(restored);
            }
        }
        // commitNow applies the adds before it returns, so both fragments are attached by the time
        // a tab tap calls switchFragment and checks isAdded.
        transaction //
                .add(R.id.fl_container, orderFragment) //
                .hide(orderFragment) //
                .add(R.id.fl_container, mContentFrag) //
                .commitNow();

    }

    /**
     * Compares against mContentFrag rather than from, so tapping the current tab commits nothing,
     * yet clearSelection still runs and the caller re-highlights. Example: the first tap on the my
     * tab hides the shop fragment and adds myFragment, and a later tap only shows it again.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (mContentFrag != to) {
            mContentFrag = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                // On the first visit the target is added to the container, not shown; later visits
                // take the show branch.
                transaction.hide(from).add(R.id.fl_container, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
        clearSelection();
    }


    //各编辑处于静止状态
    private void clearSelection() {
        ivMenuHome.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_home_icon));
        ivMenuMe.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_shoppingmall_icon));
        ivMenuTalk.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_discover_icon));
        ivMenuMy.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.navibar_percenter_icon));
        iv_menu_quan.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.shangquan));

    }

    //加载轮播图等：
    private void loadBannerData() {
        Map<String, String> params = new HashMap<>();
        params.put("ParentId", String.valueOf(Contant.PARENTID));                            //PARENTID
        // Sends the stored Mobile value, or an empty string when none has been saved.
        params.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));

        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/app/homeBanner")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BannerBean bannerBean = new Gson().fromJson(response, BannerBean.class);

                            // Each ad type is matched on its own. For types 2, 5, 6, 7 and 8, a
                            // later entry of the same type overwrites the saved path, while every
                            // type 4 entry adds a database row. Example: two type-2 entries leave
                            // only the second path under phonebg.
                            for (BannerBean.JsonBean bean : bannerBean.getJson()) {
                                if (bean.getAdtype()==2) {
                                    SharedPreferencesHelper.getInstance().saveData("phonebg", bean.getPath());
                                }
                                if (bean.getAdtype()==5) {
                                    SharedPreferencesHelper.getInstance().saveData("zhuce", bean.getPath());
                                }
                                if (bean.getAdtype()==6) {
                                    SharedPreferencesHelper.getInstance().saveData("Recharge", bean.getPath());
                                }
                                if (bean.getAdtype()==8) {
                                    SharedPreferencesHelper.getInstance().saveData("Recharge2", bean.getPath());
                                }
                                if (bean.getAdtype()==7) {
                                    SharedPreferencesHelper.getInstance().saveData("AdressList", bean.getPath());
                                }
                                if (bean.getAdtype()==4) {
                                    BannerListBean bannerListBean = new BannerListBean(null, bean.getPath(), bean.getUrl());
                                    daoInstant.insert(bannerListBean);
                                }
                                // This runs once per entry inside the loop, so a reply with three
                                // entries posts 10003 three times and an empty list posts nothing.
                                RxBus.get().send(10003);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }
}
