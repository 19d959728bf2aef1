/*
 * Connects MainActivity's annotated view fields to views under a given root, and later clears them
 * again. The one-argument constructor uses the window's decor view as that root. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws if the id is missing or the view has another
 * type, so a layout that drops one of these ids fails at bind time. ivMenuHome has no entry here,
 * which is why MainActivity finds it itself.
 */
package com.zenreren.shopingphone.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ll_menu_quan = Utils.findRequiredViewAsType(source, R.id.ll_menu_quan, "field 'll_menu_quan'", LinearLayout.class);
    target.llMenuHome = Utils.findRequiredViewAsType(source, R.id.ll_menu_home, "field 'llMenuHome'", LinearLayout.class);
    target.ivMenuTalk = Utils.findRequiredViewAsType(source, R.id.iv_menu_talk, "field 'ivMenuTalk'", ImageView.class);
    target.llMenuTalk = Utils.findRequiredViewAsType(source, R.id.ll_menu_talk, "field 'llMenuTalk'", LinearLayout.class);
    target.ivMenuMe = Utils.findRequiredViewAsType(source, R.id.iv_menu_me, "field 'ivMenuMe'", ImageView.class);
    target.ivMenuMy = Utils.findRequiredViewAsType(source, R.id.iv_menu_my, "field 'ivMenuMy'", ImageView.class);
    target.iv_menu_quan = Utils.findRequiredViewAsType(source, R.id.iv_menu_quan, "field 'iv_menu_quan'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.llMenuMe = Utils.findRequiredViewAsType(source, R.id.ll_menu_me, "field 'llMenuMe'", LinearLayout.class);
    target.llMenuMy = Utils.findRequiredViewAsType(source, R.id.ll_menu_my, "field 'llMenuMy'", LinearLayout.class);
    target.tab_post_icon = Utils.findRequiredViewAsType(source, R.id.tab_post_icon, "field 'tab_post_icon'", ImageView.class);
    target.ll_menu_bh = Utils.findRequiredViewAsType(source, R.id.ll_menu_bh, "field 'll_menu_bh'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // running again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field this binding set, so afterwards the activity holds no references to these
    // views.
    target.flContainer = null;
    target.ll_menu_quan = null;
    target.llMenuHome = null;
    target.ivMenuTalk = null;
    target.llMenuTalk = null;
    target.ivMenuMe = null;
    target.ivMenuMy = null;
    target.iv_menu_quan = null;
    target.tou = null;
    target.llMenuMe = null;
    target.llMenuMy = null;
    target.tab_post_icon = null;
    target.ll_menu_bh = null;
  }
}
