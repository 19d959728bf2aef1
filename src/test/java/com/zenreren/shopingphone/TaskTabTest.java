/*
 * Robolectric tests for the sign-in streak and the tasks on MainActivity's task tab, and for the
 * sign-in detail screen. signedInDays seeds one sign-in row per day counting back from now, so an
 * n-day streak is n rows ending today. Each test signs in as 13800000001, whose rows use userid
 * 1001. assertPopupDimsUntilKnow serves both screens: the window stays at alpha 0.6 while the
 * popup shows and returns to 1 once know closes it.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.liaoinstan.springview.widget.SpringView;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.QdDetailActivity;
import com.zenreren.shopingphone.ui.activity.RealNameAuthActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.NewMyOrderFragment;
import com.zenreren.shopingphone.ui.fragment.shop.child.MYShopActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The task tab (TaskFragment, TaskAdapter) and the sign-in screen (QdDetailActivity). */
public class TaskTabTest extends ShopTestBase {
    /**
     * Milliseconds in a day, used to date each seeded sign-in.
     */
    private static final long DAY = 86_400_000L;

    /** The user has signed in on each of the last `days` days, today included. */
    private void signedInDays(String userid, int days) {
        // Worked example: days = 3 adds rows dated now, now − 1 day and now − 2 days. Each row
        // gets its own nextId and a shopbalance of 1.00.
        for (int i = 0; i < days; i++) {
            state().rows("signins").add(new JSONObject().fluentPut("id", state().nextId("signins")).fluentPut("userid", userid)
                    .fluentPut("createtime", String.valueOf(System.currentTimeMillis() - i * DAY)).fluentPut("shopbalance", "1.00"));
        }
    }

