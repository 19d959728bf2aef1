/*
 * Shows the activity_recharge_phone layout and holds its views in fields that ButterKnife fills
 * from the @BindView ids. The class declares no click handler or request of its own; it only names
 * the layout and exposes the bound views.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.BackClosesActivity;

/**
 * A phone recharge by card: phone number, card number and password, agreement and recharge.
 */
public class ReChargePhoneActivty extends BackClosesActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.img_orcode)
    ImageView imgOrcode;
    @BindView(R.id.al_orcode)
    RelativeLayout alOrcode;
    @BindView(R.id.title_recharge)
    RelativeLayout titleRecharge;
    @BindView(R.id.vis_rech)
    View visRech;
    @BindView(R.id.img_picture)
    ImageView imgPicture;
    @BindView(R.id.lin_card)
    LinearLayout linCard;
    @BindView(R.id.et_mobiles)
    EditText etMobiles;
    @BindView(R.id.et_cardpwd)
    EditText etCardpwd;
    /**
     * The field etCardid is bound to the et_cardnum id, so the field name and the id differ.
     */
    @BindView(R.id.et_cardnum)
    EditText etCardid;
    @BindView(R.id.lin_edit)
    LinearLayout linEdit;
    @BindView(R.id.regiter_check)
    CheckBox regiterCheck;
    @BindView(R.id.lin_regis)
    LinearLayout linRegis;
    @BindView(R.id.frag_recharge)
    Button fragRecharge;
    @BindView(R.id.lin_confirm)
    LinearLayout linConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_phone;
    }
}
