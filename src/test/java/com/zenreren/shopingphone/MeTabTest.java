/*
 * Checks what MyBlackFragment, the fourth tab of MainActivity, shows and starts for two signed-in
 * accounts, for a signed-out offline device and for a server reporting a newer version. Each test
 * sets up the account, server rows or connectivity first. It then calls meTab, which opens the tab
 * and drains the intents started so far, so later assertOpened and nextStarted calls see only what
 * taps on the tab start. Assertions read view texts and visibility, the clipboard, toasts, the
 * latest alert dialog and stored preferences.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.rxbus.RxBus;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.AddressDetailActivity;
import com.zenreren.shopingphone.ui.activity.CollectionActivity;
import com.zenreren.shopingphone.ui.activity.MyCodeActivity;
import com.zenreren.shopingphone.ui.activity.OrderInquiryActivity;
import com.zenreren.shopingphone.ui.activity.OrderTishiActivity;
import com.zenreren.shopingphone.ui.activity.RealNameAuthActivity;
import com.zenreren.shopingphone.ui.activity.RechargeVipZFActivity;
import com.zenreren.shopingphone.ui.activity.RelationActivity;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.ShoppingTrolleyActivity;
import com.zenreren.shopingphone.ui.activity.TickingActivity;
import com.zenreren.shopingphone.ui.activity.UserDetailActivity;
import com.zenreren.shopingphone.ui.activity.detail.PersonalDataActivity;
import com.zenreren.shopingphone.ui.activity.order.MybalanceOrderActivity;
import com.zenreren.shopingphone.ui.activity.partner.PartnerLoginActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenActivity;
import com.zenreren.shopingphone.ui.activity.recharge.ReChargeMoneyActivty;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.my.child.MyBlackFragment;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The me tab, reached from the launcher screen's fourth tab. */
public class MeTabTest extends ShopTestBase {
    /**
     * Set by meTab; its support fragment manager is where MyBlackFragment is looked up.
     */
    private MainActivity main;

    /** Starts the app, taps the me tab and returns its view. */
    private View meTab() throws InterruptedException {
        main = mainTab(R.id.ll_menu_my);
        // The empty body is deliberate: the loop ends only once nextStarted returns null, so the
        // intents MainActivity started while launching are consumed before any test asserts on
        // what a tap opened.
        while (nextStarted() != null) {
            // only what the me tab starts counts below
        }
        // Tests read views from the fragment's own layout, not from the whole activity window.
        return fragment(main.getSupportFragmentManager(), MyBlackFragment.class).getView();
    }

