package com.zenreren.shopingphone.ui.activity.start;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.fragment.ZhLoginFragment;
import com.zenreren.shopingphone.ui.fragment.login.ForgetPwdFragment;
import com.zenreren.shopingphone.ui.fragment.login.GetPawCodeFragment;
import com.zenreren.shopingphone.ui.fragment.login.LoginFragment;

/**
 * Host of the login fragments. It starts with the fragment of the int extra "extra" (0 when
 * absent); the fragments switch among themselves through showFragment(int).
 */
public class LoginActivty extends BaseCompatActivity {
    /** The phone and the SMS code typed on LoginFragment; ForgetPwdFragment sets the phone's password with them. */
    public String mobile;
    public String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showFragment(getIntent().getIntExtra("extra", 0));
    }

    /**
     * Shows the fragment of the given index in place of the current one.
     */
    public void showFragment(int index) {
        Fragment fragment = createFragment(index);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.common_login, fragment).commit();
        }
    }

    /**
     * The fragment each index stands for: 0 the login page (LoginFirstActivity's extra, the "短信登录"
     * and close links, the back of pages 2 and 4), 1 the account login (LoginFragment's "账号登录"),
     * 2 the new password for the phone and code typed on LoginFragment (its "忘记密码"), 4 the whole
     * "忘记密码" page with phone and code (ZhLoginFragment's and ZhLoginActivity's). Null for any
     * other index.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return LoginFragment.newInstance();
            case 1:
                return ZhLoginFragment.newInstance();
            case 2:
                return ForgetPwdFragment.newInstance();
            case 4:
                return GetPawCodeFragment.newInstance();
            default:
                return null;
        }
    }
}
