package com.zenreren.sdk.base.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenreren.sdk.base.BasePresenter;

/**
 * A {@link BaseCompatActivity} with a presenter: initPresenter() is called before the layout is
 * set, and its result is kept in mPresenter.
 */
public abstract class BaseMVPCompatActivity<P extends BasePresenter, M> extends BaseCompatActivity {
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = (P) initPresenter();
        super.onCreate(savedInstanceState);
    }

    @NonNull
    public abstract BasePresenter initPresenter();
}
