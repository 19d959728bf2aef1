package com.zenreren.shopingphone.ui.fragment.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.contract.login.LoginCodeContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;

/**
 * LoginActivty's page (index 2) for setting a password: the password, its confirmation (each with
 * a show-password box) and an invite code; close goes back to the login page (index 0).
 */
public class ForgetPwdFragment extends BaseMVPCompatFragment<LoginCodeContract.LoginCodePresenter, LoginCodeContract.ILoginCodeModel> implements LoginCodeContract.ILoginCodeView {
    EditText editPwd;
    LinearLayout linLogin;
    EditText editPwdSure;
    Button btnNext;
    RelativeLayout rl_mima1;
    CheckBox cb_mima1;
    RelativeLayout rl_cb_look;
    CheckBox cb_look;
    EditText edit_yaoqing;

    private LoginActivty loginActivty;

    public static ForgetPwdFragment newInstance() {
        Bundle args = new Bundle();
        ForgetPwdFragment fragment = new ForgetPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_pwd;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        loginActivty = (LoginActivty) mActivity;
        lookToggle(rl_mima1, cb_mima1, editPwd);
        lookToggle(rl_cb_look, cb_look, editPwdSure);
    }

    /** The row flips its box; a checked box shows the field's password. */
    private void lookToggle(View row, final CheckBox box, final EditText field) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                box.setChecked(!box.isChecked());
            }
        });
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                field.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }

    @Override
    public void getCode(Ceshi bean) {

    }

    @Override
    public void showNetworkError() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                loginActivty.showFragement(0);
                break;
            default:
                break;
        }
    }
}
