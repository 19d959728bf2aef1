/*
 * Starts the screens reached from the me tab one at a time under Robolectric, signed in as a test
 * user where needed. It checks what each screen shows and what it changes in the server data held
 * by state(). Lists are driven through rows(), which lays a RecyclerView out and lets its paging
 * requests finish until two pages are bound. Forms are filled with type(), submitted with tap(),
 * and judged by the latest toast and the changed rows. When a follow-up screen matters, the intent
 * from assertOpened is passed to start so the screen opens as its opener built it.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.shopingphone.ui.activity.AddressDetailActivity;
import com.zenreren.shopingphone.ui.activity.AddressXZDetailActivity;
import com.zenreren.shopingphone.ui.activity.CollectionActivity;
import com.zenreren.shopingphone.ui.activity.MyCodeActivity;
import com.zenreren.shopingphone.ui.activity.RelationActivity;
import com.zenreren.shopingphone.ui.activity.SharePoliteActivity;
import com.zenreren.shopingphone.ui.activity.TxDetailActivity;
import com.zenreren.shopingphone.ui.activity.UserDetailActivity;
import com.zenreren.shopingphone.ui.activity.VipDetailActivity;
import com.zenreren.shopingphone.ui.activity.detail.AddressActivity;
import com.zenreren.shopingphone.ui.activity.detail.AddressXGActivity;
import com.zenreren.shopingphone.ui.activity.partner.PartnerLoginActivity;
import com.zenreren.shopingphone.ui.activity.partner.PartnerShipActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenBindActivity;
import com.zenreren.shopingphone.ui.activity.recharge.JiFenInfoActivity;
import com.zenreren.shopingphone.ui.activity.recharge.ReChargeMoneyActivty;
import com.zenreren.shopingphone.ui.activity.recharge.YLBindActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens the me tab opens, each started with the intent its opener builds. */
public class MeScreensTest extends ShopTestBase {

    /**
     * Lays the list out tall enough to bind every row (the last one asks for the next page) and runs what that
     * started, twice (the next page's last row asks whether there are more), then lays it out again (the
     * window's own layout shows fewer rows); returns its rows.
     */
    private List<?> rows(RecyclerView list) throws InterruptedException {
        // Pass 0 binds the first page, whose last row requests page 2, and settles. Pass 1 binds
        // page 2, whose last row asks for more, and settles. Pass 2 lays out once more and returns
        // without settling. With 12 fans, for example, the adapter holds 10 after start and 12
        // after this; a third page would not be fetched.
        for (int pass = 0; ; pass++) {
            layOut(list);
            if (pass == 2) return loaded(list);
            settle();
        }
    }

    /**
     * Looks up the user row by id each time, so calls made after an action see what the app
     * changed.
     */
    private JSONObject user(String id) {
        return state().find("users", "id", id);
    }

    @Test
    public void rechargeCardsCreditTheAccount() throws Exception {
        // User 1001 tops up the number 13800000002, so the credit lands on user 1002, not on the
        // signed-in user.
        signIn("13800000001");
        ReChargeMoneyActivty screen = start(ReChargeMoneyActivty.class);
        type(screen, R.id.et_mobiles, "13800000002");
        type(screen, R.id.et_cardnum, "P1000001");
        type(screen, R.id.et_cardpwd, "000000");
        // A wrong card password is refused by toast before the correct one succeeds.
        tap(screen, R.id.frag_recharge);
        assertEquals("卡号或卡密错误", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_cardpwd, "111111");
        tap(screen, R.id.frag_recharge);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // The card credits 50.00 to user 1002's money, and the screen finishes on success.
        assertEquals("50.00", user("1002").getString("money"));
        assertTrue(screen.isFinishing());

        // A second instance checks the shop-card form. Empty fields are refused by toast, then a
        // valid shop card raises user 1001's shopblance to 66.00.
        screen = start(ReChargeMoneyActivty.class);
        tap(screen, R.id.btn_shop_ok);
        assertEquals("请填写手机号、卡号和卡密", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_shopnumber, "13800000001");
        type(screen, R.id.et_shopcardid, "S2000001");
        type(screen, R.id.et_shoppaw, "222222");
        tap(screen, R.id.btn_shop_ok);
        assertEquals("66.00", user("1001").getString("shopblance"));
    }

