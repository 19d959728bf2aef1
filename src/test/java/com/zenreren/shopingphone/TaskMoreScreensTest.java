/*
 * Robolectric tests that drive screens against the server rows held in state(). Each test seeds or
 * edits rows, starts a screen, taps its views, and then checks texts, toasts, the rows the screen
 * wrote back and the intent it opened. The Taobao tests share two helpers: tbGoods adds one goods
 * row, and taobaoDetail opens the goods details for an id. The contacts test installs the nested
 * Contacts provider before its screen starts. Tests sign in as 13800000001, and the collect row
 * seeded for that user carries uId 1001.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.zenreren.shopingphone.adapter.FiedShopperAdapter;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.ui.activity.AdvertisingActivity;
import com.zenreren.shopingphone.ui.activity.BannerUploadActivity;
import com.zenreren.shopingphone.ui.activity.CardidTransferActivity;
import com.zenreren.shopingphone.ui.activity.ContactWeActivity;
import com.zenreren.shopingphone.ui.activity.ContactsActivity;
import com.zenreren.shopingphone.ui.activity.EightUploadActivity;
import com.zenreren.shopingphone.ui.activity.EightXiuGaiActivity;
import com.zenreren.shopingphone.ui.activity.EightqitaActivity;
import com.zenreren.shopingphone.ui.activity.InfoDeployActivity;
import com.zenreren.shopingphone.ui.activity.LBXiuGaiActivity;
import com.zenreren.shopingphone.ui.activity.ModelXiuGaiActivity;
import com.zenreren.shopingphone.ui.activity.RechargeableCardActivity;
import com.zenreren.shopingphone.ui.activity.UploadBannerActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.order.SogoManageActivity;
import com.zenreren.shopingphone.ui.activity.order.SogoRechargeActivity;
import com.zenreren.shopingphone.ui.activity.order.UserManageActivity;
import com.zenreren.shopingphone.ui.activity.partner.PartnerShipActivity;
import com.zenreren.shopingphone.ui.activity.recharge.ReChargePhoneActivty;
import com.zenreren.shopingphone.ui.activity.search.SearchAllActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyPDDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Comparator;
import java.util.List;

/** The call-end picture, Taobao goods details, the other screens opened, and the binding-only screens. */
public class TaskMoreScreensTest extends ShopTestBase {

    @Test
    public void callEndPictureShowsAndBackCloses() throws Exception {
        signIn("13800000001");
        AdvertisingActivity ad = start(AdvertisingActivity.class);
        // The screen's rl_bejingtu view must be given the call-end picture URL as its Glide model.
        assertEquals("https://img.shop.example/ad/callend.png", glideModel(ad.findViewById(R.id.rl_bejingtu)));
        // Back must finish the screen. The lambda below then builds a second instance and takes it
        // through to destroy, so its picture reply reaches a destroyed screen, and the test fails
        // if that throws.
        ad.findViewById(R.id.al_back).performClick();
        assertTrue(ad.isFinishing());

        // the picture comes after the screen is closed
        beforeReplies(() -> Robolectric.buildActivity(AdvertisingActivity.class).setup().pause().stop().destroy());
    }

    /** A Taobao goods as HOME's lists show it (tbGoods). */
    private void tbGoods(String id, String couponInfo) {
        // Prices and volume are strings, as in the server's JSON. coupon_info holds the 满X元减Y元
        // rule that the detail screen takes its discount from, and the title ends with the id so a
        // search can single out one goods.
        state().rows("tbGoods").add(new JSONObject().fluentPut("num_iid", id).fluentPut("title", "纯棉短袖T恤 " + id)
                .fluentPut("pict_url", "https://img.shop.example/tb/" + id + ".png").fluentPut("zk_final_price", "59.90")
                .fluentPut("volume", "1520").fluentPut("nick", "棉语旗舰店").fluentPut("coupon_info", couponInfo)
                .fluentPut("commission_rate", "20").fluentPut("ratio", "0.5"));
    }

    /**
     * Opens the details through the goods_id extra, the same extra a list row puts in when it is
     * tapped.
     */
    private ShopTaobaoDetailActivity taobaoDetail(String goodsId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopTaobaoDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        return start(ShopTaobaoDetailActivity.class, intent);
    }

