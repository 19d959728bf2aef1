package com.zenreren.shopingphone.ui.activity;

import android.widget.EditText;

import butterknife.BindView;

import com.zenreren.shopingphone.R;

/**
 * An edit form of the eight entries: the banner edit form with a text field.
 */
public class EightXiuGaiActivity extends LBXiuGaiActivity {
    @BindView(R.id.et_wenzi)
    EditText et_wenzi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eight_xiugai;
    }
}
