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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.contract.login.LoginCodeContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.presenter.login.LoginCodePresenter;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.widgets.customerview.SendValidateButton;

/**
 * LoginActivty's first page (index 0): login by SMS code (the tab it opens on) or by password,
 * with links to the account login (index 1) and forgot password (index 4).
 */
public class LoginFragment extends BaseMVPCompatFragment<LoginCodeContract.LoginCodePresenter, LoginCodeContract.ILoginCodeModel> implements LoginCodeContract.ILoginCodeView {
    LinearLayout ll_mima;
    EditText editPwd;
    ImageView iv_xieyi;
    EditText edit_phone;
    RelativeLayout rlCbLook;
    Button btnNext;
    TextView tvForgetPwd;
    SendValidateButton btnSendCode;
    CheckBox cb_look;
    LinearLayout tv_verification_code;
    LinearLayout tv_pwd;
    LinearLayout ll_yanzhenmg;
    EditText editCode;
    TextView tv_mima;
    TextView tv_mimax;
    TextView tv_duanxin;
    TextView tv_duanxinx;
    View v_mima;
    View v_yanzhenmgma;
    TextView zhanghaoDenglu;
    TextView xieyi;
    TextView ll_info_yinsi;
    CheckBox cbAgr;

    private LoginActivty loginActivty;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return LoginCodePresenter.newInstance();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        loginActivty = (LoginActivty) mActivity;
        cb_look.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editPwd.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        showTab(false);
    }

    /** The password tab (true) or the SMS-code tab (false): its fields, label and underline. */
    private void showTab(boolean password) {
        ll_mima.setVisibility(password ? View.VISIBLE : View.GONE);
        ll_yanzhenmg.setVisibility(password ? View.GONE : View.VISIBLE);
        tv_mimax.setVisibility(password ? View.VISIBLE : View.GONE);
        tv_mima.setVisibility(password ? View.GONE : View.VISIBLE);
        v_mima.setVisibility(password ? View.VISIBLE : View.INVISIBLE);
        tv_duanxinx.setVisibility(password ? View.GONE : View.VISIBLE);
        tv_duanxin.setVisibility(password ? View.VISIBLE : View.GONE);
        v_yanzhenmgma.setVisibility(password ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void getCode(Ceshi bean) {

    }

    @Override
    public void showNetworkError() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pwd:
                showTab(true);
                break;
            case R.id.tv_verification_code:
                showTab(false);
                break;
            case R.id.rl_cb_look:
                cb_look.setChecked(!cb_look.isChecked());
                break;
            case R.id.iv_xieyi:
                cbAgr.setChecked(!cbAgr.isChecked());
                break;
            case R.id.tv_forget_pwd:
                loginActivty.showFragement(4);
                break;
            case R.id.zhanghao_denglu:
                loginActivty.showFragement(1);
                break;
            default:
                break;
        }
    }
}