    @Test
    public void taobaoGoodsDetailsKeepOpenAndExchangeTheCoupon() throws Exception {
        signIn("13800000001");
        tbGoods("690001", "满50元减10元");
        // Worked numbers: zk_final_price 59.90 shows as ￥59.9. The coupon 满50元减10元 gives a
        // discount of 10 and a price after the coupon of 59.9 − 10 = ￥49.9.
        ShopTaobaoDetailActivity detail = taobaoDetail("690001");
        assertEquals("纯棉短袖T恤 690001", text(detail, R.id.tv_gd_tite));
        assertEquals("已售 1520", text(detail, R.id.tv_gd_xl));
        assertEquals("￥59.9", text(detail, R.id.tv_gd_price));
        assertEquals("￥49.9", text(detail, R.id.price));
        assertEquals("10", text(detail, R.id.tv_gd_discount));
        assertEquals("收藏", text(detail, R.id.tv_shoucang));

        // The first tap on ll_qq writes a tbCollects row named after the title. The second tap
        // removes that row, so the label flips back to 收藏.
        tap(detail, R.id.ll_qq);
        assertEquals("已收藏", text(detail, R.id.tv_shoucang));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("纯棉短袖T恤 690001", state().find("tbCollects", "comId", "690001").getString("ccName"));
        tap(detail, R.id.ll_qq);
        assertEquals("收藏", text(detail, R.id.tv_shoucang));
        assertNull(state().find("tbCollects", "comId", "690001"));

        // tv_fenxiang opens the goods page and tv_duihuan opens the coupon page, each in
        // WebViewActivity with its URL under index and its title under indexes.
        detail.findViewById(R.id.tv_fenxiang).performClick();
        assertOpened(WebViewActivity.class, "index", "https://item.taobao.example/item.htm?id=690001", "indexes", "商品详情");
        tap(detail, R.id.tv_duihuan);
        assertOpened(WebViewActivity.class, "index", "https://uland.taobao.example/coupon?id=690001", "indexes", "粉丝福利购");
    }

    @Test
    public void couponsRunOutAndGoodsWithoutCouponOpenTheirPage() throws Exception {
        signIn("13800000001");
        tbGoods("690001", "满50元减10元");
        // A tbCoupons row with remain 0 marks this goods' coupon as used up, so exchanging it only
        // toasts and starts no screen.
        state().rows("tbCoupons").add(new JSONObject().fluentPut("num_iid", "690001").fluentPut("remain", "0"));
        ShopTaobaoDetailActivity detail = taobaoDetail("690001");
        tap(detail, R.id.tv_duihuan);
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // This second goods has no coupon, so ll_duihuanjuan opens the goods page instead. The
        // seeded collect row for user 1001 makes the screen open already collected.
        tbGoods("690002", "");
        state().rows("tbCollects").add(new JSONObject().fluentPut("uId", "1001").fluentPut("comId", "690002"));
        detail = taobaoDetail("690002");
        assertEquals("已收藏", text(detail, R.id.tv_shoucang));
        detail.findViewById(R.id.ll_duihuanjuan).performClick();
        assertOpened(WebViewActivity.class, "index", "https://item.taobao.example/item.htm?id=690002", "indexes", "商品详情");
    }

    @Test
    public void taobaoListsShowBestSellersPageByPageAndSearch() throws Exception {
        signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTBShopActivity.class);
        intent.putExtra("index", "热销");
        MyTBShopActivity best = start(MyTBShopActivity.class, intent);
        assertEquals("热销", text(best, R.id.common_title));
        // The expected order is built from the same rows: sorting on the negated volume puts the
        // highest volume first.
        List<JSONObject> goods = state().rows("tbGoods").toJavaList(JSONObject.class);
        goods.sort(Comparator.comparingLong((JSONObject g) -> -g.getLongValue("volume")));
        RecyclerView list = best.findViewById(R.id.rv_tb_shop);
        List<ShoppingFiedBean.JsonBean.MapDataBean> shown = ((FiedShopperAdapter) list.getAdapter()).getData();
        // The first page holds at most 10 goods, and one load-more must bring in every remaining
        // row. shown is read again afterwards, so the test relies on getData returning the list
        // the adapter keeps.
        assertEquals(Math.min(10, goods.size()), shown.size());
        assertEquals(goods.get(0).getString("title"), shown.get(0).title);
        best.onLoadMoreRequested();
        settle();
        assertEquals(goods.size(), shown.size());
        row(list, 0).findViewById(R.id.ll_context).performClick();
        assertOpened(ShopTaobaoDetailActivity.class, "goods_id", goods.get(0).getString("num_iid"));

