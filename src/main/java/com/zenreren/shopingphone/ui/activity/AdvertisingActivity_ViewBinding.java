/*
 * Butter Knife view binding for AdvertisingActivity: the constructor looks up three views by id
 * under a root view, which is the window's decor view unless one is given, and stores them in the
 * activity's fields. unbind nulls those fields and forgets the activity, so a binding can be
 * cleared only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target, View source) {
    this.target = target;

    target.al_back = Utils.findRequiredViewAsType(source, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    target.rl_bejingtu = Utils.findRequiredViewAsType(source, R.id.rl_bejingtu, "field 'rl_bejingtu'", ImageView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    // A second unbind fails here with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.al_back = null;
    target.rl_bejingtu = null;
    target.tou = null;
  }
}
