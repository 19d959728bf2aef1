/*
 * Shows an advertising image fetched from a server, with a back control that closes the screen.
 * initView sizes the top view, starts loadPicture and wires the back button to finish. loadPicture
 * posts the ad type, the stored user id and a parent id as form fields, parses the JSON reply into
 * PhonePhotoBean with Gson, and hands the first image path to Glide. A network failure only shows
 * a toast.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.PhonePhotoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AdvertisingActivity extends BaseCompatActivity {

    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.rl_bejingtu)
    ImageView rl_bejingtu;
    @BindView(R.id.tou)
    ImageView tou;
    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext,tou);
       // The request runs in the background and returns through the callback, so the back listener
       // below is attached before any image arrives.
       loadPicture();
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising;
    }
    /**图片
     * */
    private void loadPicture() {
        Map<String,String> params = new HashMap<>();
        params.put("adtype", "9");
        // Appending "" turns whatever getData returns into the String the form needs, so a null
        // result would be sent as the text "null".
        params.put("userId", SharedPreferencesHelper.getInstance().getData("UserId","")+"");
        params.put("parentid", Contant.PARENTID);

        OkHttpUtils.post()
                .url("https://api.example/Voip/call/callEndPic")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // A failure leaves the image view untouched and is not retried.
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("广告图"+response);
                        // The answer may come after the screen is closed, when Glide refuses it.
                        if (isDestroyed()) {
                            return;
                        }
                        PhonePhotoBean phonePhotoBean = new Gson().fromJson(response,PhonePhotoBean.class);
                        // Only errorCode 2000 with at least one entry in json loads an image, using
                        // just the first path. Anything else leaves the view as laid out.
                        if(phonePhotoBean.errorCode==2000&&phonePhotoBean.json!=null&&phonePhotoBean.json.size()>0){
                                // The advertising drawable stays visible until the download
                                // finishes, then the image fades in over 300 ms; prefixing ""
                                // makes a null path the string "null".
                                Glide.with(mContext)
                                        .load("" + phonePhotoBean.json.get(0).path)
                                        .crossFade(300)
                                        .placeholder(R.drawable.advertising)
                                        .into(rl_bejingtu);
                        }
                    }
                });
    }

}
