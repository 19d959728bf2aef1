/*
 * Declares the discover screen as a fragment with no presenter, whose layout holds a TabLayout and
 * a ViewPager bound by ButterKnife. initUI leaves both as laid out, with no tabs or pages
 * attached.
 */
package com.zenreren.shopingphone.ui.fragment.discover.child;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.shopingphone.R;

/**
 * The discover page: a tab strip over a pager of pages.
 */
public class DiscoversFragment extends BaseMVPCompatFragment {
    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;
    /**
     * Bound from vp_fragment; nothing here sets an adapter, so it shows no pages until one is set.
     */
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovers;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
