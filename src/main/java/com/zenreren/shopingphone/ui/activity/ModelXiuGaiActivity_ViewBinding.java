/*
 * Binds the views of a ModelXiuGaiActivity layout into the activity's fields and routes clicks on
 * three of them to its onViewClicked. The constructor looks up each id in the source view and
 * casts it to the field's type. For the clickable views it also keeps the view in a field of this
 * class. unbind then uses those kept views to drop the listeners and nulls every bound field on
 * the activity. unbind belongs after the constructor and may run only once.
 */
package com.zenreren.shopingphone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class ModelXiuGaiActivity_ViewBinding implements Unbinder {
  private ModelXiuGaiActivity target;

  private View btnShangchuanView;
  private View alBackView;
  private View btnQuedingView;

  @UiThread
  public ModelXiuGaiActivity_ViewBinding(ModelXiuGaiActivity target) {
    // With no explicit root, the window's decor view is the source, so every id is searched across
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelXiuGaiActivity_ViewBinding(final ModelXiuGaiActivity target, View source) {
    this.target = target;

    View view;
    target.et_youxianji = Utils.findRequiredViewAsType(source, R.id.et_youxianji, "field 'et_youxianji'", EditText.class);
    target.et_urlers = Utils.findRequiredViewAsType(source, R.id.et_urlers, "field 'et_urlers'", EditText.class);
    // The view is found as a plain View and cast separately because the same reference feeds both
    // the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_shangchuan, "field 'btn_shangchuan' and method 'onViewClicked'");
    target.btn_shangchuan = Utils.castView(view, R.id.btn_shangchuan, "field 'btn_shangchuan'", Button.class);
    btnShangchuanView = view;
    // DebouncingOnClickListener drops a click that arrives right after the previous one, so a fast
    // double tap reaches onViewClicked once. All three buttons share that handler, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_back, "field 'al_back' and method 'onViewClicked'");
    target.al_back = Utils.castView(view, R.id.al_back, "field 'al_back'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_queding, "field 'btn_queding' and method 'onViewClicked'");
    target.btn_queding = Utils.castView(view, R.id.btn_queding, "field 'btn_queding'", Button.class);
    btnQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_wancheng = Utils.findRequiredViewAsType(source, R.id.iv_wancheng, "field 'iv_wancheng'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelXiuGaiActivity target = this.target;
    // The target is cleared before the fields are reset, so a second call finds null and throws
    // instead of running on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_youxianji = null;
    target.et_urlers = null;
    target.btn_shangchuan = null;
    target.al_back = null;
    target.tou = null;
    target.btn_queding = null;
    target.iv_wancheng = null;

    // Listeners are removed through the views kept here, because the target's fields have just
    // been set to null.
    btnShangchuanView.setOnClickListener(null);
    btnShangchuanView = null;
    alBackView.setOnClickListener(null);
    alBackView = null;
    btnQuedingView.setOnClickListener(null);
    btnQuedingView = null;
  }
}
