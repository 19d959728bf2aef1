package com.zenreren.shopingphone.ui.activity.order;

import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.shopingphone.R;

/**
 * A searchable list of users, with their number, and pull-to-refresh.
 */
public class UserManageActivity extends SogoManageActivity {
    @BindView(R.id.tv_numbers)
    TextView tv_numbers;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_manage;
    }
}