    /**
     * Appends a user whose shareper is 1001, with parentid 1 and the next free id.
     * JSONObject(true) keeps the keys in insertion order.
     */
    private void addFan(String mobile, String name, long createtime) {
        state().rows("users").add(new JSONObject(true).fluentPut("id", state().nextId("users")).fluentPut("mobile", mobile)
                .fluentPut("parentid", "1").fluentPut("username", name).fluentPut("shareper", "1001")
                .fluentPut("money", "3.50").fluentPut("shopblance", "2.00").fluentPut("createtime", String.valueOf(createtime)));
    }

    @Test
    public void fansPageFilterBySearchAndOpenAFan() throws Exception {
        signIn("13800000001");
        // The app sends names URL-encoded and shows them decoded.
        for (int i = 0; i < 11; i++) addFan("139000000" + (10 + i), URLEncoder.encode("粉丝" + i, StandardCharsets.UTF_8), System.currentTimeMillis() - i);
        // All eleven fans are created now, so they count as today's. Together with the fan seeded
        // earlier, that makes 12 fans.
        UserDetailActivity screen = start(UserDetailActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_my_order);
        // Only the first page of 10 is loaded at start. rows() pulls the second page to reach 12,
        // and the header shows the full count.
        assertEquals(10, loaded(list).size());
        assertEquals(12, rows(list).size());
        assertEquals("12人", text(screen, R.id.vip_num));
        // The last row shows the fan seeded before the test.
        assertEquals("13800000002", text(row(list, 12), R.id.vip_name));

        // The today filter rebuilds the list, so the RecyclerView is looked up again. 11 rows
        // means the seeded fan is left out.
        tap(screen, R.id.ll_teday);
        list = screen.findViewById(R.id.rv_my_order);
        assertEquals("today's fans only", 11, rows(list).size());
        // Searching 粉丝1 among 粉丝0 to 粉丝10 matches 粉丝1 and 粉丝10, which gives 2 rows.
        type(screen, R.id.edit_search, "粉丝1");
        tap(screen, R.id.tv_exit);
        list = screen.findViewById(R.id.rv_my_order);
        assertEquals(2, rows(list).size());
        assertEquals("粉丝1", text(row(list, 1), R.id.vip_name));

        // Fan 1 was added with the mobile 139000000 + 11, that is 13900000011. The detail intent
        // carries that mobile and the fan's token under index.
        tap(row(list, 1).findViewById(R.id.useritem));
        Intent detail = assertOpened(VipDetailActivity.class, "mobile", "13900000011");
        assertEquals(state().user("13900000011").getString("token"), detail.getStringExtra("index"));
        VipDetailActivity fan = start(VipDetailActivity.class, detail);
        assertEquals("13900000011", text(fan, R.id.me_vip_mobile));
    }

    @Test
    public void bindingAnUplineCode() throws Exception {
        signIn("13800000001");
        UserDetailActivity fans = start(UserDetailActivity.class);
        // rows() lets the fans screen finish loading before its bind form is used.
        rows(fans.findViewById(R.id.rv_my_order));
        // An empty upline code is refused by toast, and an unknown code is refused with a
        // different toast.
        tap(fans, R.id.tv_user_queding);
        assertEquals("请输入要绑定的上级ID", ShadowToast.getTextOfLatestToast());
        type(fans, R.id.edit_pwd, "NOPE");
        tap(fans, R.id.tv_user_queding);
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());

