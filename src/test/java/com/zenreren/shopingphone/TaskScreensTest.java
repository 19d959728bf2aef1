/*
 * Robolectric tests for fragments and screens that load lists from the server rows, and for the X5
 * web page's link handling. host places fragments into a bare FragmentActivity, while the
 * lifecycle tests drive an ActivityController themselves; both settle pending work before checking
 * views. The services tabs swap their content only after a delay, so those tests idle the main
 * looper for 500 ms before checking.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebViewClient;
import com.zenreren.shopingphone.ui.activity.YouzhanActivity;
import com.zenreren.shopingphone.ui.fragment.LvyouWebviewFragment;
import com.zenreren.shopingphone.ui.fragment.NewMyfuwuFragment;
import com.zenreren.shopingphone.ui.fragment.TheticketWebviewFragment;
import com.zenreren.shopingphone.ui.fragment.XiTongXiaoXiFragment;
import com.zenreren.shopingphone.ui.fragment.YouzhanFragment;
import com.zenreren.shopingphone.utils.WebPageNavigationJsObject;
import com.zenreren.shopingphone.utils.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Collections;

/** System messages, the services tabs, gas stations, and the X5 page and its links. */
public class TaskScreensTest extends ShopTestBase {

    /** Nothing in the app opens these fragments: a plain activity hosts them. */
    private FragmentActivity host(Fragment fragment) throws InterruptedException {
        // setup takes the activity through create, start and resume, so the fragment joins a live
        // window.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and builds its view before returning. settle then runs
        // the loads the fragment started.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    @Test
    public void systemMessagesShowNewestFirst() throws Exception {
        signIn("13800000001");
        XiTongXiaoXiFragment messages = start(XiTongXiaoXiFragment.class);
        RecyclerView list = messages.findViewById(R.id.rv_shop);
        // The three seeded messages come newest first, so row 0 is the sign-in message and row 1
        // an order notice.
        assertEquals(3, loaded(list).size());
        assertEquals("签到送罗盘币", text(row(list, 0), R.id.xitong_title));
        assertEquals("您的订单202406010003已发货，请注意查收。", text(row(list, 1), R.id.xitong_content));

        // createtime is now in milliseconds, later than every seeded message, so after the pull to
        // refresh this message must head the four rows.
        state().rows("messages").add(new JSONObject().fluentPut("id", "4").fluentPut("userid", "").fluentPut("title", "新功能上线")
                .fluentPut("content", "加油站已开放。").fluentPut("createtime", String.valueOf(System.currentTimeMillis())));
        pullToRefresh(messages.getWindow().getDecorView());
        assertEquals(4, loaded(list).size());
        assertEquals("新功能上线", text(row(list, 0), R.id.xitong_title));
        // iv_kefu closes this screen.
        messages.findViewById(R.id.iv_kefu).performClick();
        assertTrue(messages.isFinishing());
    }

    @Test
    public void servicesTabsSwitchToTheGasStations() throws Exception {
        NewMyfuwuFragment services = new NewMyfuwuFragment();
        FragmentActivity host = host(services);
        // The first tab's content is the travel web fragment. ll_jiayou switches the labels at
        // once but swaps the content only after the delay.
        assertTrue(services.mContentFrag instanceof LvyouWebviewFragment);

        host.findViewById(R.id.ll_jiayou).performClick();
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_jiayou).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.tv_shangcheng).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
        assertTrue(services.mContentFrag instanceof YouzhanFragment);
        // One child fragment after the switch means the old tab was replaced, not stacked. The gas
        // list then shows two stations.
        assertEquals(1, services.getChildFragmentManager().getFragments().size());
        RecyclerView stations = host.findViewById(R.id.rv_youzhan);
        assertEquals(2, stations.getAdapter().getItemCount());
    }

    @Test
    public void servicesTabSwitchWaitsOutAStopAndIsDroppedWhenTheScreenIsGone() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewMyfuwuFragment()).commitNow();
        settle();
        // Recreating restores the fragment from saved state. The child count of 1 checks that the
        // restored fragment did not add its first tab again.
        controller.recreate();
        settle();
        NewMyfuwuFragment services = fragment(controller.get().getSupportFragmentManager(), NewMyfuwuFragment.class);
        assertEquals(1, services.getChildFragmentManager().getFragments().size());

        controller.get().findViewById(R.id.ll_jiayou).performClick();
        // The delayed switch falls due while the activity is stopped with its state saved, when
        // committing a fragment transaction normally throws IllegalStateException. After start and
        // resume, the gas tab must still be the visible content.
        controller.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        controller.start().resume();
        settle();
        assertTrue(services.mContentFrag instanceof YouzhanFragment && services.mContentFrag.isVisible());

        // This switch is still pending when the activity is destroyed. The test only requires that
        // idling past the delay throws nothing.
        controller.get().findViewById(R.id.ll_taoke).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void gasStationsShowTheirPricesAndNavigation() throws Exception {
        // Worked numbers: the saving is priceOfficial minus priceYfq, 7.50 − 6.95 = 0.55, shown in
        // row 2 after the two seeded stations.
        state().rows("stations").add(new JSONObject().fluentPut("id", "3").fluentPut("gasName", "中海油滨海加油站")
                .fluentPut("oilPriceList", new JSONArray().fluentAdd(new JSONObject().fluentPut("priceYfq", "6.95").fluentPut("priceOfficial", "7.50"))));
        YouzhanActivity gas = start(YouzhanActivity.class);
        assertEquals("0.55", text(row((RecyclerView) gas.findViewById(R.id.rv_youzhan), 2), R.id.jiayou_yijiang));
        View station = row((RecyclerView) gas.findViewById(R.id.rv_youzhan), 0);
        assertEquals("中石化科技园加油站", text(station, R.id.jiayou_name));
        // The first seeded station shows whole prices, 6 against the national 8, so its saving
        // reads 2.
        assertEquals("6", text(station, R.id.chezhubang_price));
        assertEquals("8", text(station, R.id.guobiao));
        assertEquals("2", text(station, R.id.jiayou_yijiang));
        station.performClick();
        // With no map app installed, navigation only toasts.
        station.findViewById(R.id.jiayou_daohang).performClick();
        assertEquals("请安装高德地图", ShadowToast.getTextOfLatestToast());
        gas.findViewById(R.id.common_back).performClick();
        assertTrue(gas.isFinishing());
    }

    @Test
    public void ticketPageLoadsInTheX5ViewAndItsLinksGoToAppsMapsOrLoadWithThePagesHeader() throws Exception {
        FragmentActivity host = host(TheticketWebviewFragment.newInstance());
        X5WebView x5 = host.findViewById(R.id.x5Webview);
        ShadowWebView web = shadowOf((android.webkit.WebView) x5.getView());
        // The X5 view is backed here by an android.webkit.WebView, so ShadowWebView records its
        // loads, headers and JavaScript interfaces.
        assertEquals("https://baike.sogou.com/v165905.htm?fromTitle=%E5%95%86%E5%AD%A6%E9%99%A2", web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("czb") instanceof WebPageNavigationJsObject);
        WebViewClient links = x5.getWebViewClient();

        // A weixin: link is consumed and handed to the system as an ACTION_VIEW intent that
        // carries the same URI.
        assertTrue(links.shouldOverrideUrlLoading(x5, "weixin://wap/pay?prepayid=1"));
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=1"), pay.getData());
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The alipays link in this URL finds no app, so the view toasts
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        links.shouldOverrideUrlLoading(x5, "https://pay.example/?to=alipays://platformapi/startapp");
        assertEquals("未安装相应的客户端", ShadowToast.getTextOfLatestToast());

        // The map site's http link loads in place. An androidamap: link is consumed without
        // loading a page or starting an app.
        links.shouldOverrideUrlLoading(x5, "http://m.amap.com/navi/?dest=1");
        assertEquals("http://m.amap.com/navi/?dest=1", web.getLastLoadedUrl());
        assertTrue(links.shouldOverrideUrlLoading(x5, "androidamap://route?dest=1"));
        assertEquals("http://m.amap.com/navi/?dest=1", web.getLastLoadedUrl());
        assertNull(shadowOf(host).getNextStartedActivity());

        // Other links load in the same view. Once the page's czb object has set a header through
        // setExtraInfoHead, later loads carry that header.
        links.shouldOverrideUrlLoading(x5, "https://czb.example/station/1");
        assertEquals("https://czb.example/station/1", web.getLastLoadedUrl());
        ((WebPageNavigationJsObject) web.getJavascriptInterface("czb")).setExtraInfoHead("czb-token", "t1");
        links.shouldOverrideUrlLoading(x5, "https://czb.example/station/2");
        assertEquals("https://czb.example/station/2", web.getLastLoadedUrl());
        assertEquals(Collections.singletonMap("czb-token", "t1"), web.getLastAdditionalHttpHeaders());
    }
}
