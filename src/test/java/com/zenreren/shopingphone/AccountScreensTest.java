/*
 * Robolectric tests that drive the login, code-login, WeChat-binding and password-reset screens by
 * tapping and typing. Each result is checked three ways: the state() store of users and sent SMS
 * codes, the preferences the app keeps for the signed-in user, and the toasts or activities that
 * opened. Codes are read back from the recorded smsCodes instead of guessed. recreate() checks
 * that a code sent before a screen is rebuilt still works afterwards.
 */
package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zenreren.shopingphone.ui.activity.LoginBangdingActivity;
import com.zenreren.shopingphone.ui.activity.UpdatePwdActivity;
import com.zenreren.shopingphone.ui.activity.ZhLoginActivity;
import com.zenreren.shopingphone.ui.activity.start.LoginActivty;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.zenreren.shopingphone.utils.SaveData;
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Every way of signing in, from MainActivity's login prompt or the screen's own start. */
public class AccountScreensTest extends ShopTestBase {

    /**
     * Reads a stored preference as text. A missing key reads as the empty string, which is how a
     * refused login is recognised further down.
     */
    private String pref(String key) {
        return String.valueOf(SharedPreferencesHelper.getInstance().getData(key, ""));
    }

    /**
     * Looks up the code recorded for this mobile in smsCodes, so each test types the code that was
     * actually issued.
     */
    private String smsCode(String mobile) {
        return state().find("smsCodes", "mobile", mobile).getString("code");
    }

    /** Asserts that the login opened MainActivity with mobile's user stored. */
    private void assertSignedIn(String mobile) {
        // The four preferences must match the user row: Mobile, UserId, ShopID and AgentId against
        // mobile, id, shopid and parentid.
        assertOpened(MainActivity.class);
        JSONObject u = state().user(mobile);
        assertEquals(mobile, pref("Mobile"));
        assertEquals(u.getString("id"), pref("UserId"));
        assertEquals(u.getString("shopid"), pref("ShopID"));
        assertEquals(u.getString("parentid"), pref("AgentId"));
    }

    @Test
    public void passwordLoginFromTheMeTabShowsTheSignedInTabs() throws Exception {
        // MainActivity is held in a controller so it can be paused and resumed after the login.
        // After that, the Me tab's button is expected to read 退出登录.
        ActivityController<MainActivity> home = launch(MainActivity.class, null);
        MainActivity main = home.get();
        tap(main, R.id.ll_menu_my);
        tap(main, R.id.tv_qiandao);
        LoginActivty a = start(LoginActivty.class, assertOpened(LoginActivty.class));
        // Tapping tv_pwd picks password login before the phone and password are typed.
        tap(a, R.id.tv_pwd);
        type(a, R.id.edit_phone, "13800000001");
        type(a, R.id.edit_pwd, "123456");
        tap(a, R.id.btn_next);
        assertSignedIn("13800000001");
        assertTrue(a.isFinishing());

        home.pause().resume();
        settle();
        assertEquals("退出登录", text(main, R.id.btn_exit));
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivty a = start(LoginActivty.class);
        // WeChat is not installed under the test, so the WeChat button must answer with the
        // not-installed toast.
        tap(a, R.id.rl_weixin);
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_phone, "13800000002");
        tap(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13800000002"));
        tap(a, R.id.btn_next);
        assertSignedIn("13800000002");
        // The code login is expected to store this user's WeChat open id as well.
        assertEquals("wx-1002", pref("wxopenid"));
    }

    @Test
    public void newPasswordAfterTheCodeIsChecked() throws Exception {
        LoginActivty a = start(LoginActivty.class);
        type(a, R.id.edit_phone, "13800000001");
        tap(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13800000001"));
        // Forgot-password is opened after the code is entered. The new password must then be saved
        // and the user signed in with it.
        tap(a, R.id.tv_forget_pwd);
        type(a, R.id.edit_pwd, "abc888");
        type(a, R.id.edit_pwd_sure, "abc888");
        tap(a, R.id.btn_next);
        assertEquals("abc888", state().user("13800000001").getString("password"));
        assertSignedIn("13800000001");
    }

    @Test
    public void accountLoginThenForgotPasswordRenewsTheTokenAndLogsIn() throws Exception {
        LoginActivty a = start(LoginActivty.class);
        tap(a, R.id.zhanghao_denglu);
        type(a, R.id.edit_phone, "13800000002");
        type(a, R.id.edit_pwd, "654321");
        // Tapping rl_cb_look must switch the password field to visible text.
        tap(a, R.id.rl_cb_look);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((EditText) a.findViewById(R.id.edit_pwd)).getInputType());
        tap(a, R.id.btn_next);
        assertSignedIn("13800000002");

        // Still on the same screen after the login, the forgot-password path must save the new
        // password, leave no paws.txt file and store the user's current token under Tokens.
        tap(a, R.id.wangjimima);
        type(a, R.id.et_paw, "13800000002");
        tap(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13800000002"));
        type(a, R.id.newpass, "new777");
        type(a, R.id.surepass, "new777");
        tap(a, R.id.btn_next);
        assertEquals("new777", state().user("13800000002").getString("password"));
        assertNull(SaveData.getFile("paws.txt"));
        assertEquals(state().user("13800000002").getString("token"), pref("Tokens"));
        assertSignedIn("13800000002");
    }

    @Test
    public void zhLoginActivityLogsInAndOpensForgotPassword() throws Exception {
        ZhLoginActivity a = start(ZhLoginActivity.class);
        tap(a, R.id.rl_cb_look);
        assertTrue(((CheckBox) a.findViewById(R.id.cb_look)).isChecked());
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((EditText) a.findViewById(R.id.edit_pwd)).getInputType());
        type(a, R.id.edit_phone, "13800000001");
        type(a, R.id.edit_pwd, "123456");
        tap(a, R.id.btn_next);
        assertSignedIn("13800000001");

        tap(a, R.id.wangjimima);
        Intent forgot = assertOpened(LoginActivty.class);
        // The forgot-password link opens LoginActivty with extra 4, while LoginFirstActivity's
        // login button uses extra 0.
        assertEquals(4, forgot.getIntExtra("extra", -1));
    }

