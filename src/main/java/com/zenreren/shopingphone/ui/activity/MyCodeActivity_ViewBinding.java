/*
 * Copies eleven views, found by id under a root view, into MyCodeActivity's fields, and on unbind
 * sets them all back to null and drops the activity. The one-argument constructor passes the
 * window's decor view as that root, so it has to run after the activity has set its content view,
 * or the lookups fail.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

/**
 * Binds MyCodeActivity's views (the screen wires its own clicks).
 */
public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  @UiThread
  public MyCodeActivity_ViewBinding(MyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeActivity_ViewBinding(final MyCodeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, stops binding with an
    // error naming the field from the description string.
    target.myCodebg = Utils.findRequiredViewAsType(source, R.id.my_codebg, "field 'myCodebg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.alBack = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.btnExit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btnExit'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.myYaoqingCode = Utils.findRequiredViewAsType(source, R.id.my_yaoqing_code, "field 'myYaoqingCode'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'editId'", EditText.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind meet null at the check above and
    // throw.
    this.target = null;

    // From here on the activity's view fields are null, so code that touches them after unbind
    // gets a NullPointerException.
    target.myCodebg = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.alBack = null;
    target.title = null;
    target.btnExit = null;
    target.text = null;
    target.myYaoqingCode = null;
    target.imgBack = null;
    target.editId = null;
    target.tou = null;
  }
}
