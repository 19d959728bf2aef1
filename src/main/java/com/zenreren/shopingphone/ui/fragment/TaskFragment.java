/*
 * Shows the user's weekly sign-in streak, a list of tasks and several shortcut tiles, all filled
 * from one server call. getWeekDay posts the stored user id from both initUI and onResume. On a
 * success code its callback rebuilds the task list, stores the streak in the shared day field and
 * swaps the day icons. onViewClicked sends a user with no stored mobile number to login; otherwise
 * it opens a screen chosen by which tile was tapped, or shows a popup while lightoff and lighton
 * dim and restore the whole window. Views are bound in onCreateView and unbound in onDestroyView,
 * so every view access must fall between those two calls.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.TaskAdapter;
import com.zenreren.shopingphone.model.bean.WeekDayBean;
import com.zenreren.shopingphone.ui.activity.QdDetailActivity;
import com.zenreren.shopingphone.ui.activity.RealNameAuthActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.shop.child.MYShopActivity;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TaskFragment extends BaseMVPCompatFragment {


    @BindView(R.id.buttom)
    LinearLayout buttom;
    @BindView(R.id.task_renwu_list)
    RecyclerView taskRenwuList;
    /**
     * Set by onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those calls.
     */
    Unbinder unbinder;
    @BindView(R.id.day1)
    ImageView day1;
    @BindView(R.id.day2)
    ImageView day2;
    @BindView(R.id.day3)
    ImageView day3;
    @BindView(R.id.day4)
    ImageView day4;
    @BindView(R.id.day5)
    ImageView day5;
    @BindView(R.id.day6)
    ImageView day6;
    @BindView(R.id.day7)
    ImageView day7;
    @BindView(R.id.yi)
    ImageView yi;
    @BindView(R.id.er)
    ImageView er;
    @BindView(R.id.san)
    ImageView san;
    @BindView(R.id.si)
    ImageView si;
    @BindView(R.id.wu)
    ImageView wu;
    @BindView(R.id.liu)
    ImageView liu;
    @BindView(R.id.qi)
    ImageView qi;
    @BindView(R.id.qiandao_day)
    TextView qiandaoDay;
    @BindView(R.id.yq)
    TextView yq;
    @BindView(R.id.task_xiangqing)
    TextView taskXiangqing;
    @BindView(R.id.task_rl_qiandao)
    RelativeLayout taskRlQiandao;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.share)
    RelativeLayout share;
    @BindView(R.id.task_share)
    RelativeLayout taskShare;
    @BindView(R.id.img_shiming)
    ImageView imgShiming;
    @BindView(R.id.renzheng)
    RelativeLayout renzheng;
    @BindView(R.id.img_pengyouquan)
    ImageView imgPengyouquan;
    @BindView(R.id.sharefriend)
    RelativeLayout sharefriend;
    @BindView(R.id.renwu)
    LinearLayout renwu;
    @BindView(R.id.luopanbi)
    TextView luopanbi;
    @BindView(R.id.center)
    RelativeLayout center;
    @BindView(R.id.top)
    LinearLayout top;
    private List<WeekDayBean.JsonBean> mList;
    /**
     * Streak length as text, taken from the last successful response. It stays "0" until one
     * arrives, and it is passed as the "days" extra to the detail screen.
     */
    private String day = "0";
    private TaskAdapter mAdapter;
    /**
     * Replaced with a new window on every tap of the luopanbi tile; the dismiss handlers use
     * whichever window is current.
     */
    private PopupWindow mPopWindow;
    private TextView know;
    private LocationManager lm;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    /**
     * Starts the first fetch once the view is built. onResume also fetches, so on first display
     * two requests may be in flight, and the last response to arrive sets the screen.
     */
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        LogUtils.e("任务页打开");
        getWeekDay();
    }


    /**
     * A new TaskAdapter is built on each call and replaces the previous one, so the list always
     * shows exactly the latest server list. The vertical LinearLayoutManager gives a plain
     * top-to-bottom column.
     */
    private void initTaskList(List<WeekDayBean.JsonBean.TrListBean> list) {
        taskRenwuList.setAdapter(new TaskAdapter(R.layout.item_task_list, list));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRenwuList.setLayoutManager(linearLayoutManager);
    }


    /**
     * Refetching here means that returning from the sign-in, share or auth screens shows an
     * updated streak and task list.
     */
    @Override
    public void onResume() {
        super.onResume();

        getWeekDay();

    }

    //连续签到   获取任务详情数据
    public void getWeekDay() {
        Map<String, String> params = new HashMap<String, String>();
        // Sends the user id saved in SharedPreferences under "UserId", with "" as the default when
        // none is stored.
        params.put("subid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils
                .post()
                .url("https://app.example/voip/wapweek/weeksApp")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored, so the list, the streak text and the icons keep
                    // whatever the last successful response set.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("签到" + response);
                        // The answer may come after the view is gone and its fields unbound.
                        if (getView() == null) {
                            return;
                        }
                        // Gson maps the raw body onto WeekDayBean. The code after this relies on
                        // getJson() being present whenever the error code matches.
                        WeekDayBean weekDayBean = new Gson().fromJson(response, WeekDayBean.class);
                        // The UI is updated only when errorCode equals 2000; any other code leaves
                        // the screen unchanged.
                        if (weekDayBean.getErrorCode() == 2000) {
                            // A null or empty task list skips the rebuild, so the previous adapter
                            // and its rows stay on screen.
                            if (weekDayBean.getJson().getTrList() != null && weekDayBean.getJson().getTrList().size() > 0) {
                                initTaskList(weekDayBean.getJson().getTrList());
                            }

                            // The int streak is converted to a string so that the ladder below can
                            // match it against "1" to "7". For example, a continuity of 3 gives
                            // day "3" and the text "连续签到3天".
                            day = String.valueOf(weekDayBean.getJson().getContinuity());


                            qiandaoDay.setText("连续签到" + day + "天");

                            // For a streak n from 1 to 7, slots 1 to n each get the today image on
                            // dayN and the yiqiandao image on the matching marker (yi, er, san and
                            // so on). A streak of 0 or less matches no branch. Slots beyond n are
                            // not touched here, so they keep the layout's images or whatever an
                            // earlier response set.
                            if (day.equals("1")) {
                                Glide.with(mContext).load(R.mipmap.today).into(day1);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(yi);
                            } else if (day.equals("2")) {
                                Glide.with(mContext).load(R.mipmap.today).into(day1);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(yi);
                                Glide.with(mContext).load(R.mipmap.today).into(day2);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(er);
                            } else if (day.equals("3")) {
                                Glide.with(mContext).load(R.mipmap.today).into(day1);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(yi);
                                Glide.with(mContext).load(R.mipmap.today).into(day2);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(er);
                                Glide.with(mContext).load(R.mipmap.today).into(day3);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(san);
                            } else if (day.equals("4")) {
                                Glide.with(mContext).load(R.mipmap.today).into(day1);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(yi);
                                Glide.with(mContext).load(R.mipmap.today).into(day2);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(er);
                                Glide.with(mContext).load(R.mipmap.today).into(day3);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(san);
                                Glide.with(mContext).load(R.mipmap.today).into(day4);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(si);
                            } else if (day.equals("5")) {
                                Glide.with(mContext).load(R.mipmap.today).into(day1);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(yi);
                                Glide.with(mContext).load(R.mipmap.today).into(day2);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(er);
                                Glide.with(mContext).load(R.mipmap.today).into(day3);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(san);
                                Glide.with(mContext).load(R.mipmap.today).into(day4);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(si);
                                Glide.with(mContext).load(R.mipmap.today).into(day5);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(wu);
                            } else if (day.equals("6")) {
                                Glide.with(mContext).load(R.mipmap.today).into(day1);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(yi);
                                Glide.with(mContext).load(R.mipmap.today).into(day2);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(er);
                                Glide.with(mContext).load(R.mipmap.today).into(day3);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(san);
                                Glide.with(mContext).load(R.mipmap.today).into(day4);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(si);
                                Glide.with(mContext).load(R.mipmap.today).into(day5);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(wu);
                                Glide.with(mContext).load(R.mipmap.today).into(day6);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(liu);
                            } else if (day.equals("7")) {
                                Glide.with(mContext).load(R.mipmap.today).into(day1);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(yi);
                                Glide.with(mContext).load(R.mipmap.today).into(day2);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(er);
                                Glide.with(mContext).load(R.mipmap.today).into(day3);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(san);
                                Glide.with(mContext).load(R.mipmap.today).into(day4);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(si);
                                Glide.with(mContext).load(R.mipmap.today).into(day5);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(wu);
                                Glide.with(mContext).load(R.mipmap.today).into(day6);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(liu);
                                Glide.with(mContext).load(R.mipmap.today).into(day7);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(qi);
                            } else if (weekDayBean.getJson().getContinuity() > 7) {
                                Glide.with(mContext).load(R.mipmap.today).into(day1);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(yi);
                                Glide.with(mContext).load(R.mipmap.today).into(day2);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(er);
                                Glide.with(mContext).load(R.mipmap.today).into(day3);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(san);
                                Glide.with(mContext).load(R.mipmap.today).into(day4);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(si);
                                Glide.with(mContext).load(R.mipmap.today).into(day5);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(wu);
                                Glide.with(mContext).load(R.mipmap.today).into(day6);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(liu);
                                Glide.with(mContext).load(R.mipmap.today).into(day7);
                                Glide.with(mContext).load(R.mipmap.yiqiandao).into(qi);
                            }
                        }

                    }
                });
    }


    /**
     * No presenter backs this screen, so null is returned to the base class.
     */
    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * The base class builds the root view, and ButterKnife then binds the annotated fields to
     * views inside it. Every view field stays null until this runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //返回的View   进行资源绑定
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Unbinding after super clears the view references, which is why the fetch callback checks
     * getView() before touching them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * All nine ids route here, but the login check comes first: a blank stored "Mobile" opens
     * LoginActivty whichever tile was tapped. The center id has no case, so once logged in its tap
     * does nothing.
     */
    @OnClick({R.id.task_xiangqing, R.id.sharefriend, R.id.renzheng, R.id.share, R.id.task_share, R.id.luopanbi, R.id.top, R.id.center, R.id.buttom})
    public void onViewClicked(View view) {

        if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
            startActivity(new Intent(mContext, LoginActivty.class));
        } else {
            switch (view.getId()) {
                // The popup is shown first and the window dimmed after; its dismiss listener
                // undoes the dim.
                case R.id.luopanbi:
                    showPopupWindowjl();
                    lightoff();
                    break;
                // Opens the shop with an empty typeName and the category "全部", which lists every
                // category.
                case R.id.buttom://好物推荐
                    Intent shopIntent = new Intent(mContext, MYShopActivity.class);
                    Bundle shopBundle = new Bundle();
                    shopBundle.putString("typeName", "");
                    shopBundle.putString("category", "全部");//从小进入到大的type 传递参数
                    shopIntent.putExtras(shopBundle);
                    startActivity(shopIntent);
                    break;

                // Passes the current streak string. Before any successful fetch this is "0".
                case R.id.task_xiangqing://详情
                    Intent intent = new Intent(mContext, QdDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("days", day);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    break;

                // share, task_share and sharefriend all open the same SharePoliteActivity with no
                // extras.
                case R.id.share:

                    startActivity(new Intent(mContext, SharePoliteActivity.class));
                    break;

                case R.id.task_share://分享赚

                    startActivity(new Intent(mContext, SharePoliteActivity.class));
                    break;
                case R.id.renzheng://实名认证界面

                    startActivity(new Intent(mContext, RealNameAuthActivity.class));
                    break;
                case R.id.sharefriend://分享赚

                    startActivity(new Intent(mContext, SharePoliteActivity.class));


                    break;

                // Does the same as task_xiangqing: it opens the sign-in detail with the current
                // streak.
                case R.id.top:


                    Intent topIntent = new Intent(mContext, QdDetailActivity.class);
                    Bundle topBundle = new Bundle();
                    topBundle.putString("days", day);
                    topIntent.putExtras(topBundle);
                    startActivity(topIntent);
                    break;
            }
        }

    }


    /**
     * Inflates the luopanbi layout into a full-width, content-height popup centered over the
     * screen, then wires its know button to close it.
     */
    private void showPopupWindowjl() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_luopanbi, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setOutsideTouchable(true);
        // Focus together with a non-null background lets a touch outside the popup or the back key
        // dismiss it, and that runs the onDismiss listener.
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //修改透明度
                lighton();
            }
        });

        // The popup's own content view is used as the anchor. This works because showAtLocation
        // only needs a view to reach the window token.
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        // The button is looked up after show, from the same content view that was inflated above.
        know = contentView.findViewById(R.id.know);

        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss already fires the onDismiss listener, so lighton runs twice here; both
                // calls set alpha to 1, so the result is the same.
                mPopWindow.dismiss();
                lighton();
            }
        });

    }

    //完成任务
    public void completeTask(String type) {

        // Posts the stored user id and the given task type to the task-status endpoint. The reply
        // and any error are only logged, so the screen does not refresh until the next getWeekDay.
        Map<String, String> map = new HashMap<String, String>();
        map.put("subid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        map.put("type", type);
        OkHttpUtils
                .post()
                .url("https://app.example/voip/wapweek/updateTasksStatus")
                .params(map)
                .build()
                .execute(new StringCallback() {

                    // On error the exception is only logged; no retry is made and the user is not
                    // told.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("签到任务" + e);


                    }

                    // The response body is not parsed, so a rejected update looks the same as an
                    // accepted one to the rest of this class.
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("签到任务" + response);

                    }
                });
    }

    /**
     * Sets the activity window's alpha to 0.6, which dims the whole screen behind the popup until
     * lighton sets it back.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Restores full opacity. Callers may run it more than once, because setting alpha to 1 again
     * changes nothing.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }
}
