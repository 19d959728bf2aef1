/*
 * Drives the shop screens end to end on Robolectric against the per-test server set up by
 * ShopTestBase, then checks both what the screens show and the rows the server state holds
 * afterwards. The covered screens are the mall list, goods detail, spec popup, favourites, shop
 * cards, single and cart checkout, hot goods and the user's own shop. Each test seeds or edits
 * state() first, starts a screen, taps through it with settle after each step, and reads results
 * from views, toasts, started intents and state rows. The helpers here wrap the base class's tap,
 * row and beforeReplies into shapes these tests reuse.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.adapter.ShangchengAdapter;
import com.zenreren.shopingphone.model.bean.ShangchengBean;
import com.zenreren.shopingphone.model.bean.shop.MyGoodesBean;
import com.zenreren.shopingphone.ui.activity.AddressXZDetailActivity;
import com.zenreren.shopingphone.ui.activity.MyShopActivity;
import com.zenreren.shopingphone.ui.activity.MyShopInfoActivity;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zenreren.shopingphone.ui.activity.MyShopZFSrarchdpActivity;
import com.zenreren.shopingphone.ui.activity.MyShopcatZFActivity;
import com.zenreren.shopingphone.ui.activity.MyShopremenActivity;
import com.zenreren.shopingphone.ui.activity.ShoppingTrolleyActivity;
import com.zenreren.shopingphone.ui.fragment.shop.child.MYShopActivity;
import com.zenreren.shopingphone.widgets.ViewPapgerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;


/**
 * Every test runs signed in as the same seeded user, whose id the assertions read as "1001".
 */
public class ShopScreensTest extends ShopTestBase {

    /**
     * Runs before each test, after the base class has started the server, so state().user can find
     * the mobile.
     */
    @Before
    public void login() {
        signIn("13800000001");
    }

