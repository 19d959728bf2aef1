/*
 * Supplies only the fragment_plance_ticket layout to the MVP fragment base. initUI does nothing
 * and initPresenter returns null, so the tab shows that layout as inflated, with no logic of its
 * own.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.shopingphone.R;

/**
 * The tickets tab of the services screen (NewMyfuwuFragment).
 */
public class PlanceTicketFragment extends BaseMVPCompatFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plance_ticket;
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