    /**
     * Takes the latest popup recorded for the application, so call it right after the tap that
     * opens the popup.
     */
    static void assertPopupDimsUntilKnow(Activity activity) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.001f);
        popup.getContentView().findViewById(R.id.know).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void taskTabShowsStreakAndTasksAndOpensTheirScreens() throws Exception {
        signIn("13800000001");
        signedInDays("1001", 3);
        // Opening the me tab shows the task tab and must leave the order fragment hidden.
        MainActivity main = mainTab(R.id.ll_menu_me);
        assertTrue(fragment(main.getSupportFragmentManager(), NewMyOrderFragment.class).isHidden());

        assertEquals("连续签到3天", text(main, R.id.qiandao_day));
        // With a 3-day streak, day3 shows the today image and badge san the signed mark, while
        // day4 is given no image.
        assertEquals(R.mipmap.today, glideModel(main.findViewById(R.id.day3)));
        assertEquals(R.mipmap.yiqiandao, glideModel(main.findViewById(R.id.san)));
        assertNull(glideModel(main.findViewById(R.id.day4)));

        RecyclerView tasks = main.findViewById(R.id.task_renwu_list);
        // There are four tasks: row 1 is sharing, still to do, and row 3 is already claimed.
        assertEquals(4, tasks.getAdapter().getItemCount());
        View share = row(tasks, 1);
        assertEquals("分享朋友", text(share, R.id.name));
        assertEquals("可领取2罗盘币,(每日限领一次)", text(share, R.id.meiri));
        assertEquals("去完成", text(share, R.id.to_next));
        assertEquals("已领取", text(row(tasks, 3), R.id.to_next));

        // Tapping the share task opens the share screen and writes a task record of type 2 with
        // status 1 for user 1001.
        tap(share.findViewById(R.id.to_next));
        assertOpened(SharePoliteActivity.class);
        JSONObject record = state().where("taskRecords", "type", "2").get(0);
        assertEquals("1001", record.getString("userid"));
        assertEquals("1", record.getString("status"));

        // The streak length is passed on as a string extra.
        tap(main, R.id.task_xiangqing);
        assertOpened(QdDetailActivity.class, "days", "3");
    }

    @Test
    public void sevenDayStreakMarksEveryDayAndTapsNeedLogin() throws Exception {
        signIn("13800000001");
        signedInDays("1001", 7);
        MainActivity main = mainTab(R.id.ll_menu_me);

        assertEquals("连续签到7天", text(main, R.id.qiandao_day));
        int[] days = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7};
        int[] badges = {R.id.yi, R.id.er, R.id.san, R.id.si, R.id.wu, R.id.liu, R.id.qi};
        for (int i = 0; i < 7; i++) {
            assertEquals(R.mipmap.today, glideModel(main.findViewById(days[i])));
            assertEquals(R.mipmap.yiqiandao, glideModel(main.findViewById(badges[i])));
        }

        // luopanbi opens the rules popup, which is closed with know before the next taps.
        main.findViewById(R.id.luopanbi).performClick();
        assertPopupDimsUntilKnow(main);
        settle();
        tap(main, R.id.buttom);
        assertOpened(MYShopActivity.class, "category", "全部");
        tap(main, R.id.renzheng);
        assertOpened(RealNameAuthActivity.class);

        // After Mobile is overwritten, the same tap opens the login screen instead.
        SharedPreferencesHelper.getInstance().saveData("Mobile", "");
        tap(main, R.id.renzheng);
        assertOpened(LoginActivty.class);
    }

    @Test
    public void recreatedMainShowsItsTabsOnceAndDropsAnswersForTheOldOnes() throws Exception {
        signIn("13800000001");
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        beforeReplies(() -> { // the stand-in answers the task tab only once its view is gone
            controller.get().findViewById(R.id.ll_menu_me).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            controller.recreate();
        });
        // Counts the tab fragments in fl_container. After recreate, the main tab and the task tab
        // must each appear once, and the shown tab must be visible.
        int tabs = 0;
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.fl_container) tabs++;
        }
        assertEquals(2, tabs);
        assertTrue(controller.get().mContentFrag.isVisible());
    }

    private QdDetailActivity qdDetail(String days) throws InterruptedException {
        return start(QdDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), QdDetailActivity.class).putExtra("days", days));
    }

    @Test
    public void qdDetailSignsInAndPagesTheRecords() throws Exception {
        signIn("13800000001");
        QdDetailActivity a = qdDetail("0");
        RecyclerView records = a.findViewById(R.id.rv_recharge_record);
        // Row 0 is not a record, so the count is 1 plus a first page of 10 records.
        assertEquals(1 + 10, records.getAdapter().getItemCount());

        // With no sign-in dated today, signing in succeeds and sets the streak to 1. The first
        // page reloads, so today's record is row 1 with +1.00 and the count stays 11.
        tap(a, R.id.qiandao);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("连续签到1天", text(a, R.id.qiandao_num));
        assertEquals(1 + 10, records.getAdapter().getItemCount());
        View today = row(records, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(today, R.id.qd_data));
        assertEquals("+1.00", text(today, R.id.qd_num));

        // The SpringView listener is read from its private field so load-more and refresh can be
        // called directly. One load-more brings the count to 1 + 13.
        SpringView.OnFreshListener spring = ReflectionHelpers.getField(a.findViewById(R.id.spring), "listener");
        spring.onLoadmore();
        settle();
        assertEquals(1 + 13, records.getAdapter().getItemCount());

        // layOut lays the list out so getChildCount counts real child views: 14 before the
        // refresh, and only row 0 right after it.
        layOut(records);
        assertEquals(1 + 13, records.getChildCount());
        spring.onRefresh(); // the list shows at once that its rows are dropped for the reload
        layOut(records);
        assertEquals(1, records.getChildCount());
        settle();
    }

    @Test
    public void signInTwiceOrUnknownIsRefusedAndRulesPopup() throws Exception {
        signIn("13800000001");
        signedInDays("1001", 1);
        QdDetailActivity a = qdDetail("1");
        RecyclerView records = a.findViewById(R.id.rv_recharge_record);

        // A sign-in dated today makes a second one refused, and the list stays as it was.
        tap(a, R.id.qiandao);
        assertEquals("今日已签到，请明日再来", ShadowToast.getTextOfLatestToast());
        assertEquals(1 + 10, records.getAdapter().getItemCount());

        // A UserId the server does not know makes the sign-in fail with its own toast.
        SharedPreferencesHelper.getInstance().saveData("UserId", "9999");
        tap(a, R.id.qiandao);
        assertEquals("签到失败", ShadowToast.getTextOfLatestToast());

        // tv_right opens the rules popup.
        a.findViewById(R.id.tv_right).performClick();
        assertPopupDimsUntilKnow(a);
    }
}