    /**
     * Detail-screen intent; the screen reads the goods to show from the "goodsid" extra.
     */
    private static Intent goods(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), MyShopSearchdpActivity.class).putExtra("goodsid", id);
    }

    /** Taps the row at position of the list id under root. */
    private void tapRow(View root, int list, int position) throws Exception {
        // row lays the list out first, so positions beyond the first screen can still be tapped.
        tap(row(root.findViewById(list), position));
    }

    /** Starts screen and taps on it before the server answers, then settles. */
    private <T extends Activity> T beforeReplies(Class<T> screen, Intent intent, Consumer<T> taps) throws InterruptedException {
        // Only built here, not yet created; setup inside the lambda creates and resumes it while
        // replies are held.
        ActivityController<T> started = Robolectric.buildActivity(screen, intent);
        // taps therefore reach the screen before any of its requests are answered, which is how
        // the tests check that a user choice survives a late default.
        beforeReplies(() -> taps.accept(started.setup().get()));
        // The same instance that took the early taps, already settled by the base beforeReplies.
        return started.get();
    }

    /** Taps the address button of screen and hands back picked(). */
    private static void pick(Activity screen, int button) {
        // The click must start the address picker, or assertOpened fails before any result is
        // delivered.
        screen.findViewById(button).performClick();
        // Feeds picked() back through onActivityResult with RESULT_OK, as the picker itself would.
        shadowOf(screen).receiveResult(assertOpened(AddressXZDetailActivity.class), Activity.RESULT_OK, picked());
    }

    /**
     * Both filters are sent empty, which the tests treat as the unfiltered mall.
     */
    private static Intent mall() {
        return new Intent(RuntimeEnvironment.getApplication(), MYShopActivity.class).putExtra("typeName", "").putExtra("category", "");
    }

    /**
     * Paging, category filter, search and a miss are checked in one flow, so each step builds on
     * the list the last one left.
     */
    @Test
    public void mallListsBannerCategoriesPagedGoodsAndSearches() throws Exception {
        // Eight copies of goods "12" with ids "90" to "97" and distinct titles, which makes the
        // paged total large enough for a third page.
        for (int i = 0; i < 8; i++) {
            state().rows("goods").add(((JSONObject) state().find("goods", "id", "12").clone()).fluentPut("id", "9" + i).fluentPut("goodstext", "充电宝" + i));
        }
        // launch, not start, keeps the controller so the screen can be paused and resumed later.
        ActivityController<MYShopActivity> screen = launch(MYShopActivity.class, mall());
        MYShopActivity mall = screen.get();
        // The banner's first child is its pager; the seed gives two banner slides.
        assertEquals(2, ((ViewPager) ((Banner) mall.findViewById(R.id.dial_banner)).getChildAt(0)).getAdapter().getCount());
        RecyclerView goods = mall.findViewById(R.id.rv_shoping);
        List<?> rows = loaded(goods);
        // The first request returns one page of 10 rows.
        assertEquals(10, rows.size());
        mall.onLoadMoreRequested();
        settle();
        // rows still points at the adapter's list, so the second page of 10 shows up in it without
        // reading it again.
        assertEquals(20, rows.size());
        // Resuming must not restart paging: the next load still appends, and the total ends at 22
        // rather than a duplicated page.
        screen.pause().resume();
        mall.onLoadMoreRequested();
        settle();
        // Read again because the adapter may hold a new list object after the resume.
        rows = loaded(goods);
        assertEquals(22, rows.size());

        // Position 2 of the category row narrows the goods to that category, leaving 7 rows headed
        // by the umbrella.
        tapRow(mall.getWindow().getDecorView(), R.id.rv_shops, 2);
        rows = loaded(goods);
        assertEquals(7, rows.size());
        assertEquals("全自动晴雨伞", text(goods.getChildAt(0), R.id.tv_goods_title));
        // Typing alone does not search; the search runs on tapping tv_exit.
        type(mall, R.id.edit_search, "耳机");
        tap(mall, R.id.tv_exit);
        rows = loaded(goods);
        assertEquals(1, rows.size());
        tapRow(mall.getWindow().getDecorView(), R.id.rv_shoping, 0);
        // A goods row opens the detail screen with that goods' id.
        assertEquals("11", shadowOf(mall).getNextStartedActivity().getStringExtra("goodsid"));
        type(mall, R.id.edit_search, "没有这件");
        tap(mall, R.id.tv_exit);
        // A search with no match empties the list and shows the ic_loading view rather than
        // keeping old rows.
        assertEquals(0, loaded(goods).size());
        assertEquals(View.VISIBLE, mall.findViewById(R.id.ic_loading).getVisibility());
    }

    /**
     * Adapter rows are MyGoodesBean.JsonBean on the mall list, so their ids can be compared
     * directly.
     */
    private static String goodsId(RecyclerView goods, int i) {
        return ((MyGoodesBean.JsonBean) loaded(goods).get(i)).getId();
    }

    /**
     * Covers a failed category request, a failed page that must be asked for again, and a reload
     * that drops goods already opened.
     */
    @Test
    public void mallListsWithoutCategoriesRetriesAFailedPageAndDropsTheOpenedGoods() throws Exception {
        // Only the category route fails; the goods route still answers.
        offline("selfShopNewIndex");
        ActivityController<MYShopActivity> screen = launch(MYShopActivity.class, mall());
        MYShopActivity mall = screen.get();
        RecyclerView goods = mall.findViewById(R.id.rv_shoping);
        assertEquals("the goods without the categories", 10, loaded(goods).size());
        // The next page fails as on a lost network; the page counter must not move past it.
        offline("getGoods");
        mall.onLoadMoreRequested();
        settle();
        offline();
        mall.onLoadMoreRequested();
        settle();
        // After the network returns, row 10 is "14", the first row of the page that failed, so no
        // page was skipped.
        assertEquals("the failed page asked for again", "14", goodsId(goods, 10));

        // Row 2 is goods "23", which opens its detail screen.
        tapRow(mall.getWindow().getDecorView(), R.id.rv_shoping, 2);
        assertOpened(MyShopSearchdpActivity.class, "goodsid", "23");
        // With this flag saved, the resume reloads the list without the opened goods: 13 rows,
        // first "25", and "22" moving up to position 2.
        SharedPreferencesHelper.getInstance().saveData("ok", "ok");
        screen.pause().resume();
        assertEquals(13, loaded(goods).size());
        assertEquals("25", goodsId(goods, 0));
        assertEquals("22", goodsId(goods, 2));

        // Search still works after the reload.
        type(mall, R.id.edit_search, "耳机");
        tap(mall, R.id.tv_exit);
        assertEquals(1, loaded(goods).size());
    }

    /**
     * Prices, stock, share text, coin rebate, favourite state and default address all come from
     * the goods "11" and user seed.
     */
    @Test
    public void goodsDetailShowsGoodsPicturesAndServices() throws Exception {
        MyShopSearchdpActivity detail = start(MyShopSearchdpActivity.class, goods("11"));
        assertEquals("159.00", text(detail, R.id.tv_gd_price));
        assertEquals("无线蓝牙耳机", text(detail, R.id.tv_gd_shop));
        assertEquals("库存:120", text(detail, R.id.tv_kucun));
        assertEquals("分享赚159.00元", text(detail, R.id.tv_goods_yuan));
        // The rebate reads ten times the 159.00 price.
        assertEquals("返1590.00罗盘币", text(detail, R.id.tv_goods_neironm));
        assertEquals("已收藏", text(detail, R.id.tv_sc));
        // Name and region of the user's default address, joined by single spaces.
        assertEquals("王小明 广东省 深圳市 南山区", text(detail, R.id.tv_addres));

        ViewPager pictures = (ViewPager) ((Banner) detail.findViewById(R.id.banner_shopping_mall)).getChildAt(0);
        // The seed gives goods "11" four pictures.
        assertEquals(4, pictures.getAdapter().getCount());
        tap(pictures.getChildAt(1));
        Intent viewer = assertOpened(ViewPapgerActivity.class);
        // The tapped page index is passed on zero-based: page 1 is sent as position 1.
        assertEquals(1, viewer.getIntExtra("position", -1));
        // The viewer counts from one, so position 1 of 4 shows "2/4".
        assertEquals("2/4", text(start(ViewPapgerActivity.class, viewer), R.id.tv_index));

        tap(detail, R.id.ll_fuwu);
        // The services popup fills the first slot with title and text on two lines and hides the
        // fourth, for which there is nothing to show.
        assertEquals("正品保障\n平台自营，假一赔十", text(popup(), R.id.tv_fuwu1));
        assertEquals(View.GONE, popup().findViewById(R.id.fuwu4).getVisibility());
    }
    /**
     * Checks that quantity follows stock when the spec changes, that the colour is carried into
     * the cart, and that a repeat add is refused.
     */
    @Test
    public void specPopupChoosesSpecColourQuantityAndAddsToCart() throws Exception {
        // Spec "1102" is left with a stock of 2, so the clamp and the refusals are visible.
        state().find("goodsSpecs", "id", "1102").put("stock", "2");
        MyShopSearchdpActivity detail = start(MyShopSearchdpActivity.class, goods("11"));
        tap(detail, R.id.ll_guige);
        View spec = popup();
        // Two taps raise the quantity above what spec "1102" holds.
        tap(spec.findViewById(R.id.tv_add));
        tap(spec.findViewById(R.id.tv_add));
        tapRow(spec, R.id.rv_measure, 1);
        assertEquals("¥219.00", text(spec, R.id.tv_price));
        assertEquals("库存 2件", text(spec, R.id.tv_kucun));
        // Choosing the spec with stock 2 pulls the quantity down to 2.
        assertEquals("the quantity within the new spec's stock", "2", text(spec, R.id.tv_chNum));
        tapRow(spec, R.id.rv_items, 0);
        tap(spec.findViewById(R.id.tv_add));
        // One more tap at the stock limit is refused with a toast and leaves the quantity
        // unchanged.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(spec, R.id.tv_chNum));
        tap(spec.findViewById(R.id.tv_queding));
        // Confirming writes the spec name and quantity back into the detail screen's summary line.
        assertEquals("已选 降噪版  数量  2", text(detail, R.id.tv_infos));

        tap(detail, R.id.ll_gouwuche);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // The cart row is found by spec id; its colour is the one chosen at rows item 0.
        JSONObject row = state().find("carts", "specid", "1102");
        assertEquals("黑色", row.getString("color"));
        assertEquals(2, row.getIntValue("commodityNum"));
        tap(detail, R.id.ll_gouwuche);
        // A second add of 2 would need 4 against a stock of 2, so it is refused and the row keeps
        // 2.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(2, row.getIntValue("commodityNum"));
    }

    /**
     * Goods "12" starts out of the user's favourites; two taps add and then remove the favourites
     * row.
     */
    @Test
    public void favouriteTurnsOnAndOff() throws Exception {
        MyShopSearchdpActivity detail = start(MyShopSearchdpActivity.class, goods("12"));
        assertEquals("收藏", text(detail, R.id.tv_sc));
        tap(detail, R.id.ll_sc);
        assertEquals("已收藏", text(detail, R.id.tv_sc));
        // The favourites row is stored under the signed-in user's id.
        assertEquals("1001", state().find("favourites", "goodsid", "12").getString("userid"));
        tap(detail, R.id.ll_sc);
        assertEquals("收藏", text(detail, R.id.tv_sc));
        assertEquals("取消收藏 成功", ShadowToast.getTextOfLatestToast());
        assertNull(state().find("favourites", "goodsid", "12"));
    }

    /**
     * Checks an address picked before the default arrives, the share text, the shop link, and that
     * goods without a shop open nothing.
     */
    @Test
    public void detailSharesOpensTheShopAndTakesAPickedAddress() throws Exception {
        // Both the share tap and the address pick land before any reply has come.
        MyShopSearchdpActivity detail = beforeReplies(MyShopSearchdpActivity.class, goods("12"), early -> {
            early.findViewById(R.id.rl_fenxiang).performClick();
            pick(early, R.id.ll_address);
        });
        // The late default address must not overwrite the one the user picked.
        assertEquals("the address picked before the default one came", "李芳 浙江省 杭州市 西湖区", text(detail, R.id.tv_addres));
        tap(detail, R.id.rl_fenxiang);
        // The share is started as a chooser, so the text sits in the wrapped intent under
        // EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The link carries the goods id, the user id and that user again as the sharer.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("shareDetail?id=12&userid=1001&shareid=1001"));

        tap(detail, R.id.ll_dainpu);
        // The shop screen gets the goods' shop id in "index", and the detail screen closes on the
        // way.
        Intent shop = assertOpened(MyShopInfoActivity.class, "index", "500");
        assertTrue(detail.isFinishing());
        // The first shop card lists the shop's name and its goods, one of them the umbrella.
        View card = row(start(MyShopInfoActivity.class, shop).findViewById(R.id.rv_shop), 0);
        assertEquals("罗盘自营旗舰店", text(card, R.id.tv_shopname));
        assertEquals("全自动晴雨伞", text(card, R.id.tv_shopname1));
        tap(card.findViewById(R.id.ll_shopitem2));
        // A goods slot on the card opens that goods' detail, here "24".
        assertEquals("24", shadowOf(detail).getNextStartedActivity().getStringExtra("goodsid"));

        // Goods "99" is not seeded, so there is no shop to go to.
        tap(start(MyShopSearchdpActivity.class, goods("99")), R.id.ll_dainpu);
        assertNull("unknown goods have no shop", nextStarted());
    }

    /**
     * The shop screen takes the shop id in the "index" extra.
     */
    private static Intent shop(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), MyShopInfoActivity.class).putExtra("index", id);
    }

    /**
     * Rebinding the same card to data with a different number of goods must show exactly as many
     * slots and hide the rest.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aRecycledShopCardShowsAsManyGoodsAsItsShopHas() throws Exception {
        RecyclerView cards = start(MyShopInfoActivity.class, shop("501")).findViewById(R.id.rv_shop);
        // Shop "501" has no goods, so the card hides its goods area.
        assertEquals(View.GONE, row(cards, 0).findViewById(R.id.ll_allshop).getVisibility());
        // A copy of goods "12" moved into shop "501" gives that shop one goods.
        state().rows("goods").add(((JSONObject) state().find("goods", "id", "12").clone()).fluentPut("id", "90").fluentPut("shopid", "501"));
        ShangchengAdapter adapter = (ShangchengAdapter) cards.getAdapter();
        // A fresh screen's rows are fed into the first adapter, so the card views are reused
        // rather than newly inflated.
        adapter.setNewData((List<ShangchengBean.JsonBean>) loaded(start(MyShopInfoActivity.class, shop("501")).findViewById(R.id.rv_shop)));
        View card = row(cards, 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_allshop).getVisibility());
        // With one goods, the area shows but the second slot stays hidden.
        assertEquals(View.GONE, card.findViewById(R.id.ll_shopitem2).getVisibility());
        adapter.setNewData((List<ShangchengBean.JsonBean>) loaded(start(MyShopInfoActivity.class, shop("500")).findViewById(R.id.rv_shop)));
        card = row(cards, 0);
        // Shop "500" has enough goods to fill slots 2 and 3; slots 4 and 5 must be hidden again
        // after the earlier binding.
        for (int slot : new int[]{R.id.ll_shopitem2, R.id.ll_shopitem3}) assertEquals(View.VISIBLE, card.findViewById(slot).getVisibility());
        for (int filler : new int[]{R.id.ll_shopitem4, R.id.ll_shopitem5}) assertEquals(View.GONE, card.findViewById(filler).getVisibility());
    }

    /** The address AddressXZDetailActivity hands back for seed address 2. */
    private static Intent picked() {
        // Only these extras are read back by the screens; the tests then expect this name, region
        // and street.
        return new Intent().putExtra("name", "李芳").putExtra("number", "13900000009").putExtra("province", "浙江省")
                .putExtra("city", "杭州市").putExtra("district", "西湖区").putExtra("address", "文三路90号");
    }

    /**
     * Buys goods "13" directly with a chosen spec and colour, changes the quantity on checkout,
     * picks an address and WeChat, and expects an unpaid order.
     */
    @Test
    public void buyNowSubmitsTheChosenSpecUnpaidWithWeChat() throws Exception {
        MyShopSearchdpActivity detail = start(MyShopSearchdpActivity.class, goods("13"));
        tap(detail, R.id.tv_duihuan);
        View spec = popup();
        // Spec 1 and colour 1 are chosen and the quantity raised to 2 before confirming.
        tapRow(spec, R.id.rv_measure, 1);
        tapRow(spec, R.id.rv_items, 1);
        tap(spec.findViewById(R.id.tv_add));
        tap(spec.findViewById(R.id.tv_queding));
        // The second tap, with a spec confirmed, goes to checkout instead of reopening the popup.
        tap(detail, R.id.tv_duihuan);
        MyShopZFSrarchdpActivity checkout = start(MyShopZFSrarchdpActivity.class, assertOpened(MyShopZFSrarchdpActivity.class));
        assertEquals("已选 八条装", text(checkout, R.id.tv_infos));
        // Two of the spec at 69.90 each make 139.80.
        assertEquals("￥139.80", text(checkout, R.id.tv_zhifu));
        tap(checkout, R.id.tv_add);
        // Raising to 3 gives 209.70; the next tap lowers it back to 2.
        assertEquals("￥209.70", text(checkout, R.id.tv_zhifu));
        tap(checkout, R.id.tv_deCreate);
        tap(checkout, R.id.tv_address);
        shadowOf(checkout).receiveResult(assertOpened(AddressXZDetailActivity.class), Activity.RESULT_OK, picked());
        // The checkout joins the region with spaces and appends the street directly.
        assertEquals("浙江省 杭州市 西湖区文三路90号", text(checkout, R.id.tv_site));
        tap(checkout, R.id.ll_zhifufangshi);
        // The payment choice dialog is a plain dialog, so it is taken from ShadowDialog, not
        // ShadowAlertDialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wex_pay));
        assertEquals("微信", text(checkout, R.id.tv_zhifufs));
        tap(checkout, R.id.tv_duihuans);

        // The seed holds 8 orders, so index 8 is the one this test placed.
        JSONObject order = state().rows("orders").getJSONObject(8);
        assertEquals("1302", order.getString("goodsId"));
        // Status "1" and payMethod "2" record an unpaid WeChat order.
        assertEquals("1", order.getString("status"));
        assertEquals("2", order.getString("payMethod"));
        assertEquals("米色", order.getString("color"));
        assertEquals("139.80", order.getString("cash"));
        assertEquals("李芳", order.getString("addressee"));
        // Placing the order took its quantity off the spec's stock, leaving 98.
        assertEquals("98", state().find("goodsSpecs", "id", "1302").getString("stock"));
        assertTrue(checkout.isFinishing());
    }

    /**
     * The token signIn stored is replaced on the server first, so the screen must pick up the
     * current one.
     */
    @Test
    public void hotGoodsDetailRenewsAStaleToken() throws Exception {
        JSONObject user = state().user("13800000001");
        // After this the stored token no longer matches the user's current one.
        state().issueToken(user);
        MyShopremenActivity hot = start(MyShopremenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyShopremenActivity.class).putExtra("goodsid", "12"));
        assertEquals("20000mAh 充电宝", text(hot, R.id.tv_gd_name));
        assertEquals("12.4", text(hot, R.id.tv_zhijiegou));
        assertEquals("广东省深圳市南山区科技园路1号", text(hot, R.id.tv_dizhi));
        // Loading the hot goods must leave the user's current token in the preferences.
        assertEquals(user.getString("token"), SharedPreferencesHelper.getInstance().getData("Tokens", ""));

        // As on the detail screen, unknown goods have no shop to open.
        tap(start(MyShopremenActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyShopremenActivity.class).putExtra("goodsid", "99")), R.id.ll_dainpu);
        assertNull("unknown goods have no shop", nextStarted());
    }

    /**
     * The seeded user owns shop "501"; deleting it must remove the row, reset the user and close
     * the screen.
     */
    @Test
    public void myShopShowsAndDeletesTheUsersShop() throws Exception {
        MyShopActivity shop = start(MyShopActivity.class);
        assertEquals("小明的数码小店", text(shop, R.id.tv_username));
        assertEquals("已发布", text(shop, R.id.tv_datasuats));
        tap(shop, R.id.ll_delete);
        // The delete runs only after the confirm dialog's positive button.
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertNull(state().find("shops", "id", "501"));
        // "0" marks a user without a shop.
        assertEquals("0", state().user("13800000001").getString("shopid"));
        assertTrue(shop.isFinishing());

        // Opened again without a shop, the screen closes itself and says why.
        MyShopActivity none = start(MyShopActivity.class);
        assertTrue(none.isFinishing());
        assertEquals("您还未创建店铺，请到商圈去创建自己的店铺", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Two cart rows are chosen and passed to the cart checkout, which places one order each and
     * empties the user's cart.
     */
    @Test
    public void cartHandsTheChosenRowsToCheckoutWhichBuysThem() throws Exception {
        ShoppingTrolleyActivity cart = start(ShoppingTrolleyActivity.class);
        View root = cart.getWindow().getDecorView();
        // A tap on a cart row selects it; its title and chosen colour are shown on the row.
        tapRow(root, R.id.rv_cart, 0);
        RecyclerView rows = cart.findViewById(R.id.rv_cart);
        assertEquals("竹纤维毛巾 八条装", text(rows.getChildAt(0), R.id.tv_goods_title));
        assertEquals("已选:灰色", text(rows.getChildAt(0), R.id.tv_infos));
        tapRow(root, R.id.rv_cart, 1);
        tap(cart, R.id.tv_cart_settle);
        // The address is picked while the checkout's first replies are held, as in the detail
        // test.
        MyShopcatZFActivity checkout = beforeReplies(MyShopcatZFActivity.class, assertOpened(MyShopcatZFActivity.class),
                early -> pick(early, R.id.tv_address));
        assertEquals("the address picked before the default one came", "李芳", text(checkout, R.id.tv_my_name));
        assertEquals("共3件", text(checkout, R.id.tv_kunum));
        // Three items across the two rows come to 238.80.
        assertEquals("¥238.80", text(checkout, R.id.tv_zhifu));
        tap(checkout, R.id.tv_duihuans);
        // The payment result comes from another thread, so the toast is waited for.
        awaitToast("支付失败");
        assertTrue(checkout.isFinishing());
        // 8 seeded orders plus one per chosen row make 10.
        assertEquals(10, state().rows("orders").size());
        assertEquals("1201", state().rows("orders").getJSONObject(9).getString("goodsId"));
        assertEquals("文三路90号", state().rows("orders").getJSONObject(9).getString("address"));
        assertTrue(state().where("carts", "userid", "1001").isEmpty());
    }

    /**
     * The colour row appears only for spec 1; switching back and forth must follow the last
     * choice, and the popup's confirm must follow how it was last opened.
     */
    @Test
    public void specPopupFollowsTheLatestSpecAndTheLatestOpening() throws Exception {
        MyShopSearchdpActivity detail = start(MyShopSearchdpActivity.class, goods("13"));
        tap(detail, R.id.ll_gouwuche);
        View spec = popup();
        tapRow(spec, R.id.rv_measure, 1);
        assertEquals(View.VISIBLE, spec.findViewById(R.id.ll_yasne).getVisibility());
        tapRow(spec, R.id.rv_measure, 0);
        assertEquals(View.GONE, spec.findViewById(R.id.ll_yasne).getVisibility());
        tapRow(spec, R.id.rv_measure, 1);
        // Spec 0 is chosen last, so the cart gets no colour.
        assertEquals(View.VISIBLE, spec.findViewById(R.id.ll_yasne).getVisibility());
        tapRow(spec, R.id.rv_measure, 0);
        tap(spec.findViewById(R.id.tv_queding));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // Spec "1301" has no colours, so the cart row stores an empty colour.
        assertEquals("", state().find("carts", "specid", "1301").getString("color"));

        // Opened from ll_guige, confirming only chooses a spec and adds nothing.
        tap(detail, R.id.ll_guige);
        tap(popup().findViewById(R.id.tv_queding));
        // Still 1, the row added before.
        assertEquals(1, state().find("carts", "specid", "1301").getIntValue("commodityNum"));
    }

    /**
     * A missing street blocks ordering before any coin question, short stock blocks it next, and
     * the third try with coins places an unpaid Alipay order.
     */
    @Test
    public void checkoutRefusesShortStockThenPlacesAnOrderThatStaysUnpaidWithAlipay() throws Exception {
        // The default address keeps its region but loses its street.
        state().find("addresses", "id", "1").put("address", "");
        MyShopSearchdpActivity detail = start(MyShopSearchdpActivity.class, goods("13"));
        tap(detail, R.id.tv_duihuan);
        tap(popup().findViewById(R.id.tv_queding));
        tap(detail, R.id.tv_duihuan);
        MyShopZFSrarchdpActivity checkout = start(MyShopZFSrarchdpActivity.class, assertOpened(MyShopZFSrarchdpActivity.class));
        CheckBox coins = checkout.findViewById(R.id.isCheck);
        coins.setChecked(true);
        tap(checkout, R.id.tv_duihuans);
        assertEquals("收货地址不能为空", ShadowToast.getTextOfLatestToast());
        // The empty address is refused before the coin confirm dialog would be shown.
        assertNull("no coins asked for an order without a street", ShadowAlertDialog.getLatestAlertDialog());
        coins.setChecked(false);
        pick(checkout, R.id.tv_address);
        // Stock is set to 0 after the address is picked, so the refusal is for stock alone.
        state().find("goodsSpecs", "id", "1301").put("stock", "0");
        tap(checkout, R.id.tv_duihuans);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // Still only the 8 seeded orders.
        assertEquals(8, state().rows("orders").size());

        state().find("goodsSpecs", "id", "1301").put("stock", "5");
        coins.setChecked(true);
        tap(checkout, R.id.tv_duihuans);
        // With coins checked, the order waits for the coin confirm.
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        awaitToast("支付失败");
        JSONObject order = state().rows("orders").getJSONObject(8);
        assertEquals("1", order.getString("status"));
        // payMethod "1" records Alipay; the stock of 5 drops to 4 for one item.
        assertEquals("1", order.getString("payMethod"));
        assertEquals("4", state().find("goodsSpecs", "id", "1301").getString("stock"));
    }
}
