package com.zenreren.shopingphone.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.shopingphone.R;

/**
 * A notice form: text, priority, link, upload and confirm.
 */
public class InfoDeployActivity extends BackClosesActivity {
    @BindView(R.id.et_wenzi)
    EditText et_wenzi;
    @BindView(R.id.et_youxianji)
    EditText et_youxianji;
    @BindView(R.id.et_urlers)
    EditText et_urlers;
    @BindView(R.id.btn_shangchuan)
    Button btn_shangchuan;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.btn_queding)
    Button btn_queding;
    @BindView(R.id.iv_wancheng)
    TextView iv_wancheng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_deploy;
    }
}
