package com.zenreren.sdk.base.activity;

import android.support.annotation.NonNull;

import com.zenreren.sdk.base.BasePresenter;

/**
 * A {@link BaseCompatActivity} that names its presenter and model types. The screens load their
 * data themselves, so the presenter that initPresenter() gives is not asked for.
 */
public abstract class BaseMVPCompatActivity<P extends BasePresenter, M> extends BaseCompatActivity {
    @NonNull
    public abstract BasePresenter initPresenter();
}
