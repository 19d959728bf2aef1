/*
 * Connects PersonalDataActivity's fields to the views in its layout and sends taps on the editable
 * rows to the activity's onViewClicked. The constructor looks up each view by id inside a source
 * view. Plain views are looked up with their type checked. Clickable ones are looked up, cast,
 * stored in a field of this class and given a debouncing click listener. unbind reverses all of
 * this: it drops the target, sets every injected field on the activity back to null, and detaches
 * each stored view's listener. The object is meant to be bound once and unbound once.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

/**
 * Implements ButterKnife's Unbinder, so the caller holding this object can release the bindings
 * through unbind.
 */
public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect a second
   * call.
   */
  private PersonalDataActivity target;

  /**
   * Each of these fields keeps one clicked view, so unbind can remove its listener even after the
   * activity's own references are gone. There are 17 of them, one for each listener set below.
   */
  private View view2131296337;

  private View view2131297958;

  private View view2131297131;

  private View view2131297130;

  private View view2131297169;

  private View view2131297181;

  private View view2131297166;

  private View view2131297174;

  private View view2131297172;

  private View view2131297167;

  private View view2131297168;

  private View view2131297514;

  private View view2131297184;

  private View view2131297175;

  private View view2131297188;

  private View view2131297173;

  private View view2131297187;

  /**
   * Binds against the whole window by using the decor view as the lookup root. This needs the
   * activity's content to be set already, or the lookups below will not find the views.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works on any root view containing the layout. A lookup fails with an exception rather than
   * leaving a field null, so a layout missing any of these ids or using a different view class
   * breaks at bind time, not on first use.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    // Temporary holder shared by every clickable lookup; it is reassigned before each one.
    View view;
    // Views with no click handler are fetched and type-checked in a single call.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // For clickable views the description names both the field and the method. That text appears
    // in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    // The found view is cast separately so it can be kept as a plain View for the listener and as
    // the typed field on the activity.
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    // Keeps the reference that unbind later uses to clear this listener.
    view2131296337 = view;
    // The debouncing listener ignores taps that follow too closely after one it has just handled,
    // so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable rows share this one handler, and the activity tells them apart by the id
        // of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-hand title text is clickable too and follows the same find, cast, store and listen
    // steps as the back row.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    // Two separate round-rect image views are bound, with ids civ_head and civ_heads. Neither has
    // a listener; taps are taken by the enclosing rows below.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", XCRoundRectImageView.class);
    target.civHeads = Utils.findRequiredViewAsType(source, R.id.civ_heads, "field 'civHeads'", XCRoundRectImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_icon, "field 'llHeadIcon' and method 'onViewClicked'");
    target.llHeadIcon = Utils.castView(view, R.id.ll_head_icon, "field 'llHeadIcon'", LinearLayout.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name llBackground differs from its id ll_head_background. Only the id has to match
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_head_background, "field 'llBackground' and method 'onViewClicked'");
    target.llBackground = Utils.castView(view, R.id.ll_head_background, "field 'llBackground'", LinearLayout.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_day, "field 'llDay' and method 'onViewClicked'");
    target.llDay = Utils.castView(view, R.id.ll_my_day, "field 'llDay'", LinearLayout.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display texts sit next to the clickable rows that contain them, and only the rows get
    // listeners.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_my_day, "field 'tvDay'", TextView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_phone, "field 'llMyPhone' and method 'onViewClicked'");
    target.llMyPhone = Utils.castView(view, R.id.ll_my_phone, "field 'llMyPhone'", LinearLayout.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The birth and email fields are EditText views, bound by type only. Their rows carry the
    // click handling.
    target.editMyBirth = Utils.findRequiredViewAsType(source, R.id.edit_my_birth, "field 'editMyBirth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_my_birth, "field 'llMyBirth' and method 'onViewClicked'");
    target.llMyBirth = Utils.castView(view, R.id.ll_my_birth, "field 'llMyBirth'", LinearLayout.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyGender = Utils.findRequiredViewAsType(source, R.id.tv_my_gender, "field 'tvMyGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_gender, "field 'llMyGender' and method 'onViewClicked'");
    target.llMyGender = Utils.castView(view, R.id.ll_my_gender, "field 'llMyGender'", LinearLayout.class);
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editMyEmail = Utils.findRequiredViewAsType(source, R.id.edit_my_email, "field 'editMyEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_my_email, "field 'llMyEmail' and method 'onViewClicked'");
    target.llMyEmail = Utils.castView(view, R.id.ll_my_email, "field 'llMyEmail'", LinearLayout.class);
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCountry = Utils.findRequiredViewAsType(source, R.id.tv_my_country, "field 'tvMyCountry'", TextView.class);
    // The rows with ids ll_my_country and ll_my_countrys are bound separately, each with its own
    // stored view and listener.
    view = Utils.findRequiredView(source, R.id.ll_my_country, "field 'llMyCountry' and method 'onViewClicked'");
    target.llMyCountry = Utils.castView(view, R.id.ll_my_country, "field 'llMyCountry'", LinearLayout.class);
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyShoper = Utils.findRequiredViewAsType(source, R.id.tv_my_shoper, "field 'tvMyShoper'", TextView.class);
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // This field keeps the id's underscore name, so the activity must declare ll_my_countrys
    // exactly.
    view = Utils.findRequiredView(source, R.id.ll_my_countrys, "field 'll_my_countrys' and method 'onViewClicked'");
    target.ll_my_countrys = Utils.castView(view, R.id.ll_my_countrys, "field 'll_my_countrys'", LinearLayout.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWxStatus = Utils.findRequiredViewAsType(source, R.id.my_wx_status, "field 'myWxStatus'", TextView.class);
    // The stored field for this row is assigned out of the numeric order used for the other rows.
    // unbind clears it all the same.
    view = Utils.findRequiredView(source, R.id.ll_my_wx, "field 'llMyWx' and method 'onViewClicked'");
    target.llMyWx = Utils.castView(view, R.id.ll_my_wx, "field 'llMyWx'", LinearLayout.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_exit is bound as a Button but gets no listener here, so any click handling for it has to
    // be attached by the activity itself.
    target.btn_exit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btn_exit'", Button.class);
    view = Utils.findRequiredView(source, R.id.rr_introduction, "field 'rr_introduction' and method 'onViewClicked'");
    target.rr_introduction = Utils.castView(view, R.id.rr_introduction, "field 'rr_introduction'", RelativeLayout.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field gengxin is bound from the id iv_gengxin; field and id names do not need to match.
    target.gengxin = Utils.findRequiredViewAsType(source, R.id.iv_gengxin, "field 'gengxin'", ImageView.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_renzheng, "field 'llMyRenzheng' and method 'onViewClicked'");
    target.llMyRenzheng = Utils.castView(view, R.id.ll_my_renzheng, "field 'llMyRenzheng'", LinearLayout.class);
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llMyShoper is bound by type only, with no click listener, unlike most other ll_my_ rows.
    target.llMyShoper = Utils.findRequiredViewAsType(source, R.id.ll_my_shoper, "field 'llMyShoper'", LinearLayout.class);
    target.myHuancun = Utils.findRequiredViewAsType(source, R.id.my_huancun, "field 'myHuancun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_huancun, "field 'llMyHuancun' and method 'onViewClicked'");
    target.llMyHuancun = Utils.castView(view, R.id.ll_my_huancun, "field 'llMyHuancun'", LinearLayout.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field ivRirhts is spelled the same as its id iv_rirhts, so both must keep that spelling.
    target.ivRirhts = Utils.findRequiredViewAsType(source, R.id.iv_rirhts, "field 'ivRirhts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_xieyi, "field 'llMyXieyi' and method 'onViewClicked'");
    target.llMyXieyi = Utils.castView(view, R.id.ll_my_xieyi, "field 'llMyXieyi'", LinearLayout.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable row. After this, all 17 stored views have listeners pointing at
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_my_fankui, "field 'llMyFankui' and method 'onViewClicked'");
    target.llMyFankui = Utils.castView(view, R.id.ll_my_fankui, "field 'llMyFankui'", LinearLayout.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final plain binding. The constructor sets 38 activity fields in total.
    target.isrealName = Utils.findRequiredViewAsType(source, R.id.isrealName, "field 'isrealName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second call finds target already null and throws, instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so a later call fails at the check above even if
    // this one throws partway through.
    this.target = null;

    // Each of the 38 fields set in the constructor is nulled here, so the activity no longer
    // refers to views from the bound hierarchy.
    target.imgBack = null;
    target.alBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.title = null;
    target.civHead = null;
    target.civHeads = null;
    target.llHeadIcon = null;
    target.llBackground = null;
    target.llDay = null;
    target.tvDay = null;
    target.tvMyPhone = null;
    target.llMyPhone = null;
    target.editMyBirth = null;
    target.llMyBirth = null;
    target.tvMyGender = null;
    target.llMyGender = null;
    target.editMyEmail = null;
    target.llMyEmail = null;
    target.tvMyCountry = null;
    target.llMyCountry = null;
    target.tvMyShoper = null;
    target.tou = null;
    target.ll_my_countrys = null;
    target.myWxStatus = null;
    target.llMyWx = null;
    target.btn_exit = null;
    target.rr_introduction = null;
    target.gengxin = null;
    target.tv_banben = null;
    target.llMyRenzheng = null;
    target.llMyShoper = null;
    target.myHuancun = null;
    target.llMyHuancun = null;
    target.ivRirhts = null;
    target.llMyXieyi = null;
    target.llMyFankui = null;
    target.isrealName = null;

    // Each stored view loses its listener before the reference is dropped, so no further click can
    // reach the now-unbound target. The pairs follow the same set of 17 fields assigned in the
    // constructor.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131297958.setOnClickListener(null);
    view2131297958 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    // The wx row is released in constructor order, not in the numeric order of the field names.
    // Each field is cleared exactly once either way.
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    // After the last pair every field of this binding is null. Only the activity's own state
    // remains.
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
  }
}
