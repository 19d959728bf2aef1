/*
 * Shows one of three order lists in a single container, picked from a tab bar, and opens an order
 * web page from a fourth entry. initUI wires the tab views to onClick and then builds the child
 * fragments. onClick recolours the tab labels and calls switchFragment, which hides the visible
 * child and then adds or shows the chosen one. mContentFrag is the shared record of which child is
 * visible, so initFragment must run before any tap.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.order.MyOrderActivity;

public class NewMyOrderFragment extends BaseMVPCompatFragment implements View.OnClickListener {


    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * When true, onClick clears it and delays the switch by 500 ms; it starts false.
     */
    private boolean isDisplayMenu = false;
    /**
     * The visible child. switchFragment compares against it, so tapping the tab already shown does
     * nothing.
     */
    public Fragment mContentFrag;
    public MyOrderActivity taokeFragment;
    /**
     * Not attached to the container until its tab is first tapped, when switchFragment takes its
     * add branch.
     */
    private JiayouOrderFragment jiayouOrderFragment;
    private MyzfOrderFragment mallCircleFragment;
    @BindView(R.id.tv_dingdan)
    TextView tv_dingdan;
    @BindView(R.id.ll_taoke)
    LinearLayout ll_taoke;
    @BindView(R.id.ll_sahngcehng)
    LinearLayout ll_sahngcehng;
    @BindView(R.id.ll_jiayou)
    LinearLayout ll_jiayou;
    @BindView(R.id.tv_taoke)
    TextView tv_taoke;
    @BindView(R.id.tv_jiayou)
    TextView tv_jiayou;
    @BindView(R.id.tv_shangcheng)
    TextView tv_shangcheng;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newmy_order;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        ll_taoke.setOnClickListener(this);
        ll_sahngcehng.setOnClickListener(this);
        tv_dingdan.setOnClickListener(this);
        ll_jiayou.setOnClickListener(this);
        initFragment();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * Builds all three tab fragments once. The order tab (hidden) and mallCircleFragment, the
     * starting current fragment, are added up front. jiayouOrderFragment is only added on its
     * first selection.
     */
    private void initFragment() {
        taokeFragment = new MyOrderActivity();
        jiayouOrderFragment = new JiayouOrderFragment();
        mallCircleFragment = new MyzfOrderFragment();
        mContentFrag = mallCircleFragment;
        FragmentManager manager = getChildFragmentManager();
        // taokeFragment goes in hidden, so the first tap on ll_taoke reaches the show branch of
        // switchFragment rather than adding it a second time.
        manager.beginTransaction()
                .add(R.id.fl_container, taokeFragment)
                .hide(taokeFragment)
                .add(R.id.fl_container, mContentFrag)
                .commit();
    }

    /**
     * 切换fragment
     */
    public void switchFragment(Fragment fromFrag, Fragment toFrag) {
        //切换一级菜单
        if (mContentFrag != toFrag) {
            // Updated before the transaction is built. onClick assigns the same value again right
            // after the call, so the two assignments agree.
            mContentFrag = toFrag;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            // Each child is added once and afterwards only hidden or shown, so its view and state
            // outlive tab changes. Example: the first ll_jiayou tap adds jiayouOrderFragment; an
            // ll_sahngcehng tap then hides it; a second ll_jiayou tap only shows it again.
            if (!toFrag.isAdded()) {
                transaction.hide(fromFrag).add(R.id.fl_container, toFrag).commit();
            } else {
                transaction.hide(fromFrag).show(toFrag).commit();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_taoke:
                // The tapped tab's label gets #f75a3a and the other two get #343434. The same
                // pattern repeats in each tab case before the fragment switch.
                tv_taoke.setTextColor(Color.parseColor("#f75a3a"));
                tv_shangcheng.setTextColor(Color.parseColor("#343434"));
                tv_jiayou.setTextColor(Color.parseColor("#343434"));
                LogUtils.e("加载taoke");
                // new Handler() posts to the looper of the calling thread, here the UI thread
                // running onClick. The Runnable reads mContentFrag only when it runs, not when it
                // is posted.
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, taokeFragment);
                            mContentFrag = taokeFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, taokeFragment);
                    mContentFrag = taokeFragment;
                }

                break;
            case R.id.ll_sahngcehng:
                tv_taoke.setTextColor(Color.parseColor("#343434"));
                tv_shangcheng.setTextColor(Color.parseColor("#f75a3a"));
                tv_jiayou.setTextColor(Color.parseColor("#343434"));
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, mallCircleFragment);
                            mContentFrag = mallCircleFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, mallCircleFragment);
                    mContentFrag = mallCircleFragment;
                }
                break;
            case R.id.ll_jiayou:
                tv_taoke.setTextColor(Color.parseColor("#343434"));
                tv_shangcheng.setTextColor(Color.parseColor("#343434"));
                tv_jiayou.setTextColor(Color.parseColor("#f75a3a"));
                if (isDisplayMenu) {
                    isDisplayMenu = !isDisplayMenu;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchFragment(mContentFrag, jiayouOrderFragment);
                            mContentFrag = jiayouOrderFragment;
                        }
                    }, 500);
                } else {
                    switchFragment(mContentFrag, jiayouOrderFragment);
                    mContentFrag = jiayouOrderFragment;
                }
                break;
            case R.id.tv_dingdan:
                LogUtils.e("加载dingdan");
                // The page address goes in the "index" extra. It is built from Contant.PARENTID
                // and the "UserId" value read through SharedPreferencesHelper, with "" passed as
                // the second argument.
                Intent intent = new Intent(mContext, ShopWebviewersActivity.class);
                intent.putExtra("index",
                        "https://orders.example/Voip/record/backOrder.html?parentid=" + Contant.PARENTID +
                                "&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                startActivity(intent);
                break;
        }
    }
}
