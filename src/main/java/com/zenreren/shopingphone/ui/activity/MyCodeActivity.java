/*
 * Shows the user's invitation screen. It fetches share data for the stored user id, and when the
 * server returns a non-empty list it draws a QR code encoding a share link that carries that user
 * id. A text field and button let the user bind an inviter code by posting it with their own user
 * id, and the server's text is shown as a toast. Starting the activity with a non-empty "id" extra
 * hides the binding controls. The share request runs from initView and again from every onResume,
 * so the QR image is rebuilt each time the screen comes back to the front.
 */
package com.zenreren.shopingphone.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShouCangBean;
import com.zenreren.shopingphone.model.bean.share;
import com.zenreren.shopingphone.utils.QRCodeUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyCodeActivity extends BaseMVPCompatActivity {

    /**
     * Entries from the last share response with errorCode 2000; only whether it is non-empty
     * decides if the QR code is drawn.
     */
    private List<share.JsonBean> list;
    @BindView(R.id.my_codebg)
    ImageView myCodebg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.btn_exit)
    TextView btnExit;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.my_yaoqing_code)
    ImageView myYaoqingCode;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edit_id)
    EditText editId;
    @BindView(R.id.tou)
    ImageView tou;

    /**
     * Last share response whose errorCode was 2000.
     */
    share bean;
    /**
     * Inviter code typed by the user; bindUser reads it when building its request.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_code;
    }


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base class has set up the activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
        tvTitle.setText("我的邀请码");
        // The extra must be present and non-empty; a missing or "" extra keeps the inviter input,
        // its label and the bind button visible.
        if (getIntent() != null && getIntent().getStringExtra("id") != null
                && !getIntent().getStringExtra("id").equals("")) {
            LogUtils.e("Shareper:" + getIntent().getStringExtra("id"));
            text.setVisibility(View.GONE);
            editId.setVisibility(View.GONE);
            btnExit.setVisibility(View.GONE);
        }
        loadShare();
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id = editId.getText().toString().trim();
                // A blank entry is caught here because trim reduces "   " to "", so no request is
                // sent and only the prompt toast appears.
                if (id == null || id.equals("")) {
                    ToastUtils.showToast("请输入邀请人ID");
                } else {
                    bindUser();
                }
            }
        });
        alBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindUser() {
        Map<String, String> params = new HashMap<>();
        // The stored UserId goes through String.valueOf, so it is sent as text whatever type the
        // helper returns; when nothing is stored the default "" is sent.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("InviteCode", id);
        LogUtils.e("分享有礼图片" + params);
        OkHttpUtils
                .post()
                .url("https://api.voip.example/userInfo/bindUser")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("绑定" + response);
                        // The server's data text is toasted for every parsed response, whether the
                        // binding succeeded or not.
                        ShouCangBean bean = new Gson().fromJson(response, ShouCangBean.class);
                        ToastUtils.showToast(bean.getData());
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadShare();
    }

    public void loadShare() {

        // Shown before the request. onError and every response dismiss it.
        mWaitPorgressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("分享有礼图片" + params);
        OkHttpUtils
                .post()
                .url("https://api.voip.example/share/getShare")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("error" + e.getMessage());
                        if (mWaitPorgressDialog != null) {
                            mWaitPorgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("海报1" + response);
                        share shareBean = new Gson().fromJson(response, share.class);
                        // Only errorCode 2000 updates bean and list. Any other code only closes
                        // the dialog and leaves the previous QR image in place.
                        if (shareBean.getErrorCode() == 2000) {
                            bean = shareBean;

                            if (shareBean.getJson() != null) {
                                list = shareBean.getJson();
                                if (mWaitPorgressDialog != null) {
                                    mWaitPorgressDialog.dismiss();
                                }
                                // A null or empty list skips QR generation, so nothing new is
                                // drawn even though the request succeeded.
                                if (list != null && list.size() > 0) {
                                    /*二维码的路径*/
                                    String imgPath = Environment.getExternalStorageDirectory() + "/erweima_code.png";
                                    /*生成二维码*/
                                    Bitmap bitmap = QRCodeUtil.createQRImage("https://api.voip.example/login/shareIndex" + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""), 300, 300, null, imgPath);
                                    myYaoqingCode.setImageBitmap(bitmap);

                                }
                            } else {
                                if (mWaitPorgressDialog != null) {
                                    mWaitPorgressDialog.dismiss();
                                }
                            }
                        } else if (mWaitPorgressDialog != null) {
                            mWaitPorgressDialog.dismiss();
                        }

                    }
                });


    }

}
