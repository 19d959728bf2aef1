/*
 * Binds the views of the TaskFragment layout to the fragment's fields and sends clicks on nine of
 * them to the fragment's single onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each id in the source view, casts it to the field's type and stores it on
 * the target. For each clickable view it also keeps the view in a private field, so unbind can
 * later detach the listener. unbind may be called only once; after it, the target's fields and
 * this object's references are all null.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private TaskFragment target;

  /**
   * Kept apart from target.luopanbi so unbind can still reach the view and clear its click
   * listener after the target's fields are nulled.
   */
  private View luopanbiView;

  /**
   * Same role as luopanbiView, for each of the other clickable views.
   */
  private View taskXiangqingView;

  private View topView;

  private View centerView;

  private View buttomView;

  private View taskShareView;

  private View shareView;

  private View sharefriendView;

  private View renzhengView;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
   * class makes Utils throw with the quoted field description; fields assigned before the failing
   * lookup stay set on the target.
   */
  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, because the same reference fills the typed field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.luopanbi, "field 'luopanbi' and method 'onViewClicked'");
    target.luopanbi = Utils.castView(view, R.id.luopanbi, "field 'luopanbi'", TextView.class);
    luopanbiView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // debounced click has been re-enabled on the main thread, so a fast double tap reaches
    // onViewClicked once. The clicked view is passed on so the fragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a handler are found and cast in one call and get no kept reference.
    target.qiandaoDay = Utils.findRequiredViewAsType(source, R.id.qiandao_day, "field 'qiandaoDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_xiangqing, "field 'taskXiangqing' and method 'onViewClicked'");
    target.taskXiangqing = Utils.castView(view, R.id.task_xiangqing, "field 'taskXiangqing'", TextView.class);
    taskXiangqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The seven day views are bound in order, day1 through day7.
    target.day1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'day1'", ImageView.class);
    target.day2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'day2'", ImageView.class);
    target.day3 = Utils.findRequiredViewAsType(source, R.id.day3, "field 'day3'", ImageView.class);
    target.day4 = Utils.findRequiredViewAsType(source, R.id.day4, "field 'day4'", ImageView.class);
    target.day5 = Utils.findRequiredViewAsType(source, R.id.day5, "field 'day5'", ImageView.class);
    target.day6 = Utils.findRequiredViewAsType(source, R.id.day6, "field 'day6'", ImageView.class);
    target.day7 = Utils.findRequiredViewAsType(source, R.id.day7, "field 'day7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onViewClicked'");
    target.top = Utils.castView(view, R.id.top, "field 'top'", LinearLayout.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.yi = Utils.findRequiredViewAsType(source, R.id.yi, "field 'yi'", ImageView.class);
    target.er = Utils.findRequiredViewAsType(source, R.id.er, "field 'er'", ImageView.class);
    target.san = Utils.findRequiredViewAsType(source, R.id.san, "field 'san'", ImageView.class);
    target.si = Utils.findRequiredViewAsType(source, R.id.si, "field 'si'", ImageView.class);
    target.wu = Utils.findRequiredViewAsType(source, R.id.wu, "field 'wu'", ImageView.class);
    target.liu = Utils.findRequiredViewAsType(source, R.id.liu, "field 'liu'", ImageView.class);
    target.qi = Utils.findRequiredViewAsType(source, R.id.qi, "field 'qi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.center, "field 'center' and method 'onViewClicked'");
    target.center = Utils.castView(view, R.id.center, "field 'center'", RelativeLayout.class);
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttom, "field 'buttom' and method 'onViewClicked'");
    target.buttom = Utils.castView(view, R.id.buttom, "field 'buttom'", LinearLayout.class);
    buttomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.taskRlQiandao = Utils.findRequiredViewAsType(source, R.id.task_rl_qiandao, "field 'taskRlQiandao'", RelativeLayout.class);
    target.yq = Utils.findRequiredViewAsType(source, R.id.yq, "field 'yq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_share, "field 'taskShare' and method 'onViewClicked'");
    target.taskShare = Utils.castView(view, R.id.task_share, "field 'taskShare'", RelativeLayout.class);
    taskShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.renwu = Utils.findRequiredViewAsType(source, R.id.renwu, "field 'renwu'", LinearLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgPengyouquan = Utils.findRequiredViewAsType(source, R.id.img_pengyouquan, "field 'imgPengyouquan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sharefriend, "field 'sharefriend' and method 'onViewClicked'");
    target.sharefriend = Utils.castView(view, R.id.sharefriend, "field 'sharefriend'", RelativeLayout.class);
    sharefriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgShiming = Utils.findRequiredViewAsType(source, R.id.img_shiming, "field 'imgShiming'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.renzheng, "field 'renzheng' and method 'onViewClicked'");
    target.renzheng = Utils.castView(view, R.id.renzheng, "field 'renzheng'", RelativeLayout.class);
    renzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the view reference is stored; no adapter or layout manager is set here.
    target.taskRenwuList = Utils.findRequiredViewAsType(source, R.id.task_renwu_list, "field 'taskRenwuList'", RecyclerView.class);
  }

  /**
   * Clears in two passes: first every field on the target, then the listener on each kept
   * clickable view.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    target.luopanbi = null;
    target.qiandaoDay = null;
    target.taskXiangqing = null;
    target.day1 = null;
    target.day2 = null;
    target.day3 = null;
    target.day4 = null;
    target.day5 = null;
    target.day6 = null;
    target.day7 = null;
    target.top = null;
    target.yi = null;
    target.er = null;
    target.san = null;
    target.si = null;
    target.wu = null;
    target.liu = null;
    target.qi = null;
    target.center = null;
    target.buttom = null;
    target.taskRlQiandao = null;
    target.yq = null;
    target.taskShare = null;
    target.renwu = null;
    target.imgShare = null;
    target.share = null;
    target.imgPengyouquan = null;
    target.sharefriend = null;
    target.imgShiming = null;
    target.renzheng = null;
    target.taskRenwuList = null;

    // Setting the listener to null drops the anonymous listener, which holds the fragment through
    // the captured target, so the view no longer keeps the fragment reachable.
    luopanbiView.setOnClickListener(null);
    luopanbiView = null;
    taskXiangqingView.setOnClickListener(null);
    taskXiangqingView = null;
    topView.setOnClickListener(null);
    topView = null;
    centerView.setOnClickListener(null);
    centerView = null;
    buttomView.setOnClickListener(null);
    buttomView = null;
    taskShareView.setOnClickListener(null);
    taskShareView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    sharefriendView.setOnClickListener(null);
    sharefriendView = null;
    renzhengView.setOnClickListener(null);
    renzhengView = null;
  }
}
