/*
 * Drives MainActivity under Robolectric and checks what its home tab loads and where its taps
 * lead. Each test starts with launchMain and then reads the home fragment's views through
 * home(id). Server data is read or changed through state(), and offline("getGoods") makes the
 * goods request fail. Routing checks are tables: each row holds the target activity class followed
 * by (extra name, value) pairs, which extras() slices off for assertOpened. Tests needing a user
 * call signIn first. While signed out, login-gated taps are expected to open LoginActivty instead.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.sdk.rxbus.RxBus;
import com.zenreren.sdk.rxbus.Subscribe;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.global.MyApplication;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.zenreren.shopingphone.model.bean.greendao.bean.BannerListBean;
import com.zenreren.shopingphone.model.bean.shop.MyGoodesBean;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.ui.activity.ContactsActivity;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.SignWebviewActivity;
import com.zenreren.shopingphone.ui.activity.YouzhanActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;
import com.zenreren.shopingphone.ui.activity.search.SearchAllActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyJDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyPDDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTJXShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTQGShopActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.HotsVideoFragment;
import com.zenreren.shopingphone.ui.fragment.shop.child.MYShopActivity;
import com.zenreren.shopingphone.utils.QuanAPIHelper;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.fragment.NewMyOrderFragment;
import com.zenreren.shopingphone.ui.fragment.TaskFragment;
import com.zenreren.shopingphone.ui.fragment.my.child.MyBlackFragment;
import com.zenreren.shopingphone.widgets.ScrollTextView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** MainActivity and its home tab against the shop server stand-in. */
public class HomeTabTest extends ShopTestBase {
    /**
     * Set by launchMain and kept so a test can drive lifecycle steps, such as pause().resume(), on
     * the same MainActivity instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Must run before any home(...), goodsIds() or loadMore() call, since all of them read main.
     */
    private void launchMain(Intent intent) throws InterruptedException {
        controller = launch(MainActivity.class, intent);
        main = controller.get();
    }

    /** A view of the home tab (ShopHomeFragment and its header). */
    @SuppressWarnings("unchecked")
    private <T extends View> T home(int id) {
        // The cast is unchecked, so a wrong T only fails as a ClassCastException where the caller
        // assigns the result. getView() is null until the fragment has created its view, so this
        // relies on launchMain having returned.
        return (T) main.shoppingFragment.getView().findViewById(id);
    }

    private List<String> goodsIds() {
        List<String> ids = new ArrayList<>();
        // Reads the items held by the adapter of rv_shop, not the views on screen, so rows that
        // are not laid out are included too. The order is adapter order: after the first page it
        // runs from 25 down to 16.
        for (Object g : loaded(home(R.id.rv_shop))) ids.add(((MyGoodesBean.JsonBean) g).getId());
        return ids;
    }

    /** The (name, value, ...) pairs of a table row from index from on. */
    private static String[] extras(Object[] row, int from) {
        // With the row {Cls, "index", url} and from 1, this yields {"index", url}. A row holding
        // only the class yields an empty array. A from greater than row.length throws
        // NegativeArraySizeException.
        String[] extras = new String[row.length - from];
        System.arraycopy(row, from, extras, 0, extras.length);
        return extras;
    }

    private void loadMore() throws InterruptedException {
        ((BaseQuickAdapter.RequestLoadMoreListener) main.shoppingFragment).onLoadMoreRequested();
        settle();
    }

    @Test
    public void tabsSwitchKeepingStateAndBackGoesHome() throws Exception {
        launchMain(null);
        // The home fragment is captured before switching, so the later assertSame calls can prove
        // that returning reuses this same instance.
        Fragment home = main.mContentFrag;
        assertTrue(home.isVisible());
        tap(main, R.id.ll_menu_me);
        Fragment task = main.mContentFrag;
        assertTrue(task instanceof TaskFragment && task.isVisible() && home.isHidden());
        tap(main, R.id.ll_menu_talk);
        assertTrue(main.mContentFrag instanceof NewMyOrderFragment && main.mContentFrag.isVisible() && task.isHidden());
        tap(main, R.id.ll_menu_my);
        assertTrue(main.mContentFrag instanceof MyBlackFragment && main.mContentFrag.isVisible());
        tap(main, R.id.ll_menu_me);
        // Returning to the task tab must show the very fragment created by the first tap, so tabs
        // are hidden and shown rather than replaced.
        assertSame(task, main.mContentFrag);
        tap(main, R.id.ll_menu_home);
        assertSame(home, main.mContentFrag);
        assertTrue(home.isVisible() && task.isHidden());
        // The home list still holds its first page of 10 goods after the round trip, so switching
        // tabs did not empty or reload it.
        assertEquals(10, goodsIds().size());

        // Back on the home tab is consumed: onKeyDown returns true and starts the launcher's home
        // intent, while the activity does not finish.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Intent launcher = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void deepLinkOpensGoodsDetail() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopingphone://goods?gid=12&userid=1001&shareid=7"));
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        launchMain(link);
        // gid arrives under the extra name goodsid, while userid and shareid keep their names.
        assertOpened(MyShopSearchdpActivity.class, "goodsid", "12", "userid", "1001", "shareid", "7");
    }

