/*
 * Wires a MyBlackFragment to the views inside source. The constructor looks up each id in the
 * layout, checks its class and stores it in the matching fragment field. For the tappable entries
 * it also attaches a listener that calls target.onViewClicked with the tapped view. Every tapped
 * view is kept in a view2131... field of the binding, because four of them have no field on the
 * fragment and unbind needs all of them to detach listeners. unbind must come once; after it the
 * fragment's fields are null and a second call throws.
 */
package com.zenreren.shopingphone.ui.fragment.my.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
 * Binds MyBlackFragment's views and sends the taps on its entries to onViewClicked.
 */
public class MyBlackFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set by the constructor and cleared by unbind. Null here means the bindings
   * are gone, and any further unbind throws.
   */
  private MyBlackFragment target;

  /**
   * Each view2131... field keeps one tappable view from the constructor until unbind, which
   * detaches its listener through it. This one holds the view found under R.id.chongzhi.
   */
  private View view2131296508;

  private View view2131297084;

  private View view2131297083;

  private View view2131297085;

  private View view2131297176;

  private View view2131297170;

  private View view2131296514;

  private View view2131298026;

  private View view2131296444;

  private View view2131297482;

  private View view2131297231;

  private View view2131297109;

  private View view2131298081;

  private View view2131297760;

  private View view2131297189;

  private View view2131297164;

  private View view2131297124;

  private View view2131297093;

  private View view2131297180;

  private View view2131297190;

  private View view2131297191;

  private View view2131297213;

  private View view2131297220;

  private View view2131297221;

  private View view2131297257;

  /**
   * From here down to view2131297129 the kept view is the only reference to it, because the four
   * entries bound by method alone have no field on the fragment.
   */
  private View view2131297137;

  private View view2131297136;

  private View view2131297247;

  private View view2131297129;

  /**
   * Runs on the UI thread with source as the already inflated root. If an id is missing from
   * source, or its view has the wrong class, the Utils lookup throws, so the layout and these
   * lookups must change together.
   */
  @UiThread
  public MyBlackFragment_ViewBinding(final MyBlackFragment target, View source) {
    this.target = target;

    // Reused for every tappable entry: each block finds the view, casts it into the fragment
    // field, keeps it and attaches the listener.
    View view;
    // The description string is used only in the exception message when R.id.chongzhi is absent;
    // it names both the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.chongzhi, "field 'chongzhi' and method 'onViewClicked'");
    // castView checks that the found view is a TextView or a subclass before assigning it, so a
    // change of type in the layout fails here rather than later in the fragment.
    target.chongzhi = Utils.castView(view, R.id.chongzhi, "field 'chongzhi'", TextView.class);
    view2131296508 = view;
    // DebouncingOnClickListener forwards to doClick only while its shared enabled flag is set, and
    // clears that flag until the main thread runs again. So two taps on different entries within
    // one frame reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter target, not this.target, so the listener still
        // reaches the fragment after unbind nulls the field, and unbind detaches every listener
        // too. All entries call this same method, which must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only view: it is found and cast in one call and gets no listener, so unbind only
    // nulls its field.
    target.iv_viphuiyuan = Utils.findRequiredViewAsType(source, R.id.iv_viphuiyuan, "field 'iv_viphuiyuan'", ImageView.class);
    // The fragment field is lltickling while the id is ll_about_wes. A rename on either side must
    // be carried into this lookup, its message string and unbind.
    view = Utils.findRequiredView(source, R.id.ll_about_wes, "field 'lltickling' and method 'onViewClicked'");
    target.lltickling = Utils.castView(view, R.id.ll_about_wes, "field 'lltickling'", LinearLayout.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_about_we and the ll_about_wes entry above are separate ids with separate kept views,
    // though both route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_about_we, "field 'llAboutWe' and method 'onViewClicked'");
    target.llAboutWe = Utils.castView(view, R.id.ll_about_we, "field 'llAboutWe'", LinearLayout.class);
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_yaoqing, "field 'll_about_yaoqing' and method 'onViewClicked'");
    target.ll_about_yaoqing = Utils.castView(view, R.id.ll_about_yaoqing, "field 'll_about_yaoqing'", LinearLayout.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_kef, "field 'myShoping' and method 'onViewClicked'");
    target.myShoping = Utils.castView(view, R.id.ll_my_kef, "field 'myShoping'", LinearLayout.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_discount, "field 'myDiscount' and method 'onViewClicked'");
    target.myDiscount = Utils.castView(view, R.id.ll_my_discount, "field 'myDiscount'", LinearLayout.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // civHead must be an XCRoundRectImageView or a subclass in the layout; castView rejects a
    // plain ImageView here.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", XCRoundRectImageView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tv_tixian' and method 'onViewClicked'");
    target.tv_tixian = Utils.castView(view, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
    view2131298026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_qiandao gets no listener from this binding, so it is only assigned here and nulled in
    // unbind.
    target.tv_qiandao = Utils.findRequiredViewAsType(source, R.id.tv_qiandao, "field 'tv_qiandao'", TextView.class);
    // Cast as Button, the only Button among these bindings.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four TextViews from here on are display-only and are nulled in unbind with the rest.
    target.tv_namees = Utils.findRequiredViewAsType(source, R.id.tv_namees, "field 'tv_namees'", TextView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.tvCardData = Utils.findRequiredViewAsType(source, R.id.tv_card_data, "field 'tvCardData'", TextView.class);
    target.tv_my_account = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tv_my_account'", TextView.class);
    // rl_goumai is the only RelativeLayout entry, so its layout node must be a RelativeLayout or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.rl_goumai, "field 'rl_goumai' and method 'onViewClicked'");
    target.rl_goumai = Utils.castView(view, R.id.rl_goumai, "field 'rl_goumai'", RelativeLayout.class);
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wangluo, "field 'll_wangluo' and method 'onViewClicked'");
    target.ll_wangluo = Utils.castView(view, R.id.ll_wangluo, "field 'll_wangluo'", LinearLayout.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_duihuan and img_duihuan are display-only; the tappable entry with the same suffix is
    // ll_duihuan below.
    target.tv_duihuan = Utils.findRequiredViewAsType(source, R.id.tv_duihuan, "field 'tv_duihuan'", TextView.class);
    target.img_duihuan = Utils.findRequiredViewAsType(source, R.id.img_duihuan, "field 'img_duihuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_duihuan, "field 'll_duihuan' and method 'onViewClicked'");
    target.ll_duihuan = Utils.castView(view, R.id.ll_duihuan, "field 'll_duihuan'", LinearLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zaixians, "field 'tv_zaixians' and method 'onViewClicked'");
    target.tv_zaixians = Utils.castView(view, R.id.tv_zaixians, "field 'tv_zaixians'", TextView.class);
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite its tv_ prefix, tv_coppey is cast as ImageView, so the layout node with this id must
    // be an ImageView or the lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_coppey, "field 'tv_coppey' and method 'onViewClicked'");
    target.tv_coppey = Utils.castView(view, R.id.tv_coppey, "field 'tv_coppey'", ImageView.class);
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nuoche, "field 'll_nuoche' and method 'onViewClicked'");
    target.ll_nuoche = Utils.castView(view, R.id.ll_nuoche, "field 'll_nuoche'", LinearLayout.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mingxi, "field 'll_mingxi' and method 'onViewClicked'");
    target.ll_mingxi = Utils.castView(view, R.id.ll_mingxi, "field 'll_mingxi'", LinearLayout.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gouwu, "field 'll_gouwu' and method 'onViewClicked'");
    target.ll_gouwu = Utils.castView(view, R.id.ll_gouwu, "field 'll_gouwu'", LinearLayout.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_shezhi, "field 'll_call_shezhi' and method 'onViewClicked'");
    target.ll_call_shezhi = Utils.castView(view, R.id.ll_call_shezhi, "field 'll_call_shezhi'", LinearLayout.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'll_my_order' and method 'onViewClicked'");
    target.ll_my_order = Utils.castView(view, R.id.ll_my_order, "field 'll_my_order'", LinearLayout.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partner_center, "field 'll_partner_center' and method 'onViewClicked'");
    target.ll_partner_center = Utils.castView(view, R.id.ll_partner_center, "field 'll_partner_center'", LinearLayout.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partner_kefu, "field 'll_partner_kefu' and method 'onViewClicked'");
    target.ll_partner_kefu = Utils.castView(view, R.id.ll_partner_kefu, "field 'll_partner_kefu'", LinearLayout.class);
    view2131297191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shezhi, "field 'll_shezhi' and method 'onViewClicked'");
    target.ll_shezhi = Utils.castView(view, R.id.ll_shezhi, "field 'll_shezhi'", LinearLayout.class);
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'll_shoucang' and method 'onViewClicked'");
    target.ll_shoucang = Utils.castView(view, R.id.ll_shoucang, "field 'll_shoucang'", LinearLayout.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhuo, "field 'll_shouhuo' and method 'onViewClicked'");
    target.ll_shouhuo = Utils.castView(view, R.id.ll_shouhuo, "field 'll_shouhuo'", LinearLayout.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuji, "field 'll_zuji' and method 'onViewClicked'");
    target.ll_zuji = Utils.castView(view, R.id.ll_zuji, "field 'll_zuji'", LinearLayout.class);
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by method only. No fragment field receives this view, so view2131297137 is the one
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.ll_info_yinsi, "method 'onViewClicked'");
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_xieyi, "method 'onViewClicked'");
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yue, "method 'onViewClicked'");
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gwj, "method 'onViewClicked'");
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method works on it
    // while this.target already marks the binding as cleared.
    MyBlackFragment target = this.target;
    // A second unbind lands here, because the first left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment holds no reference to these views once unbind
    // has run. The fragment must not touch these fields after unbind.
    target.chongzhi = null;
    target.iv_viphuiyuan = null;
    target.lltickling = null;
    target.llAboutWe = null;
    target.ll_about_yaoqing = null;
    target.myShoping = null;
    target.myDiscount = null;
    target.civHead = null;
    target.tv_tixian = null;
    target.tv_qiandao = null;
    target.btnExit = null;
    target.tv_namees = null;
    target.tvCardMoney = null;
    target.tvCardData = null;
    target.tv_my_account = null;
    target.rl_goumai = null;
    target.ll_wangluo = null;
    target.tv_duihuan = null;
    target.img_duihuan = null;
    target.ll_duihuan = null;
    target.tv_zaixians = null;
    target.tv_coppey = null;
    target.ll_nuoche = null;
    target.ll_mingxi = null;
    target.ll_gouwu = null;
    target.ll_call_shezhi = null;
    target.ll_my_order = null;
    target.ll_partner_center = null;
    target.ll_partner_kefu = null;
    target.ll_shezhi = null;
    target.ll_shoucang = null;
    target.ll_shouhuo = null;
    target.ll_zuji = null;

    // Each kept view loses its listener, which holds the fragment through the captured target, and
    // then the reference is dropped. None of these views is null here, since the constructor
    // either assigned all of them or threw.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131298026.setOnClickListener(null);
    view2131298026 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    // The last four views have no fragment field, so clearing their listener is all unbind does
    // for them.
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
  }
}
