/*
 * Base fragment that ties screen setup to the fragment lifecycle. onAttach stores the host
 * activity, and onCreate then makes the presenter and the wait dialog on it. onCreateView and
 * onViewCreated build and fill the view. The presenter and dialog live from onCreate to onDestroy,
 * so they outlast any single view of the fragment. startNewActivity launches screens from the host
 * activity, with optional extras.
 */
package com.zenreren.sdk.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.widgets.WaitPorgressDialog;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId() and binds the fragment's
 * ButterKnife views; once the view is created, initUI(View, Bundle) and then initData() run.
 * The view is kept while the host hides and shows the fragment. initPresenter()'s result is kept
 * in mPresenter.
 */
public abstract class BaseMVPCompatFragment<P extends BasePresenter, M> extends Fragment {
    protected Context mContext;
    protected FragmentActivity mActivity;
    protected WaitPorgressDialog mWaitPorgressDialog;
    protected P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields hold the host from getActivity(), not the context argument itself. Nothing
        // here clears them after the fragment detaches.
        mActivity = getActivity();
        mContext = mActivity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = (P) initPresenter();
        // onAttach runs before onCreate, so mActivity is already set when the dialog is built on
        // it.
        mWaitPorgressDialog = new WaitPorgressDialog(mActivity, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here would give the view a parent too early.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view, because getView() stays null until onCreateView
        // returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initUI runs only after onCreateView has returned, so the ButterKnife fields are already
        // bound.
        initUI(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        hideWaitDialog();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initUI(View view, @Nullable Bundle savedInstanceState);

    public void initData() {
    }

    @NonNull
    public abstract BasePresenter initPresenter();

    public void showWaitDialog(String msg) {
        mWaitPorgressDialog.setMessage(msg);
        mWaitPorgressDialog.show();
    }

    public void hideWaitDialog() {
        if (mWaitPorgressDialog != null && mWaitPorgressDialog.isShowing()) {
            mWaitPorgressDialog.dismiss();
        }
    }

    public void hideProgressDialog() {
        hideWaitDialog();
    }

    public void startNewActivity(Class<?> clz) {
        startNewActivity(clz, null);
    }

    /**
     * A null bundle leaves the intent without extras; the one-argument overload relies on this.
     */
    public void startNewActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