    /**
     * Counts posts on bus code 10003. The subscriber method takes no arguments, so only the number
     * of events is observed.
     */
    static class BusCount {
        int events;

        @Subscribe(code = 10003)
        void banner() {
            events++;
        }
    }

    @Test
    public void homeBannerFillsPreferencesTableAndBus() throws Exception {
        BusCount bus = new BusCount();
        // Registered before launch so that posts made while the home tab first loads are counted.
        // It is unregistered in finally so a failed assertion does not leave it on the shared bus
        // for later tests.
        RxBus.get().register(bus);
        try {
            launchMain(null);
            SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();
            // The banner response stores several image urls in shared preferences under these
            // keys.
            assertEquals("https://img.shop.example/ad/phonebg.png", prefs.getData("phonebg", ""));
            assertEquals("https://img.shop.example/ad/zhuce.png", prefs.getData("zhuce", ""));
            assertEquals("https://img.shop.example/ad/recharge.png", prefs.getData("Recharge", ""));
            assertEquals("https://img.shop.example/ad/recharge2.png", prefs.getData("Recharge2", ""));
            assertEquals("https://img.shop.example/ad/adresslist.png", prefs.getData("AdressList", ""));
            List<BannerListBean> table = MyApplication.getDaoInstant().loadAll(BannerListBean.class);
            // The DAO session's BannerListBean table holds the two banner rows, in order.
            assertEquals(2, table.size());
            assertEquals("https://shop.example/ad/1", table.get(0).getUrl());
            // One home load posts seven events on code 10003; the test pins the count, not which
            // calls post them.
            assertEquals(7, bus.events);

            // A pause and resume reloads the banner data. Posts double from 7 to 14, while the
            // table stays at 2 rows, so the reload does not append rows.
            controller.pause().resume();
            settle();
            assertEquals(2, MyApplication.getDaoInstant().loadAll(BannerListBean.class).size());
            assertEquals(14, bus.events);
        } finally {
            RxBus.get().unRegister(bus);
        }
    }

    @Test
    public void goodsListPagesAndRefreshes() throws Exception {
        launchMain(null);
        // First page: the ten newest goods ids, in descending order.
        assertEquals(List.of("25", "24", "23", "22", "21", "20", "19", "18", "17", "16"), goodsIds());
        // The first loadMore runs with getGoods failing and must leave the list as it is. The
        // second, back online, must ask for page 2 again, so the page number advances only when a
        // load succeeds.
        offline("getGoods");
        loadMore();
        offline();
        loadMore();
        assertEquals("the failed page asked for again", List.of("14", "13", "12", "11"), goodsIds().subList(10, 14));
        // Page 2 came back with only four goods, so a further loadMore adds nothing. Goods 11
        // stays in the list even though it is now status 0, because loaded pages are not fetched
        // again.
        state().find("goods", "id", "11").put("status", "0");
        loadMore();
        assertEquals("a short page ends paging", 14, goodsIds().size());

        // Pull to refresh goes back to page 1: the list drops to 10 items. The next loadMore asks
        // for page 2, which now ends at 12 because goods 11 was set to status 0 above.
        pullToRefresh(main.shoppingFragment.getView());
        assertEquals(10, goodsIds().size());
        loadMore();
        assertEquals("page 2 after a refresh", List.of("14", "13", "12"), goodsIds().subList(10, 13));
    }

    private List<String> categoryTexts(ViewPager categories, int page) {
        // getView() is read from the fragment that getItem returns, so this relies on getItem
        // returning the fragment already attached for that page; a new fragment would have a null
        // view.
        Fragment f = ((FragmentStatePagerAdapter) categories.getAdapter()).getItem(page);
        List<String> texts = new ArrayList<>();
        // Items are read from the adapter of the page's rec list and cast to ClassifyBean, so the
        // texts come from data rather than from laid-out views.
        for (Object c : loaded(f.getView().findViewById(R.id.rec))) texts.add(((HomeShopBean.JsonBean.ClassifyBean) c).text);
        return texts;
    }

