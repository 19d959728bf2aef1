/*
 * Connects the activity's view fields to views found by id under a root view, and releases them
 * again. Each lookup goes through findRequiredViewAsType, which throws when a view is missing or
 * has a different type. unbind clears every field and may run only once per binding.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class MybalanceOrderActivity_ViewBinding implements Unbinder {
    private MybalanceOrderActivity target;

    @UiThread
    public MybalanceOrderActivity_ViewBinding(MybalanceOrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MybalanceOrderActivity_ViewBinding(MybalanceOrderActivity target, View source) {
        this.target = target;

        // The quoted field name is only used in the error message when the view cannot be found or
        // cast.
        target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
        target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        target.ll_taobao = Utils.findRequiredViewAsType(source, R.id.ll_taobao, "field 'll_taobao'", LinearLayout.class);
        target.ll_tianmao = Utils.findRequiredViewAsType(source, R.id.ll_tianmao, "field 'll_tianmao'", LinearLayout.class);
        target.tv_taobao = Utils.findRequiredViewAsType(source, R.id.tv_taobao, "field 'tv_taobao'", TextView.class);
        target.tv_tianmao = Utils.findRequiredViewAsType(source, R.id.tv_tianmao, "field 'tv_tianmao'", TextView.class);
        target.tv_kong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tv_kong'", TextView.class);

        target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
        target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
        target.tv_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tv_mingcheng'", TextView.class);
        target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
        target.tv_mongey = Utils.findRequiredViewAsType(source, R.id.tv_mongey, "field 'tv_mongey'", TextView.class);
        target.tv_tixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MybalanceOrderActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so any later call sees the cleared
        // state.
        this.target = null;

        target.rvMyOrder = null;
        target.mPtrFrame = null;
        target.ll_taobao = null;
        target.ll_tianmao = null;
        target.tv_taobao = null;
        target.tv_tianmao = null;
        target.tv_kong = null;

        target.tou = null;
        target.al_back = null;
        target.tv_mingcheng = null;
        target.tv_shuoming = null;
        target.tv_mongey = null;
        target.tv_tixian = null;

    }
}
