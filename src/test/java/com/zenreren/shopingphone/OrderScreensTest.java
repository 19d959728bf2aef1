/*
 * Tests the order screens reached from MainActivity's tabs: the mall, affiliate and fuel lists
 * inside NewMyOrderFragment, the order detail activities, the circle order list, and the balance
 * and points ledgers. Tests edit rows in state() before starting screens. They read lists through
 * rows, which lays a RecyclerView out and collects one text per bound child. Because binding the
 * last row asks for the next page, rows followed by settle is how paging is driven.
 * failPullAndLoadThenScrollAgain adds a failed refresh and page load first, so the counts after it
 * show paging recovering. Actions are also checked by the status and stock values they write back
 * into the state rows.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.MyShopddZFActivity;
import com.zenreren.shopingphone.ui.activity.MyShoplpZFActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.order.MyOrderActivity;
import com.zenreren.shopingphone.ui.activity.order.MybalanceOrderActivity;
import com.zenreren.shopingphone.ui.activity.order.MyzfOrderActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenActivity;
import com.zenreren.shopingphone.ui.fragment.JiayouOrderFragment;
import com.zenreren.shopingphone.ui.fragment.MyzfOrderFragment;
import com.zenreren.shopingphone.ui.fragment.NewMyOrderFragment;
import com.zenreren.shopingphone.ui.fragment.shop.child.MYShopActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order screens against the stand-in, then the rules they rest on. */
public class OrderScreensTest extends ShopTestBase {
    /**
     * Set by ordersTab or mainTab. The ledger test reuses it to switch to the me tab after the
     * orders tab was opened.
     */
    private MainActivity main;

    /** Offline, a pull and then the load of page 2 (on binding the last of rows) fail; back online, the list is scrolled again. */
    void failPullAndLoadThenScrollAgain(View root, BaseQuickAdapter.RequestLoadMoreListener screen) throws InterruptedException {
        // The pull and the page load triggered by laying the list out both run while offline, so
        // both fail.
        offline("");
        pullToRefresh(root);
        // Laying the list out binds its last row, which queues the page 2 request; settle lets it
        // run before connectivity changes again.
        rows(list(root), R.id.tv_order_title);
        settle();
        offline();
        // The screen is asked for more directly, as a scroll past the last row would, so the
        // failed page is requested once more.
        screen.onLoadMoreRequested();
        settle();
    }

    /**
     * Every list screen here uses the rv_my_order id, so this one lookup serves the fragments and
     * the activities alike.
     */
    static RecyclerView list(View root) {
        return root.findViewById(R.id.rv_my_order);
    }