        // My invite code screen, opened with the inviter id the me tab knows ("" = none yet)
        MyCodeActivity code = start(MyCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCodeActivity.class).putExtra("id", ""));
        // A drawable is set on the code image once the screen has loaded.
        assertNotNull(((ImageView) code.findViewById(R.id.my_yaoqing_code)).getDrawable());
        tap(code, R.id.btn_exit);
        assertEquals("请输入邀请人ID", ShadowToast.getTextOfLatestToast());
        // Code A1002 binds user 1002 as user 1001's inviter, stored in shareper.
        type(code, R.id.edit_id, "A1002");
        tap(code, R.id.btn_exit);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1002", user("1001").getString("shareper"));
        // Started again with an inviter id already known, the screen hides the code entry field.
        code = start(MyCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCodeActivity.class).putExtra("id", "1002"));
        assertEquals(View.GONE, code.findViewById(R.id.edit_id).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the poster is drawn on Glide's RGB_565 picture, which legacy graphics cannot draw
    public void sharePageCopiesTheCodeAndSharesTheLink() throws Exception {
        signIn("13800000001");
        SharePoliteActivity screen = start(SharePoliteActivity.class);
        // The invite code shown is A followed by the user id.
        assertEquals("A1001", text(screen, R.id.tv_yaopqing));
        tap(screen, R.id.iv_fuzhi);
        assertEquals("A1001", clipboard());
        // The link button starts a chooser. Its EXTRA_INTENT carries the subject and a text ending
        // in user 1001's register url.
        tap(screen, R.id.iv_lianjie);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("罗盘 邀你一起省钱", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://shop.example/share/register?userid=1001"));
        // The poster is drawn on the share picture, then shared as a picture
        Bitmap poster = ((BitmapDrawable) awaitPicture(screen.findViewById(R.id.iv_fenxiang))).getBitmap();
        // The poster is 780 by 1200 pixels once its picture has loaded.
        assertEquals(780, poster.getWidth());
        assertEquals(1200, poster.getHeight());
        // The poster button shares it as a PNG through EXTRA_STREAM inside a chooser.
        tap(screen, R.id.iv_haibao);
        send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Scans user 1001's favourites for the goods id, so the test can check that deletions reached
     * the server data.
     */
    private boolean favourite(String goodsId) {
        for (JSONObject f : state().where("favourites", "userid", "1001")) if (goodsId.equals(f.getString("goodsid"))) return true;
        return false;
    }

    @Test
    public void favouritesPageManageAndDelete() throws Exception {
        signIn("13800000001");
        // Adds goods 900 to 909, cloned from goods 12, each favourited with a rising createtime.
        // With the user's two seeded favourites, that makes 12.
        for (int i = 0; i < 10; i++) {
            JSONObject goods = (JSONObject) state().find("goods", "id", "12").clone();
            state().rows("goods").add(goods.fluentPut("id", String.valueOf(900 + i)).fluentPut("goodstext", "好物" + i));
            state().rows("favourites").add(new JSONObject().fluentPut("id", String.valueOf(100 + i)).fluentPut("userid", "1001")
                    .fluentPut("goodsid", String.valueOf(900 + i)).fluentPut("createtime", String.valueOf(1718000000000L + i)));
        }
        CollectionActivity screen = start(CollectionActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_jiayou_order);
        // 10 favourites are loaded at start, and rows() reaches 12. They are newest first: row 0
        // is 好物9 (goods 909), and row 10 is a seeded favourite whose name carries the 【已下架】
        // prefix.
        assertEquals(10, loaded(list).size());
        assertEquals(12, rows(list).size());
        assertEquals("好物9", text(row(list, 0), R.id.collection_name));
        assertEquals("【已下架】不锈钢保温杯 500ml", text(row(list, 10), R.id.collection_name));
        tap(row(list, 0).findViewById(R.id.rela_collection));
        assertEquals("909", shadowOf(screen).getNextStartedActivity().getStringExtra("goodsid"));

        // Deleting row 11 removes the favourite for goods 11, and the list drops to 11 items.
        tap(row(list, 11).findViewById(R.id.item_delete));
        assertEquals("删除收藏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(favourite("11"));
        assertEquals(11, loaded(list).size());

        // Edit mode switches the button text and shows the bottom bar rela. The list is looked up
        // again and re-bound so the row checkboxes can be tapped.
        tap(screen, R.id.actionBar_edit);
        assertEquals("完成", text(screen, R.id.actionBar_edit));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rela).getVisibility());
        list = screen.findViewById(R.id.rv_jiayou_order);
        assertEquals(11, rows(list).size());
        tap(row(list, 0).findViewById(R.id.single_checkBox));
        // Re-binds after the first tick, before the second one. Ticking two of eleven rows leaves
        // select-all unchecked.
        rows(list);
        tap(row(list, 10).findViewById(R.id.single_checkBox));
        assertFalse(((CheckBox) screen.findViewById(R.id.all_check)).isChecked());
        // Bulk delete removes goods 909 (row 0) and goods 15 (row 10), leaving 9 favourites both
        // in the server data and in the list.
        tap(screen, R.id.all_delete);
        assertFalse(favourite("909"));
        assertFalse(favourite("15"));
        assertEquals(9, state().where("favourites", "userid", "1001").size());
        assertEquals(9, loaded(list).size());

        // a refresh that finds none left clears the list
        state().rows("favourites").removeAll(state().where("favourites", "userid", "1001"));
        // The refresh is pulled on the decor view.
        pullToRefresh(screen.getWindow().getDecorView());
        assertEquals(0, loaded(list).size());
        // With nothing returned, the empty view is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_kong).getVisibility());
    }

    @Test
    public void shareScreensCloseTheirWaitDialogWhenTheServerRefuses() throws Exception {
        // signed out: the share entries are refused (1002)
        start(MyCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCodeActivity.class).putExtra("id", ""));
        // The wait dialog shown while loading must be dismissed once the refused reply arrives, on
        // both screens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        start(SharePoliteActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void partnerLoginOpensThePartnerCentre() throws Exception {
        PartnerLoginActivity screen = start(PartnerLoginActivity.class);
        type(screen, R.id.edit_partner_phone, "13800000001");
        type(screen, R.id.edit_partner_pwd, "000000");
        tap(screen, R.id.btn_partner_login);
        // A wrong password is refused by toast. The right one opens the partner centre and
        // finishes the login screen.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_partner_pwd, "123456");
        tap(screen, R.id.btn_partner_login);
        assertOpened(PartnerShipActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serviceContactsCopyAndQqChat() throws Exception {
        RelationActivity screen = start(RelationActivity.class);
        assertEquals("QQ号 800012345", text(screen, R.id.kefu_qq));
        assertEquals("电话热线客服 400-800-1234", text(screen, R.id.phone_code));
        tap(screen, R.id.fuzhi);
        // The copy button copies the service account name, not the QQ number shown above it.
        assertEquals("luopan_kefu", clipboard());
        tap(screen, R.id.qq_logo);
        // The QQ button opens a mqqwpa chat URI for the number shown.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345&version=1", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /**
     * Form field ids in the order fill() takes values: consignee, mobile, province, city,
     * district, street.
     */
    private static final int[] FORM = {R.id.me_address_consignee, R.id.me_address_mobile, R.id.me_address_province,
            R.id.me_address_city, R.id.me_address_district, R.id.me_address_street};

    private static void fill(Activity form, String... values) {
        // Fills FORM fields up to values.length; more than six values throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) type(form, FORM[i], values[i]);
    }

    @Test
    public void addressesAddEditAndDelete() throws Exception {
        signIn("13800000001");
        // Launched through a controller so that pause().resume() can later reload the list on this
        // same screen.
        ActivityController<AddressDetailActivity> controller = launch(AddressDetailActivity.class, null);
        AddressDetailActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.order_recyview);
        assertEquals(2, rows(list).size());

        tap(screen, R.id.order_right);
        // The add button's intent is captured and used to start the form.
        AddressActivity add = start(AddressActivity.class, assertOpened(AddressActivity.class));
        fill(add, "赵六", "13700000007", "北京市", "北京市", "朝阳区", "建国路88号");
        tap(add, R.id.me_address_save);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        JSONObject added = state().find("addresses", "consignee", "赵六");
        assertEquals("朝阳区", added.getString("district"));
        // A new address is stored with isconsent "0".
        assertEquals("0", added.getString("isconsent"));

        // Resuming reloads the list: the new address comes first, with its name followed by two
        // spaces.
        controller.pause().resume();
        settle();
        list = screen.findViewById(R.id.order_recyview);
        assertEquals(3, rows(list).size());
        assertEquals("赵六  ", text(row(list, 0), R.id.address_name));
        tap(row(list, 0).findViewById(R.id.address_bianji));
        // Edit passes the stored address id. The edit form shows the current street, and saving
        // writes the new street to the row's address field.
        Intent edit = assertOpened(AddressXGActivity.class, "addressId", added.getString("id"));
        AddressXGActivity xg = start(AddressXGActivity.class, edit);
        assertEquals("建国路88号", text(xg, R.id.me_address_street));
        type(xg, R.id.me_address_street, "建国路99号");
        tap(xg, R.id.me_address_save);
        assertEquals("建国路99号", added.getString("address"));

        tap(row(list, 0).findViewById(R.id.address_delete));
        // Delete marks the row with datastatus "0" rather than removing it, and the list drops
        // back to 2 rows.
        assertEquals("0", added.getString("datastatus"));
        assertEquals(2, rows(screen.findViewById(R.id.order_recyview)).size());
    }

    @Test
    public void addressFormRulesAndThePickersResult() throws Exception {
        signIn("13800000001");
        AddressActivity add = start(AddressActivity.class);
        type(add, R.id.me_address_consignee, "赵六");
        tap(add, R.id.me_address_save);
        // A form holding only a name fails the completeness check. A seven-digit mobile fails the
        // phone check.
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        fill(add, "赵六", "1370000", "北京市", "北京市", "朝阳区", "建国路88号");
        tap(add, R.id.me_address_save);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // The picker hands back the row it was tapped on, under the keys its callers read
        AddressXZDetailActivity picker = start(AddressXZDetailActivity.class);
        RecyclerView list = picker.findViewById(R.id.order_recyview);
        rows(list);
        tap(row(list, 1).findViewById(R.id.ll_content));
        // The picker sets RESULT_OK with the tapped address under the keys below, then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("王小明", result.getStringExtra("name"));
        assertEquals("13800000001", result.getStringExtra("number"));
        assertEquals("广东省", result.getStringExtra("province"));
        assertEquals("深圳市", result.getStringExtra("city"));
        assertEquals("南山区", result.getStringExtra("district"));
        assertEquals("科技园路1号A座1201", result.getStringExtra("address"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void withdrawFromTheBalance() throws Exception {
        signIn("13800000001");
        // zfbAcount is a static field shared across tests; it is set here so the screen shows the
        // account as bound.
        Contant.zfbAcount = "xiaoming@example.com";
        JiFenActivity screen = start(JiFenActivity.class);
        assertEquals("128.50", text(screen, R.id.tv_jf_blances));
        assertEquals("xiaoming@example.com", text(screen, R.id.tv_go_bind));
        RecyclerView chips = screen.findViewById(R.id.recy_zhifubao);
        // Four amount chips; chip 1 fills 50 into the amount field.
        assertEquals(4, chips.getAdapter().getItemCount());
        tap(row(chips, 1).findViewById(R.id.item_name));
        assertEquals("50", text(screen, R.id.edit_money));
        // the bank card row is selected at first, and the stand-in holds no bank cards
        tap(screen, R.id.btn_txs);
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        // The refused withdrawal leaves the balance unchanged.
        assertEquals("128.50", user("1001").getString("money"));
        // After switching to Alipay, the withdrawal of 50 succeeds. Money drops from 128.50 to
        // 78.50, and a withdrawal row with id 2 is made with status "2".
        tap(screen, R.id.ll_zhifubao);
        tap(screen, R.id.btn_txs);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("78.50", user("1001").getString("money"));
        JSONObject made = state().find("withdrawals", "id", "2");
        assertEquals("50.00", made.getString("money"));
        assertEquals("2", made.getString("status"));
    }

    @Test
    public void withdrawHistoryPagesAndOpensTheTappedRow() throws Exception {
        signIn("13800000001");
        // Eleven withdrawals with ids 100 to 110 and a rising createtime. With the seeded one,
        // they make 12 rows over two pages.
        for (int i = 0; i < 11; i++) {
            state().rows("withdrawals").add(new JSONObject(true).fluentPut("id", String.valueOf(100 + i)).fluentPut("userid", "1001")
                    .fluentPut("money", (i + 1) + ".00").fluentPut("status", "2").fluentPut("withdrawalstype", "1")
                    .fluentPut("createtime", String.valueOf(1718000000000L + i)));
        }
        JiFenActivity screen = start(JiFenActivity.class);
        RecyclerView list = screen.findViewById(R.id.recy_tixian);
        assertEquals(10, loaded(list).size());
        assertEquals(12, rows(list).size());
        // Row 11, the last one, is the seeded withdrawal with id 1, listed last as the oldest.
        tap(row(list, 11));
        Intent detail = assertOpened(TxDetailActivity.class);
        assertEquals("the seeded withdrawal is the oldest row", "1", detail.getStringExtra("id"));

        // Its detail
        TxDetailActivity tx = start(TxDetailActivity.class, detail);
        // The detail shows the seeded row: 50.00, the Alipay type, and its date as year-month-day.
        assertEquals("提现到账", text(tx, R.id.tx));
        assertEquals("¥50.00", text(tx, R.id.tx_money));
        assertEquals("支付宝", text(tx, R.id.tx_type));
        assertEquals("2024-05-30", text(tx, R.id.tj_time));
    }

    @Test
    public void withdrawValidationAndTheUnboundAccount() throws Exception {
        signIn("13800000002");
        // User 1002 has 20.00 and no bound accounts. The checks then fire in order: empty amount,
        // the unparsable ".", more than the balance (20.01), and finally a valid 10, refused for
        // lack of an Alipay account.
        user("1002").put("money", "20.00");
        Contant.zfbAcount = "";
        Contant.ylAcount = "";
        JiFenActivity screen = start(JiFenActivity.class);
        assertEquals("去绑定", text(screen, R.id.tv_go_bind));
        tap(screen, R.id.ll_zhifubao);
        tap(screen, R.id.btn_txs);
        assertEquals("提现金额不能为空~", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_money, ".");
        tap(screen, R.id.btn_txs);
        assertEquals("请输入正确的提现金额~", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_money, "20.01");
        tap(screen, R.id.btn_txs);
        // The limit message quotes the balance with two decimals.
        assertEquals("您的可提现金额最大为20.00元", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_money, "10");
        tap(screen, R.id.btn_txs);
        // no Alipay account (5001): bind one
        assertOpened(JiFenBindActivity.class);
        // The refused withdrawal leaves money at 20.00.
        assertEquals("20.00", user("1002").getString("money"));
        tap(screen, R.id.tv_go_bind);
        assertOpened(JiFenBindActivity.class);
        // tv_yinlian opens the bank-card binding screen.
        tap(screen, R.id.tv_yinlian);
        assertOpened(YLBindActivity.class);
    }

    @Test
    public void bindAlipayWithTokenRenewalShowItMaskedAndUnbind() throws Exception {
        JSONObject me = signIn("13800000002");
        // A new token is issued after sign-in, so the bind below runs across a token renewal and
        // must still succeed.
        state().issueToken(me);
        JiFenBindActivity bind = start(JiFenBindActivity.class);
        type(bind, R.id.edit_jf_name, "小红");
        type(bind, R.id.edit_jf_zfb, "abc");
        tap(bind, R.id.btn_bind);
        // abc fails the account format check, while a mobile number passes.
        assertEquals("请输入正确的支付宝账号~", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.edit_jf_zfb, "13912345678");
        tap(bind, R.id.btn_bind);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // me is the same user row object, so the stored account and name are read from it
        // directly.
        assertEquals("13912345678", me.getString("aliaccount"));
        assertEquals("小红", me.getString("aliname"));

        JiFenActivity withdraw = start(JiFenActivity.class);
        // The account shows its first three and last four digits: 13912345678 becomes 139****5678.
        assertEquals("139****5678", text(withdraw, R.id.tv_go_bind));
        tap(withdraw, R.id.tv_go_bind);
        JiFenInfoActivity info = start(JiFenInfoActivity.class, assertOpened(JiFenInfoActivity.class));
        assertEquals("139****5678", text(info, R.id.tv_phone));
        tap(info, R.id.btn_jc_bind);
        // Unbinding clears the account both in the server row and in the static Contant.zfbAcount.
        assertEquals("已解除绑定", ShadowToast.getTextOfLatestToast());
        assertEquals("", me.getString("aliaccount"));
        assertEquals("", Contant.zfbAcount);
    }
}