    @Test
    public void headerShowsBannerCategoriesAndScrollingText() throws Exception {
        launchMain(null);
        Banner banner = home(R.id.dial_banner);
        // Eight banner pages; the code relies on the Banner's first child being its ViewPager.
        assertEquals(8, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        ViewPager categories = home(R.id.vp_fragment);
        // Three category pages, and viewGroup holds one indicator dot per page.
        assertEquals(3, categories.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) home(R.id.viewGroup)).getChildCount());
        assertEquals("   新用户注册即送10罗盘币   自营好货每日10点上新   邀请好友下单赚佣金",
                ((ScrollTextView) home(R.id.tv_scroll)).getText().toString());
        // Before any refresh, page 0 holds 10 tiles, page 1 starts with the four entries checked
        // below, and page 2 holds only the sign-in tile.
        assertEquals(10, categoryTexts(categories, 0).size());
        assertEquals(List.of("会员特权", "免费电话", "加油站", "话费充值"), categoryTexts(categories, 1).subList(0, 4));
        // The pager is moved to page 2 and settled before its tiles are read, since categoryTexts
        // reads that page fragment's view.
        categories.setCurrentItem(2);
        settle();
        assertEquals(List.of("签到"), categoryTexts(categories, 2));

        // Saving lmcount as "1" before the refresh changes what the pages hold. Page 1 gains the
        // three entries checked at positions 3 to 5, and page 2 gains three tiles ahead of the
        // sign-in tile. The dot count stays at 3 rather than growing with each refresh.
        SharedPreferencesHelper.getInstance().saveData("lmcount", "1");
        pullToRefresh(main.shoppingFragment.getView());
        assertEquals("one dot a page after a refresh", 3, ((ViewGroup) home(R.id.viewGroup)).getChildCount());
        assertEquals(List.of("飞猪旅行", "旅行票圈", "加油服务"), categoryTexts(categories, 1).subList(3, 6));
        categories.setCurrentItem(2);
        settle();
        assertEquals(List.of("火车票", "酒店", "美食", "签到"), categoryTexts(categories, 2));
    }

    @Test
    public void bannerTapRoutesByLinkKeyword() throws Exception {
        // Signed in as user 1001 before launch, since several banner targets carry that user's ids
        // in their urls.
        signIn("13800000001");
        launchMain(null);
        ViewPager pager = (ViewPager) ((Banner) home(R.id.dial_banner)).getChildAt(0);
        // Row i is the activity that banner position i must open, followed by its expected extras;
        // rows holding only a class give no extras.
        Object[][] routes = {
                {ShopWebviewersActivity.class, "index", "https://api.shop.example/SbdVoip/noviceClass/index.html?ncParent=1"},
                {MYShopActivity.class, "typeName", ""},
                {SanfangWebviewActivity.class, "index", QuanAPIHelper.getHomePage("1001")},
                {MyTJXShopActivity.class},
                {YouzhanActivity.class},
                {ShopWebviewersActivity.class, "index", "https://api.shop.example/SbdVoip/record/dailyBuy.html?parentid=1"},
                {MyShopSearchdpActivity.class, "goodsid", "12"},
                {WebViewActivity.class, "index", "https://shop.example/topic/summer"},
        };
        for (int i = 0; i < routes.length; i++) {
            ((View) pager.getAdapter().instantiateItem(pager, i)).performClick();
            assertOpened((Class<?>) routes[i][0], extras(routes[i], 1));
        }
    }

    @Test
    public void hotRowsAndTimedSaleTabs() throws Exception {
        launchMain(null);
        RecyclerView hot = home(R.id.rv_shopertimehots);
        // rv_shopertimehots holds only goods that carry a coupon, ten of them, with the most-sold
        // first (num_iid 6006).
        assertEquals("the goods with a coupon", 10, loaded(hot).size());
        assertEquals("most sold first", "6006", ((ShoppingFiedBean.JsonBean.MapDataBean) loaded(hot).get(0)).num_iid);
        assertEquals("the sale goods on sale", 5, loaded(home(R.id.rv_shoperhots)).size());
        assertEquals("the brand's goods", 5, loaded(home(R.id.rv_shoperpinpai)).size());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Maps the current hour to the timed-sale slot that should be marked as selling now:
        // before 10 gives 0, 10 to 15 gives 1, 16 to 17 gives 2, 18 to 19 gives 3, and 20 on gives
        // 4. At 17:30, hour is 17 and now is 2. The test reads the clock itself, so it holds at
        // any hour it runs.
        int now = hour < 10 ? 0 : hour < 16 ? 1 : hour < 18 ? 2 : hour < 20 ? 3 : 4;
        // The three arrays are indexed by slot: tab text, underline, and status label.
        int[] tabs = {R.id.tv_team1, R.id.tv_team2, R.id.tv_team3, R.id.tv_team4, R.id.tv_team5};
        int[] underlines = {R.id.tv_xiahuaxian1, R.id.tv_xiahuaxian2, R.id.tv_xiahuaxian3, R.id.tv_xiahuaxian4, R.id.tv_xiahuaxian5};
        int[] states = {R.id.tv_shijian1, R.id.tv_shijian2, R.id.tv_shijian3, R.id.tv_shijian4, R.id.tv_shijian5};
        assertEquals("抢购中", ((TextView) home(states[now])).getText().toString());
        assertEquals(View.VISIBLE, home(underlines[now]).getVisibility());

        // While signed out, both a hot row and a sale tab open the login screen instead of acting.
        tap(hot.findViewHolderForAdapterPosition(0).itemView);
        assertOpened(LoginActivty.class);
        // (now + 1) % 5 is the slot after the current one, wrapping from 4 to 0.
        tap(home(tabs[(now + 1) % 5]));
        assertOpened(LoginActivty.class);
        signIn("13800000001");
        tap(hot.findViewHolderForAdapterPosition(0).itemView);
        assertOpened(ShopTaobaoDetailActivity.class, "goods_id", "6006");
        tap(((RecyclerView) home(R.id.rv_shoperpinpai)).findViewHolderForAdapterPosition(0).itemView);
        // The intent from the brand row is reused to start the detail screen, which then shows the
        // title of goods 7001.
        Intent brand = assertOpened(ShopTaobaoDetailActivity.class, "goods_id", "7001");
        assertEquals("品牌运动鞋", text(start(ShopTaobaoDetailActivity.class, brand), R.id.tv_gd_tite));

        // One sale row is dropped from the server data before the tab switch. The sale list then
        // shrinks from 5 to 4, which shows the tab fetches again, and the underline moves to the
        // tapped slot.
        state().rows("paipai").remove(0);
        tap(home(tabs[(now + 1) % 5]));
        assertEquals(View.VISIBLE, home(underlines[(now + 1) % 5]).getVisibility());
        assertEquals(View.GONE, home(underlines[now]).getVisibility());
        assertEquals(4, loaded(home(R.id.rv_shoperhots)).size());
        // A loadMore after the tab switch still appends page 2 (10 to 14), so the tab did not
        // reset the goods list's paging.
        loadMore();
        assertEquals("a tab leaves the goods list as it is", 14, goodsIds().size());
    }

    @Test
    public void headerTilesOpenTheirScreensLoginFirst() throws Exception {
        launchMain(null);
        // While signed out, the sign-in tile goes to login, but the guide and video tiles open
        // without a login.
        tap(home(R.id.iv_hongbao));
        assertOpened(LoginActivty.class);
        tap(home(R.id.ll_xinshou));
        assertOpened(WebViewActivity.class, "index", "https://api.shop.example/SbdVoip/record/handbook.html", "indexes", "新手指引");
        tap(home(R.id.ll_zhibo));
        assertOpened(HotsVideoFragment.class);

        signIn("13800000001");
        // The member-privilege url for user 1001, used by the tile table and by the brand loop
        // below.
        String privileges = QuanAPIHelper.getHomePage("1001");
        // Each row holds a view id, the target activity, then the expected extras. A null value is
        // passed to assertOpened as the expected extra value.
        Object[][] tiles = {
                {R.id.tv_pingengduo, SanfangWebviewActivity.class, "index", privileges, "indexes", "会员特权"},
                {R.id.al_shoppping_kefu, WebViewActivity.class, "index", "https://www.heiniubao.com/welfare/sbmt1"},
                {R.id.rl_search_shopping, SearchAllActivity.class},
                {R.id.ll_rexiao, MyTBShopActivity.class, "index", "热销"},
                {R.id.tv_gengduo, SanfangWebviewActivity.class, "index", "https://api.shop.example/SbdVoip/specialSession/index.html?parentId=1&userId=1001"},
                {R.id.tv_resougengduo, MYShopActivity.class, "typeName", "", "category", ""},
                {R.id.tv_jiamgengduo, MYShopActivity.class, "typeName", "", "category", ""},
                {R.id.iv_hongbao, SignWebviewActivity.class, "index", "https://api.shop.example/SbdVoip/waplist/checkIn.html?userid=1001"},
                {R.id.iv_fengqiang, SanfangWebviewActivity.class, "index", "https://api.shop.example/SbdVoip/record/dailyBuy.html?parentid=1&userid=1001"},
                {R.id.iv_hufu, MySearchShopActivity.class, "Name", "美妆护肤"},
                {R.id.iv_lingshi, MySearchShopActivity.class, "Name", "零食"},
                {R.id.iv_meirisx, MySearchShopActivity.class, "Name", ""},
                {R.id.iv_lijigoumai, MyTBShopActivity.class, "index", null},
                {R.id.iv_haohuozc, MyTBShopActivity.class, "index", "好货"},
                {R.id.iv_pinduoduo, MyPDDShopActivity.class},
                {R.id.iv_jd, MyJDShopActivity.class},
        };
        for (Object[] tile : tiles) {
            tap(home((Integer) tile[0]));
            assertOpened((Class<?>) tile[1], extras(tile, 2));
        }
        // Brands and product ids are matched by index. Each brand tile first opens the privileges
        // home page, then one second later opens its product page.
        int[] brands = {R.id.ll_xingbake, R.id.ll_kendeji, R.id.bishengke, R.id.maidanglao, R.id.hanbaowang, R.id.costa};
        String[] products = {"21", "23", "22", "64", "24", "28"};
        for (int i = 0; i < brands.length; i++) {
            tap(home(brands[i]));
            assertOpened(SanfangWebviewActivity.class, "index", privileges, "indexes", "会员特权");
            // Advances the paused main looper's clock by one second so the delayed second start
            // runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertOpened(SanfangWebviewActivity.class, "index", QuanAPIHelper.getProductPage(products[i]), "indexes", "会员特权");
        }
        // The invite tile only shows a toast, and nothing is started.
        tap(home(R.id.iv_yaoqing));
        assertEquals("该功能正在开发中···", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /** Taps the category tile with this text on page page of the category pager. */
    private void tapCategory(ViewPager categories, int page, String text) throws InterruptedException {
        // The page is selected and settled so its fragment has laid-out tiles. Only the
        // RecyclerView's current child views are searched, so a tile that is not laid out cannot
        // be found.
        categories.setCurrentItem(page);
        settle();
        RecyclerView tiles = ((FragmentStatePagerAdapter) categories.getAdapter()).getItem(page).getView().findViewById(R.id.rec);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (text.equals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                // The click goes to the tile's content view, which carries the handler, rather
                // than to the row root.
                tap(tiles.getChildAt(i).findViewById(R.id.content));
                return;
            }
        }
        // Reached only when no laid-out tile's tv_name equals the text.
        throw new AssertionError("no tile " + text);
    }

    @Test
    public void categoryTilesRouteByTextLoginFirst() throws Exception {
        launchMain(null);
        ViewPager categories = home(R.id.vp_fragment);
        // While signed out, a category tile leads to login first.
        tapCategory(categories, 0, "信用卡");
        assertOpened(LoginActivty.class);

        signIn("13800000001");
        // Each row holds the page, the tile text, the target activity, then the expected extras.
        // Tiles are found by their shown text, so reordering them on a page does not break this
        // table.
        Object[][] routes = {
                {0, "信用卡", SanfangWebviewActivity.class, "index", "https://lp.voip-service.example/VoipApp/CreditCard/card.html?userid=1001"},
                {0, "抽大奖", WebViewActivity.class, "index", "https://lp.voip-service.example/VoipApp/dalr/dzp?userid=1001&agentid=1", "indexes", "幸运大转盘"},
                {0, "罗盘优选", MYShopActivity.class, "typeName", "", "category", ""},
                {0, "淘宝特卖", MyTJXShopActivity.class},
                {0, "京东秒杀", MyJDShopActivity.class},
                {0, "今日推荐", MyTBShopActivity.class, "index", "热销"},
                {0, "淘抢购", MyTQGShopActivity.class},
                {0, "9.9包邮", MyTBShopActivity.class, "index", null},
                {0, "淘精选", MyTJXShopActivity.class},
                {0, "拼多多", MyPDDShopActivity.class},
                {1, "会员特权", SanfangWebviewActivity.class, "index", QuanAPIHelper.getHomePage("1001"), "indexes", "会员特权"},
                {1, "免费电话", ContactsActivity.class},
                {1, "加油站", YouzhanActivity.class},
                {1, "话费充值", SanfangWebviewActivity.class, "index", "https://shop.example/channel/17"},
                {2, "签到", SanfangWebviewActivity.class, "index", "https://shop.example/channel/24"},
        };
        for (Object[] route : routes) {
            tapCategory(categories, (Integer) route[0], (String) route[1]);
            assertOpened((Class<?>) route[2], extras(route, 3));
        }
    }
}
