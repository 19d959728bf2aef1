package com.zenreren.shopingphone.ui.fragment;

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

import butterknife.BindView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.shopingphone.R;

/**
 * Service screen with three tabs in fl_container. Unlike the order screen, every tab tap builds a
 * fresh fragment, so a tab's content starts over each time it is selected.
 */
public class NewMyfuwuFragment extends BaseMVPCompatFragment implements View.OnClickListener {


    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    public Fragment mContentFrag;
    private PlanceTicketFragment ticketFragment;
    private YouzhanFragment youzhanFragment;
    public LvyouWebviewFragment lvyouFragment;
    @BindView(R.id.ll_taoke)
    LinearLayout ll_taoke;
    @BindView(R.id.ll_sahngcehng)
    LinearLayout ll_sahngcehng;
    @BindView(R.id.tv_taoke)
    View tv_taoke;
    @BindView(R.id.tv_shangcheng)
    View tv_shangcheng;
    @BindView(R.id.ll_jiayou)
    LinearLayout ll_jiayou;
    @BindView(R.id.tv_jiayou)
    View tv_jiayou;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newmy_fuwu;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        ll_taoke.setOnClickListener(this);
        ll_sahngcehng.setOnClickListener(this);
        ll_jiayou.setOnClickListener(this);
        initFragment();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * Only the starting LvyouWebviewFragment is added here, in place of any tab the system
     * restored after recreating the screen. The other two instances are replaced on the first tap
     * of their tab before ever being shown.
     */
    private void initFragment() {
        lvyouFragment = new LvyouWebviewFragment();
        ticketFragment = new PlanceTicketFragment();
        youzhanFragment = new YouzhanFragment();
        mContentFrag = lvyouFragment;
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.fl_container) {
                transaction.remove(restored);
            }
        }
        transaction
                .add(R.id.fl_container, mContentFrag)
                .commit();
    }

    /**
     * 切换fragment
     */
    public void switchFragment(Fragment fromFrag, Fragment toFrag) {
        //切换一级菜单
        // onClick's switch runs 500 ms later, when this screen may be stopped (its state saved)
        // or gone; once gone, it is skipped.
        if (mContentFrag != toFrag && isAdded()) {
            // onClick always passes a newly created instance, so toFrag is not yet added and the
            // add branch runs. The previous fragment is removed, as it is never shown again.
            mContentFrag = toFrag;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            if (!toFrag.isAdded()) {
                transaction.remove(fromFrag).add(R.id.fl_container, toFrag).commitAllowingStateLoss();
            } else {
                transaction.hide(fromFrag).show(toFrag).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_taoke:
                ticketFragment = new PlanceTicketFragment();
                // Only the indicator under the selected tab stays visible. GONE also removes the
                // others from layout.
                tv_taoke.setVisibility(View.VISIBLE);
                tv_shangcheng.setVisibility(View.GONE);
                tv_jiayou.setVisibility(View.GONE);
                // The switch runs 500 ms after the indicator changes. Two taps within that window
                // each replace whatever mContentFrag is when their Runnable runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchFragment(mContentFrag, ticketFragment);
                        mContentFrag = ticketFragment;
                    }
                }, 500);

                break;
            case R.id.ll_sahngcehng:
                lvyouFragment = new LvyouWebviewFragment();
                tv_taoke.setVisibility(View.GONE);
                tv_shangcheng.setVisibility(View.VISIBLE);
                tv_jiayou.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchFragment(mContentFrag, lvyouFragment);
                        mContentFrag = lvyouFragment;
                    }
                }, 500);

                break;
            case R.id.ll_jiayou:
                youzhanFragment = new YouzhanFragment();
                tv_taoke.setVisibility(View.GONE);
                tv_shangcheng.setVisibility(View.GONE);
                tv_jiayou.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchFragment(mContentFrag, youzhanFragment);
                        mContentFrag = youzhanFragment;
                    }
                }, 500);
                break;
        }
    }
}