    @Test
    public void loginFirstActivityOffersLoginWeChatAndTerms() throws Exception {
        LoginFirstActivity a = start(LoginFirstActivity.class);
        tap(a, R.id.btn_zhuce);
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.privates);
        assertOpened(WebViewActivity.class);
        tap(a, R.id.btn_denglu);
        Intent next = assertOpened(LoginActivty.class);
        assertEquals(0, next.getIntExtra("extra", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatIdentityRegistersAndLogsInWithTheCodeSentBeforeTheScreenWasRemade() throws Exception {
        Intent weChat = new Intent().putExtra("WXOpenIdopenid", "wx-new").putExtra("WXName", "小李").putExtra("WXPic", "https://img.shop.example/wx/new.png");
        ActivityController<LoginBangdingActivity> screen = launch(LoginBangdingActivity.class, weChat);
        type(screen.get(), R.id.edit_phone, "13900000003");
        tap(screen.get(), R.id.btn_send_code);
        // The activity is rebuilt after the code is sent, and the new instance must still accept
        // that code.
        LoginBangdingActivity a = screen.recreate().get();
        type(a, R.id.edit_code, smsCode("13900000003"));
        type(a, R.id.edit_pwd_sure, "pw3333");
        // The invitation code A1001 is expected to be saved as shareper 1001, without the letter.
        type(a, R.id.edit_yaoqing, "A1001");
        tap(a, R.id.btn_next);
        JSONObject u = state().user("13900000003");
        assertEquals("pw3333", u.getString("password"));
        assertEquals("1001", u.getString("shareper"));
        assertEquals("wx-new", u.getString("wxopenid"));
        assertSignedIn("13900000003");
        assertEquals("wx-new", pref("wxopenid"));
    }

    @Test
    public void updatePwdActivityChangesTheTypedPhonesPasswordAndCloses() throws Exception {
        // Starts already signed in. The flow must still change the password of the phone typed
        // into et_paw.
        signIn("13800000001");
        ActivityController<UpdatePwdActivity> screen = launch(UpdatePwdActivity.class, null);
        type(screen.get(), R.id.et_paw, "13800000001");
        tap(screen.get(), R.id.btn_send_code);
        UpdatePwdActivity a = screen.recreate().get();
        type(a, R.id.edit_code, smsCode("13800000001"));
        type(a, R.id.newpass, "pw9999");
        type(a, R.id.surepass, "pw9999");
        tap(a, R.id.btn_next);
        assertEquals("pw9999", state().user("13800000001").getString("password"));
        assertNull(SaveData.getFile("paws.txt"));
        assertSignedIn("13800000001");

        // A second instance, given the mobile as an extra, checks only that rl_finish closes the
        // screen.
        UpdatePwdActivity b = start(UpdatePwdActivity.class, new Intent().putExtra("mobile", "13800000001"));
        tap(b, R.id.rl_finish);
        assertTrue(b.isFinishing());
    }

    @Test
    public void phoneCodeAndPasswordRules() throws Exception {
        LoginActivty a = start(LoginActivty.class);
        tap(a, R.id.btn_send_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // Ten digits must be refused as a wrong phone number.
        type(a, R.id.edit_phone, "1380000000");
        tap(a, R.id.btn_next);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_phone, "13800000001");
        tap(a, R.id.btn_send_code);
        // Picks a code sure to differ from the issued one: 111111 if the issued code happens to be
        // 000000, otherwise 000000.
        type(a, R.id.edit_code, "000000".equals(smsCode("13800000001")) ? "111111" : "000000");
        tap(a, R.id.btn_next);
        assertEquals("验证码输入不正确", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.tv_pwd);
        tap(a, R.id.btn_next);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_pwd, "wrong1");
        tap(a, R.id.btn_next);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // After the refused password, the Mobile preference must still be empty.
        assertEquals("", pref("Mobile"));

        type(a, R.id.edit_code, smsCode("13800000001"));
        tap(a, R.id.tv_forget_pwd);
        type(a, R.id.edit_pwd, "abc888");
        type(a, R.id.edit_pwd_sure, "abc889");
        tap(a, R.id.btn_next);
        assertEquals("密码和确定密码不一致~", ShadowToast.getTextOfLatestToast());
        // A mismatched confirmation must leave the stored password at its starting value.
        assertEquals("123456", state().user("13800000001").getString("password"));
    }

    @Test
    public void registeringWithoutAPhoneOrWithATakenPhoneIsRefused() throws Exception {
        LoginBangdingActivity a = start(LoginBangdingActivity.class, new Intent().putExtra("WXOpenIdopenid", "wx-x"));
        tap(a, R.id.btn_send_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // An empty phone must be refused with a toast before any dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
        type(a, R.id.edit_phone, "13800000002");
        tap(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13800000002"));
        type(a, R.id.edit_pwd_sure, "pw3333");
        tap(a, R.id.btn_next);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // Registering a phone that is already registered must leave that user's password
        // untouched.
        assertEquals("654321", state().user("13800000002").getString("password"));
    }
}
