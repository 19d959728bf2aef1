/*
 * Finds each bound view of CollectionActivity by id under a root view and assigns it to the
 * activity's fields. unbind later nulls those fields and the stored target, and no click listeners
 * are set here.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and puts
    // the quoted field description in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.alBack = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    target.shoppingcatNum = Utils.findRequiredViewAsType(source, R.id.shoppingcat_num, "field 'shoppingcatNum'", TextView.class);
    target.actionBarEdit = Utils.findRequiredViewAsType(source, R.id.actionBar_edit, "field 'actionBarEdit'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.tvKong = Utils.findRequiredViewAsType(source, R.id.tv_kong, "field 'tvKong'", TextView.class);
    target.rvJiayouOrder = Utils.findRequiredViewAsType(source, R.id.rv_jiayou_order, "field 'rvJiayouOrder'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.allDelete = Utils.findRequiredViewAsType(source, R.id.all_delete, "field 'allDelete'", TextView.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.alBack = null;
    target.shoppingcatNum = null;
    target.actionBarEdit = null;
    target.top = null;
    target.tvKong = null;
    target.rvJiayouOrder = null;
    target.mPtrFrame = null;
    target.allCheck = null;
    target.allDelete = null;
    target.rela = null;
  }
}
