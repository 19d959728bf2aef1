/*
 * Renders a subscriber row: join date, URL-decoded name or a fallback, inviter, team size, a
 * member badge and an avatar loaded with Glide. Tapping tv_xiaoliang copies the subscriber's
 * WeChat id to the system clipboard, or shows a toast when the id is missing. Each constructor
 * runs init, which sets a scale-in animation that replays on every bind.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.FenxaingesBean;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FenxiangesAdapter extends BaseCompatAdapter<FenxaingesBean.JsonBean.SubListBean, BaseViewHolder> {
    private EditText et_tbnumber;
    private CharSequence textctr;
    private XCRoundRectImageView civHead;

    private TextView tv_call_me;
    /**
     * Reassigned on every convert, so these fields hold only the views of the row bound last.
     */
    private TextView tv_xiaoliang;

    public FenxiangesAdapter(@LayoutRes int layoutResId, @Nullable List<FenxaingesBean.JsonBean.SubListBean> data) {
        super(layoutResId, data);
        init();
    }

    public FenxiangesAdapter(@Nullable List<FenxaingesBean.JsonBean.SubListBean> data) {
        super(data);
        init();
    }

    public FenxiangesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final FenxaingesBean.JsonBean.SubListBean item) {
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd");
        // Must parse as epoch milliseconds; null or non-numeric text throws NumberFormatException.
        // The date is formatted in the device's default time zone.
        long createTime = Long.valueOf(item.subscribers.createtime);
        String createDate = sdf.format(new Date(createTime));
        // Kept when username is null or when decoding throws UnsupportedEncodingException.
        String names = "暂无";
        if(item.subscribers.username!=null){
            try {
                // %XX escapes are read as UTF-8 bytes and '+' becomes a space, so "a%20b+c" shows
                // as "a b c"; a malformed escape throws IllegalArgumentException.
                names = URLDecoder.decode(item.subscribers.username, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        civHead=helper.getView(R.id.civ_head);
        tv_xiaoliang=helper.getView(R.id.tv_xiaoliang);
        ImageView iv_huiyuan=helper.getView(R.id.iv_huiyuan);
        helper.setText(R.id.tv_goods_title, names)
                .setText(R.id.tv_times, createDate)
                .setText(R.id.tv_yaoqingren,item.subUsername)
                .setText(R.id.tv_team_num, "团队人数:" + item.subscribers.level1Sub);
        // Any value other than "0" shows the badge; setting visibility in both branches resets
        // views reused from other rows. A null ismember throws NullPointerException.
        if(item.subscribers.ismember.equals("0")){
            iv_huiyuan.setVisibility(View.GONE);
        }else{
            iv_huiyuan.setVisibility(View.VISIBLE);
        };
        // The placeholder portrait fills the view while pic loads.
        Glide.with(mContext)
                .load(item.subscribers.pic)
                .crossFade(300)
                .placeholder(R.drawable.indivicenter_default_portrait)
                .into(civHead);
        // Replaced on each bind, so the click always reads the wxnumber of the item this row
        // currently shows.
        tv_xiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty wxnumber is treated like a missing one and only triggers the toast.
                if(item.subscribers.wxnumber!=null&&item.subscribers.wxnumber.length()>0){
                    ClipboardManager  cm = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", item.subscribers.wxnumber);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("微信号已复制成功，请前往微信进行粘贴添加好友");
                }else{
                    ToastUtils.showToast("该用户未绑定微信号");
                }
            }
        });

    }

    private void init() {
        // 0.8 is the starting scale of each row; isFirstOnly(false) makes the animation run on
        // every bind.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    private UploadListener<FenxaingesBean.JsonBean.SubListBean> uploadListener;

    public void setUploadListener(UploadListener<FenxaingesBean.JsonBean.SubListBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T t);
    }
}