    /** The texts of view id in each row, after laying the list out (binding the last row asks for the next page). */
    static List<String> rows(RecyclerView rv, int id) {
        layOut(rv);
        List<String> texts = new ArrayList<>();
        // Only the children the RecyclerView has laid out are visited, so rows beyond the laid-out
        // area are not in the result.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            // A hidden text view adds an empty string and a row without the view adds nothing, so
            // the result can be shorter than the child count.
            if (t != null) texts.add(t.getVisibility() == View.VISIBLE ? t.getText().toString() : "");
        }
        return texts;
    }

    /** Taps view id in the row whose title (tv_order_title) is title. */
    void tapRow(RecyclerView rv, String title, int id) throws InterruptedException {
        // indexOf picks the first row with that title. With no match it returns -1, getChildAt(-1)
        // returns null, and the findViewById call throws a NullPointerException.
        int i = rows(rv, R.id.tv_order_title).indexOf(title);
        tap(rv.getChildAt(i).findViewById(id));
    }

    /** A browser on the device that opens url (the JD page stand-in starts only what can be opened). */
    static void browserFor(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        // Only an ACTION_VIEW intent for exactly this URL resolves to the registered entry; other
        // addresses still resolve to nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    /** Signs 1001 in, starts the app and switches to the orders tab. */
    NewMyOrderFragment ordersTab() throws InterruptedException {
        signIn("13800000001");
        // ll_menu_talk is the tab that hosts NewMyOrderFragment.
        main = mainTab(R.id.ll_menu_talk);
        return fragment(main.getSupportFragmentManager(), NewMyOrderFragment.class);
    }

    /** Adds n unpaid copies of seed order 2 (awaiting shipment) for 1001, newer than the seed. */
    void moreOrders(int n) {
        JSONObject seed = state().find("orders", "id", "2");
        for (int i = 0; i < n; i++) {
            // Each copy keeps order 2's other fields, so it shares its status and goods. It gets a
            // fresh id, an orderId ending in 10 plus i, and a createTime one millisecond later per
            // copy: n = 2 gives suffixes 10 and 11 at 1720000000000 and 1720000000001.
            state().rows("orders").add(((JSONObject) seed.clone()).fluentPut("id", state().nextId("orders"))
                    .fluentPut("orderId", "2024070100" + (10 + i)).fluentPut("createTime", String.valueOf(1720000000000L + i)));
        }
    }

    /**
     * With one extra copy the mall list has nine rows, newest first, so the copy of order 2 heads
     * it and order 1 ends it. The affiliate fragment starts hidden and becomes visible on
     * ll_taoke. The fuel list shows station names with the second row's address. tv_dingdan opens
     * a web page whose query carries the parent and user ids.
     */
    @Test
    public void ordersTabShowsItsThreeSubTabsWithTheNewestOrderFirst() throws Exception {
        moreOrders(1);
        NewMyOrderFragment orders = ordersTab();
        FragmentManager fm = orders.getChildFragmentManager();
        assertEquals(Arrays.asList("20000mAh 充电宝", "不锈钢保温杯 500ml", "视频会员月卡", "20000mAh 充电宝", "竹纤维毛巾", "无线蓝牙耳机", "竹纤维毛巾", "20000mAh 充电宝", "无线蓝牙耳机"),
                rows(list(fragment(fm, MyzfOrderFragment.class).getView()), R.id.tv_order_title));
        assertEquals(View.GONE, fragment(fm, MyOrderActivity.class).getView().getVisibility());

        tap(orders.getView().findViewById(R.id.ll_taoke));
        MyOrderActivity affiliate = fragment(fm, MyOrderActivity.class);
        assertFalse(affiliate.isHidden());
        assertEquals(Arrays.asList("已领券，请到淘宝中查看福利", "夏季纯棉T恤"), rows(list(affiliate.getView()), R.id.tv_order_title));

        tap(orders.getView().findViewById(R.id.ll_jiayou));
        assertEquals(Arrays.asList("宝安大道加油站", "南山科技园加油站"), rows(list(fragment(fm, JiayouOrderFragment.class).getView()), R.id.youzhan_name));
        assertEquals("深圳市南山区科技园路8号", rows(list(fragment(fm, JiayouOrderFragment.class).getView()), R.id.youzhan_address).get(1));

        tap(orders.getView().findViewById(R.id.tv_dingdan));
        assertOpened(ShopWebviewersActivity.class, "index", "https://orders.example/Voip/record/backOrder.html?parentid=1&userid=1001");
    }

    /**
     * Order 1 is set to be paid entirely by deduction, so its row, last at adapter position 7,
     * uses the deduction label. Rebinding that same holder to position 0 must restore the plain
     * label. In the same way, rebinding the fuel holder at position 1 to position 0 must clear the
     * address and the picture it held.
     */
    @Test
    public void reusedRowsShowOnlyTheirOwnOrder() throws Exception {
        state().find("orders", "id", "1").fluentPut("cash", "0.00").fluentPut("derate", "159.00");
        NewMyOrderFragment orders = ordersTab();
        FragmentManager fm = orders.getChildFragmentManager();
        RecyclerView mall = list(fragment(fm, MyzfOrderFragment.class).getView());
        layOut(mall);
        RecyclerView.ViewHolder coinPaid = mall.findViewHolderForAdapterPosition(7);
        assertEquals(" 抵扣数额:", text(coinPaid.itemView, R.id.tv_hjlabel));
        mall.getAdapter().bindViewHolder(coinPaid, 0);
        assertEquals("实付款:", text(coinPaid.itemView, R.id.tv_hjlabel));

        tap(orders.getView().findViewById(R.id.ll_jiayou));
        RecyclerView gas = list(fragment(fm, JiayouOrderFragment.class).getView());
        layOut(gas);
        RecyclerView.ViewHolder withStation = gas.findViewHolderForAdapterPosition(1);
        // The picture is waited for first, so the holder really holds a drawable; without this the
        // null check after rebinding would pass even if binding never cleared it.
        awaitPicture(withStation.itemView.findViewById(R.id.jiayou_img));
        gas.getAdapter().bindViewHolder(withStation, 0);
        assertEquals("", text(withStation.itemView, R.id.youzhan_address));
        assertNull(((ImageView) withStation.itemView.findViewById(R.id.jiayou_img)).getDrawable());
    }

    /**
     * Each of the five status tabs must list exactly one order along with its status text; the
     * unpaid tab shows none. Cancelling the unpaid order sets its status to 3 and spec 1101's
     * stock to 71. The tab is then left empty with tv_kong shown.
     */
    @Test
    public void statusTabsFilterAndCancelAnUnpaidOrder() throws Exception {
        View mall = fragment(ordersTab().getChildFragmentManager(), MyzfOrderFragment.class).getView();
        int[] tabs = {R.id.ll_tianmao, R.id.ll_pindd, R.id.ll_jingdonf, R.id.ll_tuihuanhuo, R.id.ll_finishhuo};
        String[] shown = {"无线蓝牙耳机", "20000mAh 充电宝", "竹纤维毛巾", "无线蓝牙耳机", "视频会员月卡"};
        String[] status = {"", "待发货", "待收货", "退款中", "已收货"};
        for (int i = 0; i < tabs.length; i++) {
            tap(mall.findViewById(tabs[i]));
            assertEquals(Arrays.asList(shown[i]), rows(list(mall), R.id.tv_order_title));
            assertEquals(Arrays.asList(status[i]), rows(list(mall), R.id.tv_zhuangtai));
        }

        tap(mall.findViewById(R.id.ll_tianmao));
        tapRow(list(mall), "无线蓝牙耳机", R.id.btn_zt);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("3", state().find("orders", "id", "1").getString("status"));
        assertEquals("71", state().find("goodsSpecs", "id", "1101").getString("stock"));
        assertEquals(0, rows(list(mall), R.id.tv_order_title).size());
        assertEquals(View.VISIBLE, mall.findViewById(R.id.tv_kong).getVisibility());
    }

    /**
     * Opens the shipped order's detail, checks the recipient, address, state and carrier, and
     * copies the waybill and the order number with two taps. The logistics row must open a web
     * view whose URL carries the carrier and the waybill number. Confirming receipt toasts,
     * finishes the screen and sets order 3 to status 5.
     */
    @Test
    public void orderDetailShowsCopiesAndConfirmsReceipt() throws Exception {
        View mall = fragment(ordersTab().getChildFragmentManager(), MyzfOrderFragment.class).getView();
        tap(mall.findViewById(R.id.ll_jingdonf));
        tapRow(list(mall), "竹纤维毛巾", R.id.ll_content);
        MyShoplpZFActivity detail = start(MyShoplpZFActivity.class, assertOpened(MyShoplpZFActivity.class));
        assertEquals("李芳", text(detail, R.id.edit_my_birth));
        assertEquals("浙江省杭州市西湖区文三路90号", text(detail, R.id.edit_site));
        assertEquals("卖家已发货", text(detail, R.id.tv_zhuangtasi));
        assertEquals("shunfeng", text(detail, R.id.tv_infoses));

        tap(detail, R.id.tv_infos);
        assertEquals("SF1234567890", clipboard());
        tap(detail, R.id.tv_zhekou);
        assertEquals("202406010003", clipboard());
        tap(detail, R.id.ll_wuliuinfo);
        assertOpened(WebViewActivity.class, "index", "https://m.kuaidi100.com/app/query/?coname=luopan&nu=SF1234567890&com=shunfeng");

        tap(detail, R.id.tv_duihuan);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals("5", state().find("orders", "id", "3").getString("status"));
    }

    /**
     * The refund popup writes istakeover 2 and the typed reason onto order 2. Paying order 1 from
     * its detail after ticking isCheck ends in the 支付失败 toast and leaves its status at 1.
     */
    @Test
    public void refundAndPayFromTheDetail() throws Exception {
        View mall = fragment(ordersTab().getChildFragmentManager(), MyzfOrderFragment.class).getView();
        tap(mall.findViewById(R.id.ll_pindd));
        tapRow(list(mall), "20000mAh 充电宝", R.id.ll_content);
        MyShoplpZFActivity detail = start(MyShoplpZFActivity.class, assertOpened(MyShoplpZFActivity.class));
        tap(detail, R.id.tv_zhifu);
        View refund = popup();
        ((EditText) refund.findViewById(R.id.edit_beizhu)).setText("不想要了");
        tap(refund.findViewById(R.id.tv_queding));
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        JSONObject refunded = state().find("orders", "id", "2");
        assertEquals("2/不想要了", refunded.getString("istakeover") + "/" + refunded.getString("refundCause"));

        tap(mall.findViewById(R.id.ll_tianmao));
        tapRow(list(mall), "无线蓝牙耳机", R.id.btn_dh);
        detail = start(MyShoplpZFActivity.class, assertOpened(MyShoplpZFActivity.class));
        assertEquals("确定付款", text(detail, R.id.tv_duihuan));
        tap(detail, R.id.isCheck);
        tap(detail, R.id.tv_duihuan);
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        awaitToast("支付失败");
        assertEquals("1", state().find("orders", "id", "1").getString("status"));
    }

    /**
     * Renews the token before the me tab opens and checks that the new one is stored. ll_my_kef on
     * the me tab must bring up the orders tab with the affiliate sub-tab visible. A coupon row
     * opens a web view and an expired one only toasts. On ll_pindd a row's tap starts an
     * ACTION_VIEW intent. On ll_jingdonf the tap starts the row's address only after browserFor
     * has registered a handler for it.
     */
    @Test
    public void affiliateOrdersFromTheMeTabRenewTheTokenAndOpenCoupons() throws Exception {
        JSONObject user = signIn("13800000001");
        state().issueToken(user);
        main = mainTab(R.id.ll_menu_my);
        tap(main, R.id.ll_my_kef);
        NewMyOrderFragment orders = fragment(main.getSupportFragmentManager(), NewMyOrderFragment.class);
        MyOrderActivity affiliate = fragment(orders.getChildFragmentManager(), MyOrderActivity.class);
        assertTrue(orders.isVisible() && affiliate.isVisible());
        assertEquals(user.getString("token"), SharedPreferencesHelper.getInstance().getData("Tokens", ""));
        RecyclerView rv = list(affiliate.getView());
        assertEquals(Arrays.asList("已领券，请到淘宝中查看福利", "夏季纯棉T恤"), rows(rv, R.id.tv_order_title));

        tapRow(rv, "夏季纯棉T恤", R.id.ll_content);
        assertOpened(WebViewActivity.class, "index", "https://uland.taobao.example/coupon/edetail?itemId=58000001");
        tapRow(rv, "已领券，请到淘宝中查看福利", R.id.ll_content);
        assertEquals("该商品优惠券已失效", ShadowToast.getTextOfLatestToast());

        tap(affiliate.getView().findViewById(R.id.ll_pindd));
        assertEquals(Arrays.asList("29.9"), rows(rv, R.id.tv_tbmoney));
        tapRow(rv, "拼团抽纸 24包", R.id.ll_content);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        tap(affiliate.getView().findViewById(R.id.ll_jingdonf));
        browserFor("https://coupon.jd.example/ilink/get?skuId=100012345");
        tapRow(rv, "京东自营 机械键盘", R.id.ll_content);
        assertEquals("https://coupon.jd.example/ilink/get?skuId=100012345", nextStarted().getDataString());
    }

    /**
     * MyzfOrderActivity lists eight orders, the seventh marked paid. Tapping the coupon-code order
     * shows the code in a dialog; its negative button copies the code and starts a page whose
     * index extra is the exchange address. Another order opens MyShopddZFActivity with its order
     * and waybill numbers.
     */
    @Test
    public void circleOrdersOpenTheCouponDialogOrTheDetail() throws Exception {
        signIn("13800000001");
        MyzfOrderActivity circle = start(MyzfOrderActivity.class);
        RecyclerView rv = list(circle.getWindow().getDecorView());
        assertEquals(8, rows(rv, R.id.tv_order_title).size());
        assertEquals("已支付", rows(rv, R.id.tv_zhuangtai).get(6));

        tapRow(rv, "视频会员月卡", R.id.ll_content);
        assertEquals("VIP8F3K2Q7M", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tapDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("VIP8F3K2Q7M", clipboard());
        assertEquals("https://shop.example/exchange/video", nextStarted().getStringExtra("index"));

        tapRow(rv, "竹纤维毛巾", R.id.ll_content);
        MyShopddZFActivity detail = start(MyShopddZFActivity.class, assertOpened(MyShopddZFActivity.class));
        assertEquals("订单号:202406010005", text(detail, R.id.order_dd_number));
        assertEquals("运单号:YT9876543210", text(detail, R.id.order_dd_express));
    }

    @Test
    public void circleOrdersPageOnPastAFailedRefreshAndLoadAndStartAgainOnReturn() throws Exception {
        // Twelve copies plus the eight seed orders make twenty, two pages of ten. Both are loaded
        // once paging recovers. Pause and resume reload from page one, leaving ten, and a layout
        // plus settle brings back the second ten.
        moreOrders(12);
        signIn("13800000001");
        ActivityController<MyzfOrderActivity> circle = launch(MyzfOrderActivity.class, null);
        View root = circle.get().getWindow().getDecorView();
        failPullAndLoadThenScrollAgain(root, circle.get());
        assertEquals(20, loaded(list(root)).size());
        circle.pause().resume();
        settle();
        assertEquals(10, loaded(list(root)).size());
        rows(list(root), R.id.tv_order_title);
        settle();
        assertEquals(20, loaded(list(root)).size());
    }

    /**
     * The mall list recovers to twenty as above. Ten copies of coupon 58000001 bring the affiliate
     * list to twelve, loaded after a token renewal and the failed pull and load. ll_taobao
     * followed by a layout still shows those twelve. Once the type 1 row is removed, ll_tianmao
     * lists nothing.
     */
    @Test
    public void ordersTabListsPageOnPastFailuresATokenRenewalAndATabTap() throws Exception {
        moreOrders(12);
        JSONObject coupon = state().find("affiliateOrders", "cid", "58000001");
        for (int i = 0; i < 10; i++) {
            state().rows("affiliateOrders").add(((JSONObject) coupon.clone()).fluentPut("id", state().nextId("affiliateOrders")));
        }
        NewMyOrderFragment orders = ordersTab();
        MyzfOrderFragment mall = fragment(orders.getChildFragmentManager(), MyzfOrderFragment.class);
        failPullAndLoadThenScrollAgain(mall.getView(), mall);
        assertEquals(20, loaded(list(mall.getView())).size());

        tap(orders.getView().findViewById(R.id.ll_taoke));
        MyOrderActivity taoke = fragment(orders.getChildFragmentManager(), MyOrderActivity.class);
        View affiliate = taoke.getView();
        // The token is renewed just before the affiliate requests, so they run with a token other
        // than the one stored at sign-in.
        state().issueToken(state().user("13800000001"));
        failPullAndLoadThenScrollAgain(affiliate, taoke);
        assertEquals(12, loaded(list(affiliate)).size());
        tap(affiliate.findViewById(R.id.ll_taobao));
        rows(list(affiliate), R.id.tv_order_title);
        settle();
        assertEquals(12, loaded(list(affiliate)).size());
        state().rows("affiliateOrders").remove(state().find("affiliateOrders", "type", "1"));
        tap(affiliate.findViewById(R.id.ll_tianmao));
        assertEquals(0, loaded(list(affiliate)).size());
    }

    /**
     * ll_yue on the me tab opens the balance ledger at 128.50 with three rows whose amounts carry
     * + or - by direction. There tv_tixian opens JiFenActivity and tv_shuoming shows a popup.
     * After ll_tianmao the ledger shows 36.00 with other rows, and tv_tixian opens MYShopActivity
     * instead.
     */
    @Test
    public void ledgersFromTheMeTabWithSignsAndButtons() throws Exception {
        ordersTab();
        tap(main, R.id.ll_menu_my);
        state().issueToken(state().user("13800000001"));
        tap(main, R.id.ll_yue);
        MybalanceOrderActivity ledger = start(MybalanceOrderActivity.class, assertOpened(MybalanceOrderActivity.class));
        RecyclerView rv = list(ledger.getWindow().getDecorView());
        assertEquals("128.50", text(ledger, R.id.tv_mongey));
        assertEquals(Arrays.asList("商城购物", "提现", "分享佣金"), rows(rv, R.id.tv_order_title));
        assertEquals(Arrays.asList("-19.80", "-50.00", "+20.00"), rows(rv, R.id.tv_tbmoney));
        tap(ledger, R.id.tv_tixian);
        assertOpened(JiFenActivity.class);
        tap(ledger, R.id.tv_shuoming);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        tap(ledger, R.id.ll_tianmao);
        assertEquals("36.00", text(ledger, R.id.tv_mongey));
        assertEquals(Arrays.asList("+1.98", "-3.00", "+1.00"), rows(rv, R.id.tv_tbmoney));
        tap(ledger, R.id.tv_tixian);
        assertOpened(MYShopActivity.class);
    }

    /**
     * After paging the mall list holds twenty orders. ll_pindd then shows 13: order 2 plus its
     * twelve copies, which share its status, and the layout and settle after the tab switch fetch
     * the second page.
     */
    @Test
    public void selfShopOrdersPageOnAndStartAgainAfterATabSwitch() throws Exception {
        moreOrders(12);
        View mall = fragment(ordersTab().getChildFragmentManager(), MyzfOrderFragment.class).getView();
        rows(list(mall), R.id.tv_order_title);
        settle();
        assertEquals(20, rows(list(mall), R.id.tv_order_title).size());
        settle();
        tap(mall.findViewById(R.id.ll_pindd));
        rows(list(mall), R.id.tv_order_title);
        settle();
        assertEquals(13, rows(list(mall), R.id.tv_order_title).size());
    }

    /**
     * Twelve entries of one each for the second account fill more than a page of ten. Recovery
     * brings all twelve and a total of 12.00. ll_taobao has no entries for this account, so the
     * list empties, tv_kong shows and the total reads 0. Returning to ll_tianmao pages back to
     * twelve.
     */
    @Test
    public void ledgerPagesOnAndAnEmptyLedgerEmptiesTheList() throws Exception {
        JSONObject user = signIn("13800000002");
        for (int i = 0; i < 12; i++) state().ledger(user, "1", "签到奖励", BigDecimal.ONE);
        MybalanceOrderActivity ledger = start(MybalanceOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MybalanceOrderActivity.class).putExtra("types", "1"));
        RecyclerView rv = list(ledger.getWindow().getDecorView());
        assertEquals(10, loaded(rv).size());
        failPullAndLoadThenScrollAgain(ledger.getWindow().getDecorView(), ledger);
        assertEquals(12, rows(rv, R.id.tv_order_title).size());
        assertEquals("12.00", text(ledger, R.id.tv_mongey));

        tap(ledger, R.id.ll_taobao);
        assertEquals(0, rows(rv, R.id.tv_order_title).size());
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.tv_kong).getVisibility());
        assertEquals("0", text(ledger, R.id.tv_mongey));
        tap(ledger, R.id.ll_tianmao);
        rows(rv, R.id.tv_order_title);
        settle();
        assertEquals(12, loaded(rv).size());
    }

    /**
     * Opens the detail of each of the eight rows in list order, newest first. Each row is recorded
     * as state text, the tv_zhifu text when it is visible, and the tv_duihuan text. The list is
     * laid out again before every click, so getChildAt(i) is read from a fresh layout after the
     * previous detail was started.
     */
    @Test
    public void detailButtonsFollowTheOrderState() throws Exception {
        View mall = fragment(ordersTab().getChildFragmentManager(), MyzfOrderFragment.class).getView();
        RecyclerView rv = list(mall);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            rows(rv, R.id.tv_order_title);
            rv.getChildAt(i).findViewById(R.id.ll_content).performClick();
            MyShoplpZFActivity detail = start(MyShoplpZFActivity.class, assertOpened(MyShoplpZFActivity.class));
            View zhifu = detail.findViewById(R.id.tv_zhifu);
            seen.add(text(detail, R.id.tv_zhuangtasi) + "|" + (zhifu.getVisibility() == View.VISIBLE ? text(detail, R.id.tv_zhifu) : "") + "|" + text(detail, R.id.tv_duihuan));
        }
        assertEquals(Arrays.asList("申请退款成功，退款处理中||已完成", "交易完成||已完成", "该订单已失效||已完成",
                "申请退款失败|联系客服|已完成", "退款中||确认收货", "卖家已发货|申请退款|确认收货",
                "商品待发货|申请退款|确认收货", "等待买家付款|联系客服|确定付款"), seen);
    }

    /**
     * Order 1 becomes a 19.80 video card with payMethod 3. With 10.00 in the account the pay tap
     * only toasts 余额不足. With 128.50, a newly started detail from the same intent toasts success,
     * finishes and sets status 2.
     */
    @Test
    public void payingByBalanceNeedsEnoughMoneyAndGivesACouponCode() throws Exception {
        JSONObject order = state().find("orders", "id", "1");
        order.fluentPut("payMethod", "3").fluentPut("goodsgoodsId", "14").fluentPut("goodsId", "1401")
                .fluentPut("goodsText", "视频会员月卡").fluentPut("price", "19.80").fluentPut("cash", "19.80");
        View mall = fragment(ordersTab().getChildFragmentManager(), MyzfOrderFragment.class).getView();
        JSONObject user = state().user("13800000001");
        user.put("money", "10.00");
        tap(mall.findViewById(R.id.ll_tianmao));
        tapRow(list(mall), "视频会员月卡", R.id.ll_content);
        Intent open = assertOpened(MyShoplpZFActivity.class);
        tap(start(MyShoplpZFActivity.class, open).findViewById(R.id.tv_duihuan));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        user.put("money", "128.50");
        // A new detail is started rather than reusing the first, so it works from the raised money
        // value on the user row.
        MyShoplpZFActivity detail = start(MyShoplpZFActivity.class, open);
        tap(detail, R.id.tv_duihuan);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals("2", order.getString("status"));
    }
}
