/*
 * Binds the single X5WebView in the ticket web fragment's layout to its x5webView field and sets
 * it to null again on unbind. A second unbind throws, because the first one clears the target
 * reference.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.utils.X5WebView;

public class TheticketWebviewFragment_ViewBinding implements Unbinder {
  private TheticketWebviewFragment target;

  @UiThread
  public TheticketWebviewFragment_ViewBinding(TheticketWebviewFragment target, View source) {
    this.target = target;

    target.x5webView = Utils.findRequiredViewAsType(source, R.id.x5Webview, "field 'x5webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheticketWebviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5webView = null;
  }
}
