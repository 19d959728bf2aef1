/*
 * Shows the signed-in user's shop and lets them delete it, edit its listing or open the support
 * screen. loadShop runs on every onResume and posts the stored user id with Contant.PARENTID. It
 * then fills the background and logo images, name, phone and a status label. It also stores the
 * shop id both in shopId and in shared preferences. Deleting depends on that id: the delete row
 * does nothing until a load has set it, and then it asks for confirmation before deleteShop posts
 * the id. A successful load that returns no shop closes the screen, and so does a successful
 * delete.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyShopBean;
import com.zenreren.shopingphone.moments.MainersActivity;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyShopActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.al_my_break)
    LinearLayout al_my_break;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.ll_about_we)
    LinearLayout ll_about_we;
    @BindView(R.id.ll_call_we)
    LinearLayout ll_call_we;
    @BindView(R.id.iv_beijing)
    ImageView iv_beijing;
    @BindView(R.id.xc_touxiang)
    ImageView xc_touxiang;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_datasuats)
    TextView tv_datasuats;
    /**
     * Empty until loadShop gets a shop back, so the delete row does nothing before a shop is
     * loaded.
     */
    private String shopId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_myshop;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means changes made in screens opened from here appear when the
        // user comes back.
        loadShop();
    }

    @Override
    protected void initData() {
        // This activity is the one listener for all four rows, and onClick tells them apart by
        // view id.
        al_my_break.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        ll_about_we.setOnClickListener(this);
        ll_call_we.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.al_my_break:
                finish();
                break;
            case R.id.ll_delete: //删除店铺
                // The null and length checks keep the row inert until loadShop has stored an id.
                if (shopId != null && shopId.length() > 0) {
                    showDeleteDialog();
                }
                break;
            case R.id.ll_about_we://修改商圈信息
                intent = new Intent(mContext, XGMerchantsReleaseActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_call_we://客服
                intent = new Intent(mContext, MainersActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Deletes the shop of id shopId. On errorCode 2000 it closes this screen and shows the
     * server text. On any other code it only shows the text. Network errors are ignored.
     */
    public void deleteShop() {
        Map<String, String> params = new HashMap<>();
        // shopId holds the id from the latest successful loadShop.
        params.put("id", shopId);
        OkHttpUtils
                .post()
                .url("https://api.voip.example/app/deleteCircleI")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyShopBean result = new Gson().fromJson(response, MyShopBean.class);
                        if (result.getErrorCode() == 2000) {
                            finish();
                            ToastUtils.showToast(result.getData());
                        } else {
                            ToastUtils.showToast(result.getData());
                        }
                    }
                });
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置提示框的内容
        builder.setMessage("确定要删除店铺吗").
                // 设置确定按钮
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteShop();
                    }
                }).
                // 设置取消按钮
                        setNegativeButton("取消", null);
        AlertDialog alertDialog = builder.create();
        // 设置点击其他地方不消失
        alertDialog.setCanceledOnTouchOutside(false);
        // 显示提示框
        alertDialog.show();
        // getButton is called after show because an AlertDialog creates its buttons when it is
        // first shown, and before that getButton returns null.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
    }

    private void loadShop() {

        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        // ParentId comes from a shared constant, so every load request sends the same value.
        params.put("ParentId", Contant.PARENTID);


        OkHttpUtils
                .post()
                .url("https://api.voip.example/app/meCircleIndex")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyShopBean bean = new Gson().fromJson(response, MyShopBean.class);
                        // Any other errorCode shows the server text and leaves the views as they
                        // were.
                        if (bean.getErrorCode() == 2000) {
                            if (bean.getJson() != null) {
                                // The id is kept in shopId for the delete flow and also saved
                                // under the key shopId in shared preferences.
                                shopId = bean.getJson().getId();
                                SharedPreferencesHelper.getInstance().saveData("shopId",bean.getJson().getId());
                                // Each image loads only when its URL is present; otherwise the
                                // view keeps what it already showed. Glide shows the placeholder
                                // drawable while a load is in progress.
                                if(bean.getJson().getPic() !=null) {
                                    Glide.with(mContext).load(bean.getJson().getPic()).crossFade(300).placeholder(R.drawable.dianpu).into(iv_beijing);
                                }
                                if(bean.getJson().getLogo()!=null) {
                                    Glide.with(mContext).load(bean.getJson().getLogo()).crossFade(300).placeholder(R.drawable.bejing).into(xc_touxiang);
                                }
                                // Concatenating with "" turns the value into text, so a null name
                                // or number is shown as the word null.
                                tv_username.setText(""+bean.getJson().getSotrename());
                                tv_number.setText(""+bean.getJson().getMobile());
                                // Two flags pick one of four labels. With datastatus "1", status
                                // "1" shows published and anything else shows awaiting review.
                                // With any other datastatus, status "1" shows frozen and anything
                                // else shows review failed.
                                if (bean.getJson().getDatastatus().equals("1")){
                                    if (bean.getJson().getStatus().equals("1")){
                                        tv_datasuats.setText("已发布");
                                    }else {
                                        tv_datasuats.setText("待审核");

                                    }
                                }else {
                                    if (bean.getJson().getStatus().equals("1")){
                                        tv_datasuats.setText("已冻结");
                                    }else {
                                        tv_datasuats.setText("审核失败");

                                    }

                                }
                            } else {
                                // A successful response with no shop data closes the screen, and a
                                // toast tells the user to create a shop in the business area
                                // first.
                                finish();
                                ToastUtils.showToast("您还未创建店铺，请到商圈去创建自己的店铺");
                            }
                        } else {
                            ToastUtils.showToast(bean.getData());
                        }
                    }
                });
    }

   private void showNormalDialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
        final String[] items = {"功能优化中，敬请期待"}; //创建数据
        normalDialog.setTitle("温馨提示");
        normalDialog.setItems(items, null);
        // 显示
        normalDialog.show();
    }

}
