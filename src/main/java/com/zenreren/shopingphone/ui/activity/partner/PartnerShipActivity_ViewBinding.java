/*
 * Binds PartnerShipActivity's views to the activity, twenty-one fields in all, and routes clicks
 * from five of them to the activity's single onViewClicked method. Each clickable view is looked
 * up once, cast into its activity field, and kept in a private field of this binding so that
 * unbind can later remove its listener. The constructor runs on the UI thread once the layout
 * exists. Unbind then clears every field, drops the five listeners, and refuses a second call.
 */
package com.zenreren.shopingphone.ui.activity.partner;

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

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PartnerShipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. Unbind uses its null state to reject a
   * repeat call.
   */
  private PartnerShipActivity target;

  private View alPartnerRecordView;

  private View btnGoTixianView;

  private View alPartnerDetailView;

  private View alBackView;

  private View tvRightView;

  @UiThread
  public PartnerShipActivity_ViewBinding(PartnerShipActivity target) {
    // Looks up views under the activity's decor view. Every required ID must therefore already be
    // inflated into the window, or the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerShipActivity_ViewBinding(final PartnerShipActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    // The lookup throws if the view at this ID is not a CircleImageView.
    target.ivPartnerIcon = Utils.findRequiredViewAsType(source, R.id.iv_partner_icon, "field 'ivPartnerIcon'", CircleImageView.class);
    target.tvPartnerUser = Utils.findRequiredViewAsType(source, R.id.tv_partner_user, "field 'tvPartnerUser'", TextView.class);
    target.tvPartnerAccount = Utils.findRequiredViewAsType(source, R.id.tv_partner_account, "field 'tvPartnerAccount'", TextView.class);
    target.linAccount = Utils.findRequiredViewAsType(source, R.id.lin_account, "field 'linAccount'", LinearLayout.class);
    target.ivPartnerPic = Utils.findRequiredViewAsType(source, R.id.iv_partner_pic, "field 'ivPartnerPic'", ImageView.class);
    target.tvPartnerIncome = Utils.findRequiredViewAsType(source, R.id.tv_partner_income, "field 'tvPartnerIncome'", TextView.class);
    target.tvPartnerLn = Utils.findRequiredViewAsType(source, R.id.tv_partner_ln, "field 'tvPartnerLn'", TextView.class);
    // Cast as a LinearLayout. Changing this element's type in the layout means changing the class
    // here and the activity field's type.
    view = Utils.findRequiredView(source, R.id.al_partner_record, "field 'alPartnerRecord' and method 'onViewClicked'");
    target.alPartnerRecord = Utils.castView(view, R.id.al_partner_record, "field 'alPartnerRecord'", LinearLayout.class);
    alPartnerRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_money_sum, "field 'tvMoneySum'", TextView.class);
    // Same pattern as the record area: the field, the stored reference and the listener all come
    // from one lookup.
    view = Utils.findRequiredView(source, R.id.btn_go_tixian, "field 'btnGoTixian' and method 'onViewClicked'");
    target.btnGoTixian = Utils.castView(view, R.id.btn_go_tixian, "field 'btnGoTixian'", Button.class);
    btnGoTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_partner_detail, "field 'alPartnerDetail' and method 'onViewClicked'");
    target.alPartnerDetail = Utils.castView(view, R.id.al_partner_detail, "field 'alPartnerDetail'", LinearLayout.class);
    alPartnerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four counters are plain fields with no listeners. Only the views that also need clicks
    // take the two-step lookup.
    target.tvUserSumT = Utils.findRequiredViewAsType(source, R.id.tv_user_sum_t, "field 'tvUserSumT'", TextView.class);
    target.tvUserClickSumT = Utils.findRequiredViewAsType(source, R.id.tv_user_click_sum_t, "field 'tvUserClickSumT'", TextView.class);
    target.tvUserSumY = Utils.findRequiredViewAsType(source, R.id.tv_user_sum_y, "field 'tvUserSumY'", TextView.class);
    target.tvUserClickSumY = Utils.findRequiredViewAsType(source, R.id.tv_user_click_sum_y, "field 'tvUserClickSumY'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.al_back, "field 'alBack' and method 'onViewClicked'");
    target.alBack = Utils.castView(view, R.id.al_back, "field 'alBack'", RelativeLayout.class);
    alBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The fifth clickable view. It also goes to onViewClicked, so the handler must tell it apart
    // from the back area and the three partner actions by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pull-to-refresh frame is bound under an ID whose name differs from the field. A layout
    // that drops this ID makes construction fail.
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_rotate_header_with_text_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerShipActivity target = this.target;
    // A second call throws here, before any activity field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.ivPartnerIcon = null;
    target.tvPartnerUser = null;
    target.tvPartnerAccount = null;
    target.linAccount = null;
    target.ivPartnerPic = null;
    target.tvPartnerIncome = null;
    target.tvPartnerLn = null;
    target.alPartnerRecord = null;
    target.tvMoneySum = null;
    target.btnGoTixian = null;
    target.alPartnerDetail = null;
    target.tvUserSumT = null;
    target.tvUserClickSumT = null;
    target.tvUserSumY = null;
    target.tvUserClickSumY = null;
    target.imgBack = null;
    target.alBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mPtrFrame = null;

    // Listener removal uses this binding's own references, because the matching activity fields
    // were nulled just above.
    alPartnerRecordView.setOnClickListener(null);
    alPartnerRecordView = null;
    btnGoTixianView.setOnClickListener(null);
    btnGoTixianView = null;
    alPartnerDetailView.setOnClickListener(null);
    alPartnerDetailView = null;
    alBackView.setOnClickListener(null);
    alBackView = null;
    // Each stored view is nulled after its listener is cleared, so the binding keeps no views once
    // unbind returns.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
