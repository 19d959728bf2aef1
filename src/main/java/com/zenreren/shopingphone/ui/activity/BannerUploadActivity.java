package com.zenreren.shopingphone.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.shopingphone.R;

/**
 * A banner upload form with its model: text title, link, picture, upload and confirm.
 */
public class BannerUploadActivity extends BackClosesActivity {
    @BindView(R.id.al_back)
    RelativeLayout order_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.btn_shangchuan)
    Button btn_photo;
    @BindView(R.id.btn_queding)
    Button btn_queding;
    @BindView(R.id.et_wenzititle)
    EditText et_wenzititle;
    @BindView(R.id.et_urlterset)
    EditText et_urlterset;
    @BindView(R.id.iv_wancheng)
    ImageView iv_wancheng;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.tv_model)
    TextView tv_model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_upload;
    }
}
