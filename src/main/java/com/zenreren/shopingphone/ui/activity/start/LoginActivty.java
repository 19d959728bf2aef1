package com.zenreren.shopingphone.ui.activity.start;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Host of the login fragments. It starts with the fragment of the int extra "extra" (0 when
 * absent); the fragments switch among themselves through showFragement(int).
 */
public class LoginActivty extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showFragement(getIntent().getIntExtra("extra", 0));
    }

    /**
     * Shows the fragment of the given index in place of the current one.
     */
    public void showFragement(int index) {
        Fragment fragment = createFragment(index);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.common_login, fragment).commit();
        }
    }

    /**
     * The fragment each index stands for. Callers use 0 (LoginFirstActivity's extra, the "短信登录"
     * and close links, GetpaeCodeFragment's back), 2 and 4 (the "忘记密码" links of
     * ZhLoginActivity and ZhLoginFragment). Null where no fragment is set yet.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            default:
                return null;
        }
    }
}