        // This goods is added after the best-seller list was read. The search text matches the
        // title built by tbGoods, so exactly one row comes back, and a goods without a coupon
        // hides tv_kezhekou.
        tbGoods("690003", "");
        SearchAllActivity search = start(SearchAllActivity.class);
        type(search, R.id.et_search_all, "T恤 690003");
        tap(search, R.id.tv_search_all);
        list = search.findViewById(R.id.rv_tb_shop);
        assertEquals(1, ((FiedShopperAdapter) list.getAdapter()).getData().size());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_kezhekou).getVisibility());
    }

    /** Contacts as a phone's contacts provider answers them: name and number. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // MatrixCursor takes its columns from the projection, and each row below has two
            // values. The screen must therefore ask for exactly two columns, name then number, or
            // addRow throws IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows come back in this order whatever the selection or sort order, so 韩梅梅 is first
            // and only 李雷 contains 李.
            cursor.addRow(new Object[]{"韩梅梅", "13900000002"});
            cursor.addRow(new Object[]{"李雷", "13900000001"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Reports that the provider loaded. The remaining methods write nothing and report no
            // type.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactsListThePhonesContactsOncePermitted() throws Exception {
        // Registers the provider under the contacts authority so ContactsContract queries reach
        // it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContactsActivity contacts = start(ContactsActivity.class);
        // Without READ_CONTACTS the screen keeps ll_yincang shown. Granting the permission and
        // tapping tv_refrsh must hide it and list both contacts.
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.ll_yincang).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(contacts, R.id.tv_refrsh);
        ListView list = contacts.findViewById(R.id.listview);
        assertEquals(View.GONE, contacts.findViewById(R.id.ll_yincang).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("韩梅梅", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("13900000002", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());

        ((TextView) contacts.findViewById(R.id.filter_edit)).setText("李");
        // Runs pending work so the count is read after the filter for 李 has left one row.
        settle();
        assertEquals(1, list.getAdapter().getCount());
        contacts.findViewById(R.id.finsh_contact).performClick();
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void plainScreenShowsItsTitleAndBackCloses() throws Exception {
        Activity screen = start(MyPDDShopActivity.class);
        assertEquals("拼多多", text(screen, R.id.common_title));
        screen.findViewById(R.id.common_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bindingOnlyScreensOpenAndBackCloses() throws Exception {
        // These 16 screens are only required to open and to close on al_back. asSubclass throws
        // ClassCastException for any class that is not an Activity.
        Class<?>[] screens = {BannerUploadActivity.class, CardidTransferActivity.class, ContactWeActivity.class,
                EightUploadActivity.class, EightXiuGaiActivity.class, EightqitaActivity.class, InfoDeployActivity.class,
                LBXiuGaiActivity.class, ModelXiuGaiActivity.class, RechargeableCardActivity.class, UploadBannerActivity.class,
                SogoManageActivity.class, SogoRechargeActivity.class, UserManageActivity.class, PartnerShipActivity.class,
                ReChargePhoneActivty.class};
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class));
            tap(activity, R.id.al_back);
            // The simple name is the failure message, so a failing screen is named in the report.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void taobaoPricesAfterTheCouponKeepTheCentAndTheDetailListsRecommendations() throws Exception {
        signIn("13800000001");
        // Thirty goods, 690010 to 690039, without a coupon give the recommendation list more rows
        // to page through than the seed alone.
        for (int i = 10; i < 40; i++) tbGoods("6900" + i, "");
        tbGoods("690099", "满10元减5元");
        // Worked numbers: 10.30 less the 5 of 满10元减5元 must show as ￥5.3 on the details, in the
        // recommendation row and in the search results.
        state().find("tbGoods", "num_iid", "690099").put("zk_final_price", "10.30");
        ShopTaobaoDetailActivity detail = taobaoDetail("690099");
        assertEquals("￥5.3", text(detail, R.id.price));
        RecyclerView recommended = detail.findViewById(R.id.rv_shop);
        // The expected 3 depends on how many tbGoods rows exist in total, so adding rows here or
        // to the seed changes it.
        assertEquals("page 3 of 20: the last three goods", 3, loaded(recommended).size());
        assertEquals("￥5.3", text(row(recommended, 3), R.id.tv_goods_price));

        SearchAllActivity search = start(SearchAllActivity.class);
        type(search, R.id.et_search_all, "T恤 690099");
        tap(search, R.id.tv_search_all);
        // Searching the title of 690099 puts it first, and it must show the same price after the
        // coupon.
        assertEquals("￥5.3", text(row(search.findViewById(R.id.rv_tb_shop), 0), R.id.tv_goods_price));
    }
}
