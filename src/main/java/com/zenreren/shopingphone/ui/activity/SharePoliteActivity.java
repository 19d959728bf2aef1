/*
 * Loads the shareable entries from the server and builds a poster from the first one: it draws a
 * QR code for that entry's link plus the user id onto the entry's picture. It also fetches the
 * user's invite code. Taps then copy the invite code, share the link through the one-key share
 * dialog, or share a bitmap snapshot of the poster area. loadShare fills list and bean, which the
 * click handlers check before sharing. Both share paths post a reward claim when they start.
 * getInfo refreshes the token when the server reports code 1005 and then calls itself again.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.widgets.WaitPorgressDialog;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.model.bean.share;
import com.zenreren.shopingphone.ui.activity.tixian.BaseActivity;
import com.zenreren.shopingphone.utils.QRCodeUtil;
import com.zenreren.shopingphone.view.BannershareLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Views are bound by ButterKnife from the layout returned by getLayout, so they are only usable
 * once initData runs.
 */
public class SharePoliteActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_recharge)
    RelativeLayout title_recharge;

    @BindView(R.id.iv_fuzhi)
    ImageView iv_fuzhi;
    @BindView(R.id.tv_yaopqing)
    TextView tv_yaopqing;
    //广告位
    @BindView(R.id.banner_discovers)
    BannershareLayout bannerDiscover;

    @BindView(R.id.tv_photo)
    TextView tv_photo;
    @BindView(R.id.tv_url)
    TextView tv_url;

    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;

    @BindView(R.id.iv_lianjie)
    ImageView iv_lianjie;
    @BindView(R.id.iv_haibao)
    ImageView iv_haibao;

    /**
     * Stays null until a getShare response with code 2000 and a non-null json arrives. Both share
     * buttons show "分享数据为空" while it is null or empty.
     */
    private List<share.JsonBean> list;
    /**
     * Starts empty, so the copy button shows "暂无邀请码" until getInfo stores a non-null code.
     */
    private String yaoqingma = "";
    protected WaitPorgressDialog mWaitPorgressDialog;

    @BindView(R.id.iv_fenxiang)
    ImageView iv_fenxiang;
    @BindView(R.id.rl_erweoma)
    RelativeLayout rl_erweoma;
    /**
     * The whole getShare response, set in the same step as list. showShare reads entries through
     * bean rather than list, so the list check in onClick also covers bean.
     */
    share bean;
    // 海报只合成一次
    private int yiMerge = 0;
    @Override
    protected int getLayout() {
        return R.layout.activity_fenxiang;
    }
    @Override
    protected void initData() {
        // Both requests are asynchronous and finish in any order. The dialog must exist before
        // loadShare because loadShare calls show on it first.
        getInfo();
        mWaitPorgressDialog = new WaitPorgressDialog(this, R.style.CustomDialog);
        loadShare();
        strings=new ArrayList<>();
        strUrl=new ArrayList<>();
        title_recharge.setOnClickListener(this);
        tv_url.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        iv_fuzhi.setOnClickListener(this);
        iv_lianjie.setOnClickListener(this);
        iv_haibao.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_recharge://返回
                finish();
                break;
            case R.id.iv_fuzhi://拷贝邀请码
                // A null or empty code falls through to the "暂无邀请码" toast instead of copying an
                // empty string.
                if (yaoqingma != null && yaoqingma.length() > 0){
                    ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", yaoqingma);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }else {
                    ToastUtils.showToast("暂无邀请码");
                }
                break;
            case R.id.iv_lianjie://链接
                // Guards showShare, which indexes into bean's entries without checking them.
                if (list != null && list.size() > 0) {
                    // showShare parses this constant as the index of the entry to share.
                    showShare(Contant.POSIYIONES);
                } else {
                    Toast.makeText(mContext, "分享数据为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_haibao://海报
                if ("https://api.service.example/voip/".equals("https://test.service.example/voip/")){
                    claimShareReward();
                }
                //海报分享界面
                if (list != null && list.size() > 0) {
                    // Renders rl_erweoma at its current on-screen size. The view must already be
                    // laid out, since Bitmap.createBitmap rejects a zero width or height.
                    Bitmap bitmapes = viewConversionBitmap(rl_erweoma);
                    if (bitmapes != null) {
                        showSharephoto(bitmapes);
                    }
                } else {
                    Toast.makeText(mContext, "分享数据为空", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private static List<String> strings;

    public void loadShare() {
        // Every outcome dismisses the dialog: the error callback, a non-2000 code, and both
        // branches of the json check.
        mWaitPorgressDialog.show();
        Map<String, String> params = new HashMap<>();
        // If no UserId is stored, the default "" is sent as the user id.
        params.put("userid",String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
         LogUtils.e("分享有礼图片" + params);
        OkHttpUtils.post().url("https://api.service.example/voip/share/getShare").params(params).build().
                execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {//这个是判断网络请求失败的时候调用的方法
                        //加载失败的时候,关闭弹出框
                        if (mWaitPorgressDialog != null) {
                            mWaitPorgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {//这个是网络请求成功调用的方法,解析数据,然后将数据赋值,或者进行一些UI的处理
                        LogUtils.e("海报2" + response);
                        // Gson maps the body onto share. The code field is read right away, so a
                        // body that parses to null would throw here.
                        share shareBean = new Gson().fromJson(response, share.class);
                        // 2000 is the success code, the same one checked by getInfo and the token
                        // refresh.
                        if (shareBean.getErrorCode() == 2000) {
                            bean = shareBean;
                            if (shareBean.getJson() != null) {
                                list = shareBean.getJson();
                                if (mWaitPorgressDialog != null) {
                                    mWaitPorgressDialog.dismiss();
                                }
                                if (list != null &&  list.size() > 0) {
                                    //Glide  加载织图片信息
                                    Glide.with(mContext).load(list.get(0).getPic()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                            //图片宽高：780 1200
                                            LogUtils.e("海报2图片的大小:" + resource.getWidth() + "," + resource.getHeight());
                                            if (yiMerge < 1) {
                                                // File path on external storage, passed to
                                                // QRCodeUtil along with the content to encode.
                                                String icon_path = Environment.getExternalStorageDirectory() + "/"
                                                        + "erweima_code.png";
                                                //生成二维码
                                                Bitmap icon = Bitmap.createBitmap(228, 228, Bitmap.Config.ARGB_8888);
                                                // Encodes the entry URL with the user id appended.
                                                // For example, a URL ".../s" and user id 42 give
                                                // ".../s?userid=42" in a 228 by 228 image.
                                                Bitmap bitmap = QRCodeUtil.createQRImage(list.get(0).getUrl() + "?userid=" +SharedPreferencesHelper.getInstance().getData("UserId", ""), 228, 228, null, icon_path);

                                                // Works on a 780 by 1200 copy, so the poster size is
                                                // fixed whatever size the source picture has. The
                                                // source is then drawn stretched over the full 780
                                                // by 1200 rectangle.
                                                Bitmap mBitmap = Bitmap.createScaledBitmap(resource, 780, 1200, true);
                                                Canvas cv = new Canvas(mBitmap);
                                                cv.drawBitmap(resource, null, new Rect(0, 0, 780, 1200), null);
                                                if (bitmap != null) {
                                                    // Puts the QR code's top-left corner at (282, 872).
                                                    // With 228 pixels per side it reaches (510, 1100),
                                                    // leaving a 100-pixel strip at the bottom of the
                                                    // 1200-pixel height.
                                                    cv.drawBitmap(bitmap, 282, 872, null);
                                                }
                                                cv.save(Canvas.ALL_SAVE_FLAG);
                                                cv.restore();


                                                // The merged poster is shown only in the view. The
                                                // haibao button shares a fresh snapshot of
                                                // rl_erweoma, not mBitmap.
                                                iv_fenxiang.setImageBitmap(mBitmap);
                                                yiMerge++;
                                            }

                                        }

                                    });
                                    // Runs right after the load is queued, before the image
                                    // arrives.
                                    LogUtils.e("海报2图片:" + list.get(0).getPic());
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

    private static List<String> strUrl;

    // 分享链接
    private void showShare(String s) {
        // The reward request is sent before the dialog opens, whatever the user then does in the
        // dialog.
        claimShareReward();
        int index = 0;
        try {
            // A non-numeric value leaves index at 0, and "1" selects the second entry. An index at
            // or past the entry count makes get throw IndexOutOfBoundsException.
            if (s.trim() != null && s.trim().toString().length() > 0) {
                index = Integer.parseInt(s.trim());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Same link format as the poster's QR code. It is reused for titleUrl, url and siteUrl
        // below.
        String url = bean.getJson().get(index).getUrl() + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "");
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(bean.getJson().get(index).getMajortitle());
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(bean.getJson().get(index).getSecondary());
        // imageUrl是图片的网络路径
        oks.setImageUrl(bean.getJson().get(index).getPic());
        // Platforms that read url instead of titleUrl get the same user-tagged link.
        oks.setUrl(url);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(mContext);
    }

    // 分享海报图片
    private void showSharephoto(Bitmap bitmaps) {
        claimShareReward();
        OnekeyShare oks = new OnekeyShare();
        // Only the image and site name are set, with no title or text. The listener below reports
        // the outcome with a toast.
        oks.setImageData(bitmaps);//此处我选择分享位图
        oks.setSite(getString(R.string.app_name));

        // 将快捷分享的操作结果将通过回调返回
        oks.setCallback(new PlatformActionListener() {

            // Called when the chosen platform reports a failure; it logs and shows "分享失败".
            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                LogUtils.e("分享失败");
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();

            }

            // Called when the platform reports success; it logs and shows "分享成功".
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                LogUtils.e("分享成功");
                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            }

            // Called when the user backs out of the platform; it logs and shows "分享取消".
            @Override
            public void onCancel(Platform platform, int action) {
                LogUtils.e("分享取消");
                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

    //点击分享转换成位图进行分享
    private static Bitmap viewConversionBitmap(View v) {
        // The view's laid-out size, which depends on the screen. The output size below is fixed.
        int w = v.getWidth();
        int h = v.getHeight();
        // 572 by 880 has the same 0.65 ratio as the 780 by 1200 poster (572/880 = 780/1200 =
        // 0.65), so a poster-shaped view keeps its proportions.
        int toW = 572;
        int toH = 880;

        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1660 view needs about 7 MB before
        // scaling.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // draw renders the view and its children into the bitmap through the canvas.
        v.draw(c);
        // Passing false turns off filtering, which is faster than filtered scaling but can look
        // jagged when shrinking.
        return Bitmap.createScaledBitmap(bmp, toW, toH, false);
    }

    private void getInfo() {
        Map<String, String> params = new HashMap<>();
        // Uses the stored Mobile, with "" if absent, plus the fixed ParentId. The token goes in
        // the SDB-Authorization header.
        params.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
        params.put("ParentId", Contant.PARENTID);

        LogUtils.e("爱回馈用户信息" + params);

        OkHttpUtils.post().url("https://api.service.example/voip/userInfo/getBlance")
                .addHeader("SDB-Authorization", String.valueOf(SharedPreferencesHelper.getInstance().getData("Tokens", "")))
                .params(params).build().
                execute(new StringCallback() {

                    // Network failures here are ignored, so the invite code simply stays empty.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {//这个是网络请求成功调用的方法,解析数据,然后将数据赋值,或者进行一些UI的处理
                        UserInfoBean bean = new Gson().fromJson(response, UserInfoBean.class);
                        // A missing json, info or invite code leaves both tv_yaopqing and
                        // yaoqingma unchanged.
                        if (bean.getErrorCode() == 2000) {
                            if (bean.getJson() != null && bean.getJson().getInfo() != null) {
                                if (bean.getJson().getInfo().getInvitecode() != null) {
                                    tv_yaopqing.setText(bean.getJson().getInfo().getInvitecode());
                                    yaoqingma = bean.getJson().getInfo().getInvitecode();
                                }
                            }
                        } else if (bean.getErrorCode() == 1005) {
                            //重新获取TOKEN
                            Map<String, String> parames = new HashMap<>();
                            // Requests a new token with the same Mobile and ParentId as the
                            // original call.
                            parames.put("Mobile", String.valueOf(SharedPreferencesHelper.getInstance().getData("Mobile", "")));
                            parames.put("ParentId", String.valueOf(Contant.PARENTID));
                            OkHttpUtils.post().url("https://api.service.example/voip/sign/getToken")
                                    .params(parames).build().
                                    execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            // Only the token refresh shows a network toast. The
                                            // invite-code request itself fails silently.
                                            ToastUtils.showToast("请检查您的网络");
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {//这个是网络请求成功调用的方法,解析数据,然后将数据赋值,或者进行一些UI的处理
                                            // The new token is stored only on code 2000; any other
                                            // code ends the chain without another request.
                                            Ceshi ceshi = new Gson().fromJson(response, Ceshi.class);
                                            if (ceshi.getErrorCode() == 2000) {
                                                // Stored under "Tokens" first, so the repeated
                                                // getInfo call reads the new value for its header.
                                                SharedPreferencesHelper.getInstance().saveData("Tokens", ceshi.getData());
                                                // Each 1005 followed by a successful refresh starts
                                                // another getInfo call.
                                                getInfo();
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Posts the user id with task type "2" to updateTasksStatus. Network errors are ignored and
     * the response is only logged and parsed.
     */
    private void getMoney() {
        Map<String, String> params = new HashMap<>();
        params.put("subid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("type", "2");
        OkHttpUtils.post().url("https://api.service.example/voip/wapweek/updateTasksStatus").params(params).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {//这个是网络请求成功调用的方法,解析数据,然后将数据赋值,或者进行一些UI的处理
                LogUtils.e("任务" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                // getInteger returns an Integer, and assigning it to int throws
                // NullPointerException when the response has no errorCode.
                int error = jsonObject.getInteger("errorCode");
                String data = jsonObject.getString("data");

            }
        });

    }
    /**
     * 领取分享任务奖励
     */

    private void claimShareReward() {
        // Posts the user id with task type "2" to giveMoneyByTasks. It is called from both share
        // methods, so every share attempt sends a claim.
        LogUtils.e("开始领取奖励");
        Map<String, String> params = new HashMap<>();
        params.put("subid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("type", "2");
        OkHttpUtils.post().url("https://api.service.example/voip/wapweek/giveMoneyByTasks").params(params).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {//这个是网络请求成功调用的方法,解析数据,然后将数据赋值,或者进行一些UI的处理
                LogUtils.e("领取奖励结果" + response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                // As in getMoney, a response without errorCode throws NullPointerException while
                // unboxing. Network errors are ignored.
                int error = jsonObject.getInteger("errorCode");
                String data = jsonObject.getString("data");
            }
        });

    }
}
