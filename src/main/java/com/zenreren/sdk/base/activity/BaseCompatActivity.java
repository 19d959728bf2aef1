/*
 * Base screen that owns one wait dialog per screen, shares it with subclasses through the show and
 * hide helpers, and dismisses it when the screen is destroyed. Subclasses supply the layout id and
 * view setup, and may override initData. The progress helpers only forward to the wait helpers.
 */
package com.zenreren.sdk.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenreren.sdk.widgets.WaitPorgressDialog;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. onCreate sets the content view from getLayoutId(), binds the
 * screen's ButterKnife views, then calls initView(Bundle) and initData().
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
    protected Context mContext;
    protected WaitPorgressDialog mWaitPorgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The dialog is made before setContentView, so it already exists when initView or initData
        // call showWaitDialog.
        mWaitPorgressDialog = new WaitPorgressDialog(this, 0);
        setContentView(getLayoutId());
        // ButterKnife.bind has to follow setContentView, because it looks its views up in the
        // layout just set; initView then sees bound fields.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog that is still showing from staying
        // attached to the finishing screen's window.
        hideWaitDialog();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    public void showWaitDialog(String msg) {
        mWaitPorgressDialog.setMessage(msg);
        mWaitPorgressDialog.show();
    }

    public void hideWaitDialog() {
        if (mWaitPorgressDialog != null && mWaitPorgressDialog.isShowing()) {
            mWaitPorgressDialog.dismiss();
        }
    }

    public void showProgressDialog(String msg) {
        showWaitDialog(msg);
    }

    public void hideProgressDialog() {
        hideWaitDialog();
    }

    public void startNewActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }
}
