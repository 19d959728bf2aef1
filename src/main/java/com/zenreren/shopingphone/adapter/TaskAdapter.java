/*
 * Binds daily task rows: each task's numeric type picks a label, the reward amount is shown with a
 * once-a-day note for every type except 6, and the completion status picks the button caption.
 * Tapping the button for type 2 or 3 first posts that type and the stored user id through
 * getMyTaskStatus, then opens the matching screen at once without waiting for the reply. Type 6
 * opens real-name authentication without posting. Each constructor calls init so the load
 * animation is configured whichever way the adapter is built.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.WeekDayBean;
import com.zenreren.shopingphone.ui.activity.RealNameAuthActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.fragment.shop.child.MYShopActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TaskAdapter extends BaseCompatAdapter<WeekDayBean.JsonBean.TrListBean, BaseViewHolder> {

    public TaskAdapter(int layoutResId, @Nullable List<WeekDayBean.JsonBean.TrListBean> data) {
        super(layoutResId, data);
        init();
    }

    public TaskAdapter(@Nullable List<WeekDayBean.JsonBean.TrListBean> data) {
        super(data);
        init();
    }

    public TaskAdapter(int layoutResId) {
        super(layoutResId);
        init();
    }
    /**
     * Turning off first-only makes the scale-in animation replay each time a row is bound,
     * including when scrolling back to it.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    /**
     * Sends the user id and task type as a form POST. The request is asynchronous and the
     * callbacks only log, so callers get no result and nothing in the list changes.
     */
    public void getMyTaskStatus(String  type){
        Map<String, String> map = new HashMap<>();
        // The id is read from shared preferences under "UserId" with a default, and String.valueOf
        // turns whatever is stored into text.
        map.put("subid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId","")));
        map.put("type", type);
        OkHttpUtils.post()
                .url("https://voip.example/app/wapweek/updateTasksStatusNew")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // A failed request is only logged, so the click has already opened the next
                    // screen regardless.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        LogUtils.e("领取任务"+e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("领取任务"+response);

                    }
                });

    }

    @Override
    protected void convert(BaseViewHolder helper, WeekDayBean.JsonBean.TrListBean item) {
        // Types outside 1 to 6 leave the name view untouched, so a recycled row keeps its previous
        // text.
        if (item.getTaskList().getType() == 1) {
            helper.setText(R.id.name, "登录软件");
        } else if (item.getTaskList().getType() == 2) {
            helper.setText(R.id.name, "分享朋友");
        } else if (item.getTaskList().getType() == 3) {
            helper.setText(R.id.name, "购物");
        } else if (item.getTaskList().getType() == 4) {
            helper.setText(R.id.name, "看广告");
        } else if (item.getTaskList().getType() == 5) {
            helper.setText(R.id.name, "看新闻");
        }else if (item.getTaskList().getType() == 6) {
            helper.setText(R.id.name, "完善个人信息");
        }


        // A reward of 10 renders as the claim text with 10, followed by the once-per-day note;
        // type 6 gets the same text without the note.
        if (item.getTaskList().getType() != 6){
            helper.setText(R.id.meiri,"可领取" + item.getTaskList().getPresentsg() + "罗盘币" + ",(每日限领一次)");

        }else {
            helper.setText(R.id.meiri,"可领取" + item.getTaskList().getPresentsg() + "罗盘币");

        }


        // Status 0, 1 and 2 map to the to-do, completed and claimed captions; any other value
        // leaves the caption as it was.
        if (item.getCompletestatus() == 0) {
            helper.setText(R.id.to_next, "去完成");
        } else if (item.getCompletestatus() == 1) {
            helper.setText(R.id.to_next, "已完成");
        } else if (item.getCompletestatus() == 2) {
            helper.setText(R.id.to_next, "已领取");
        }
        // The same reward value is shown with a plus prefix, e.g. 10 becomes "+10".
        helper.setText(R.id.jia_money,"+" + item.getTaskList().getPresentsg());

        // A new listener is attached on every bind, replacing the one from the row's previous
        // item, so the click always acts on the item now shown. It is active whatever the
        // completion status.
        helper.getView(R.id.to_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1, 4 and 5 fall through every branch, so their button does nothing on
                // click.
                if (item.getTaskList().getType() == 2) {
                    getMyTaskStatus("2");
                    Intent intent = new Intent(mContext,SharePoliteActivity.class);
                    mContext.startActivity(intent);

                }else if (item.getTaskList().getType() == 3) {
                    getMyTaskStatus("3");
                    Intent intent = new Intent(mContext, MYShopActivity.class);
                    Bundle bundle = new Bundle();
                    // Empty typeName and category extras are passed to the shop screen.
                    bundle.putString("typeName", "");
                    bundle.putString("category", "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
                else if (item.getTaskList().getType() == 6) {
                    Intent intent = new Intent(mContext, RealNameAuthActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