    /**
     * Checks the first account's name, invite label, both balances and VIP badge, with rl_goumai
     * and the offline bar hidden; no dialog appears because the server version matches the app's.
     * Then it issues a new token, changes shopblance and money on the same user object and sends
     * event 10004. The tab must show the new amounts, shopblance in tv_card_data and money in
     * tv_card_money, and the new token must be stored under Tokens.
     */
    @Test
    public void profileShowsTheUserAndRefreshesOn10004WithTokenRenewal() throws Exception {
        JSONObject user = signIn("13800000001");
        View me = meTab();
        assertEquals("小明", text(me, R.id.tv_my_account));
        assertEquals("ID A1001 ", text(me, R.id.tv_namees));
        assertEquals("128.50", text(me, R.id.tv_card_money));
        assertEquals("36.00", text(me, R.id.tv_card_data));
        assertEquals("退出登录", text(me, R.id.btn_exit));
        assertEquals(View.VISIBLE, me.findViewById(R.id.iv_viphuiyuan).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.rl_goumai).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.ll_wangluo).getVisibility());
        assertNull("same version: no update dialog", ShadowAlertDialog.getLatestAlertDialog());

        state().issueToken(user);
        // The returned user object is edited in place, so the refresh after 10004 can only pass if
        // it fetches the user again rather than reusing the figures it showed.
        user.put("shopblance", "40.00");
        user.put("money", "100.00");
        RxBus.get().send(10004);
        // settle comes after the send, so the views are read only once the handling of 10004 has
        // had its turn to run.
        settle();
        assertEquals("40.00", text(me, R.id.tv_card_data));
        assertEquals("100.00", text(me, R.id.tv_card_money));
        assertEquals(user.getString("token"), SharedPreferencesHelper.getInstance().getData("Tokens", ""));
    }

    /**
     * The second account shows rl_goumai where the first hides it. Tapping tv_coppey copies that
     * account's invite code and toasts; confirming the exit dialog puts back the signed-out texts
     * and stores an empty Mobile value.
     */
    @Test
    public void copiesTheInviteCodeAndLogsOut() throws Exception {
        signIn("13800000002");
        View me = meTab();
        assertEquals("小红", text(me, R.id.tv_my_account));
        assertEquals(View.VISIBLE, me.findViewById(R.id.rl_goumai).getVisibility());
        tap(me.findViewById(R.id.tv_coppey));
        assertEquals("A1002", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        tap(me.findViewById(R.id.btn_exit));
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("未登录/注册", text(me, R.id.tv_my_account));
        assertEquals("立即登录", text(me, R.id.btn_exit));
        assertEquals("", SharedPreferencesHelper.getInstance().getData("Mobile", ""));
    }

    @Test
    public void loggedOutShowsPlaceholdersTheOfflineBarAndSendsEveryEntryToLogin() throws Exception {
        // Clearing the active network info makes the device look offline, which is what brings up
        // ll_wangluo.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        View me = meTab();
        assertEquals("未登录/注册", text(me, R.id.tv_my_account));
        assertEquals("邀请码", text(me, R.id.tv_namees));
        assertEquals("0", text(me, R.id.tv_card_money));
        assertEquals("立即登录", text(me, R.id.btn_exit));
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_wangluo).getVisibility());
        // assertOpened follows every tap, so each of these four entries separately has to send a
        // signed-out user to the login screen.
        for (int id : new int[]{R.id.ll_shoucang, R.id.btn_exit, R.id.tv_qiandao, R.id.tv_coppey}) {
            tap(me.findViewById(id));
            assertOpened(LoginActivty.class);
        }
    }

    /**
     * Each row of entries pairs a view id with the screen its tap must start. A screen listed more
     * than once is started only on its first appearance, because opened.add returns false for a
     * repeat. After the loop a few extras are checked exactly: the two ledger rows differ only in
     * types, 2 for ll_yue and 1 for ll_gwj.
     */
    @Test
    public void eachWiredEntryOpensItsScreen() throws Exception {
        signIn("13800000001");
        View me = meTab();
        Object[][] entries = {
                {R.id.chongzhi, ReChargeMoneyActivty.class}, {R.id.tv_qiandao, ReChargeMoneyActivty.class},
                {R.id.tv_tixian, JiFenActivity.class}, {R.id.ll_shezhi, PersonalDataActivity.class},
                {R.id.ll_shoucang, CollectionActivity.class}, {R.id.ll_nuoche, UserDetailActivity.class},
                {R.id.ll_partner_kefu, RelationActivity.class}, {R.id.ll_shouhuo, AddressDetailActivity.class},
                {R.id.rl_goumai, RechargeVipZFActivity.class}, {R.id.ll_wangluo, OrderTishiActivity.class},
                {R.id.ll_about_wes, TickingActivity.class}, {R.id.ll_about_yaoqing, MyCodeActivity.class},
                {R.id.ll_partner_center, PartnerLoginActivity.class}, {R.id.ll_gouwu, ShoppingTrolleyActivity.class},
                {R.id.ll_my_discount, OrderInquiryActivity.class}, {R.id.ll_yue, MybalanceOrderActivity.class},
                {R.id.ll_gwj, MybalanceOrderActivity.class}, {R.id.ll_mingxi, ShopWebviewersActivity.class},
                {R.id.ll_zuji, ShopWebviewersActivity.class}, {R.id.ll_call_shezhi, ShopWebviewersActivity.class},
                {R.id.tv_zaixians, SanfangWebviewActivity.class}, {R.id.ll_info_yinsi, WebViewActivity.class},
                {R.id.ll_info_xieyi, WebViewActivity.class}, {R.id.ll_about_we, WebViewActivity.class},
        };
        Set<Class<?>> opened = new HashSet<>();
        for (Object[] entry : entries) {
            tap(me.findViewById((Integer) entry[0]));
            // asSubclass throws ClassCastException for a class that is not an Activity, so the
            // table may hold only activity classes.
            Class<? extends Activity> screen = ((Class<?>) entry[1]).asSubclass(Activity.class);
            Intent intent = assertOpened(screen);
            if (!opened.add(screen)) continue;
            // The screen is started with the very intent the tap produced, so this checks that the
            // extras it was handed are enough for it not to finish at once.
            Activity activity = start(screen, intent);
            assertFalse(screen.getSimpleName(), activity.isFinishing());
            if (activity instanceof WebViewActivity) {
                // The page is the URL it was handed, under the title it was handed
                View web = activity.findViewById(R.id.common_web);
                assertEquals(intent.getStringExtra("index"), shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
                String title = intent.getStringExtra("indexes");
                // Some entries pass no title extra; for them only the loaded URL is compared.
                if (title != null) assertEquals(title, text(activity, R.id.common_title));
            }
        }
        tap(me.findViewById(R.id.ll_info_yinsi));
        assertOpened(WebViewActivity.class, "index", "https://lp.shopphone.example/weblist/#/privacy");
        tap(me.findViewById(R.id.ll_yue));
        assertOpened(MybalanceOrderActivity.class, "types", "2");
        tap(me.findViewById(R.id.ll_gwj));
        assertOpened(MybalanceOrderActivity.class, "types", "1");
        tap(me.findViewById(R.id.ll_about_yaoqing));
        // This entry's id extra is expected to be the empty string.
        assertOpened(MyCodeActivity.class, "id", "");
    }

    /**
     * Raising the stored androidversion to 1.1, above the 1.0 the app shows in tv_banben, makes
     * the tab open an update dialog. Confirming the dialog must start an ACTION_VIEW intent for
     * the download address.
     */
    @Test
    public void newerServerVersionOffersTheDownload() throws Exception {
        state().rows("appVersions").getJSONObject(0).put("androidversion", "1.1");
        signIn("13800000001");
        meTab();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本！请及时前往浏览器更新", shadowOf(dialog).getMessage().toString());
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/app/shopingphone.apk", view.getDataString());
    }

    /**
     * The UserInfoBean passed as the serializable info extra carries the signed-in mobile. The
     * screen built from that intent shows the mobile plus its verification, binding and version
     * texts. It opens one screen per row and finishes when al_back is tapped.
     */
    @Test
    public void personalDataShowsTheInfoItIsHandedAndOpensItsPages() throws Exception {
        signIn("13800000001");
        tap(meTab().findViewById(R.id.ll_shezhi));
        Intent intent = assertOpened(PersonalDataActivity.class);
        UserInfoBean info = (UserInfoBean) intent.getSerializableExtra("info");
        assertEquals("13800000001", info.getJson().getInfo().getMobile());
        PersonalDataActivity screen = start(PersonalDataActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        assertEquals("13800000001", text(root, R.id.tv_my_phone));
        assertEquals("已认证", text(root, R.id.isrealName));
        assertEquals("未绑定", text(root, R.id.my_wx_status));
        assertEquals("1.0", text(root, R.id.tv_banben));
        Object[][] rows = {{R.id.ll_my_xieyi, WebViewActivity.class}, {R.id.ll_my_renzheng, RealNameAuthActivity.class},
                {R.id.ll_my_fankui, TickingActivity.class}};
        for (Object[] row : rows) {
            tap(root.findViewById((Integer) row[0]));
            assertOpened((Class<?>) row[1]);
        }
        tap(root.findViewById(R.id.al_back));
        assertTrue(screen.isFinishing());
    }
}
