package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.Button;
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
import com.zenreren.shopingphone.view.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J24-J25: every way of signing in, from MainActivity's login prompt or the screen's own start. */
public class AccountJobsTest extends ShopTestBase {

    private void click(Activity a, int id) throws InterruptedException {
        a.findViewById(id).performClick();
        settle();
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String pref(String key) {
        return String.valueOf(SharedPreferencesHelper.getInstance().getData(key, ""));
    }

    private String smsCode(String mobile) {
        return state().find("smsCodes", "mobile", mobile).getString("code");
    }

    /** Asserts that a then opened MainActivity with mobile's user stored, and answers the login screen. */
    private void assertSignedIn(Activity a, String mobile) {
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        JSONObject u = state().user(mobile);
        assertEquals(mobile, pref("Mobile"));
        assertEquals(u.getString("id"), pref("UserId"));
        assertEquals(u.getString("shopid"), pref("ShopID"));
        assertEquals(u.getString("parentid"), pref("AgentId"));
    }

    /** LoginActivty as the tabs' login prompt opens it (no extra: the login page). */
    private LoginActivty login() throws InterruptedException {
        LoginActivty a = Robolectric.buildActivity(LoginActivty.class).setup().get();
        settle();
        return a;
    }

    @Test
    public void passwordLoginFromTheMeTabShowsTheSignedInTabs() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        settle();
        click(main, R.id.ll_menu_my);
        click(main, R.id.tv_qiandao);
        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivty.class.getName(), prompt.getComponent().getClassName());

        LoginActivty a = Robolectric.buildActivity(LoginActivty.class, prompt).setup().get();
        settle();
        click(a, R.id.tv_pwd);
        type(a, R.id.edit_phone, "13800000001");
        type(a, R.id.edit_pwd, "123456");
        click(a, R.id.btn_next);
        assertSignedIn(a, "13800000001");
        assertTrue(a.isFinishing());

        home.pause().resume();
        settle();
        assertEquals("退出登录", ((Button) main.findViewById(R.id.btn_exit)).getText().toString());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivty a = login();
        click(a, R.id.rl_weixin);
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_phone, "13800000002");
        click(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13800000002"));
        click(a, R.id.btn_next);
        assertSignedIn(a, "13800000002");
        assertEquals("wx-1002", pref("wxopenid"));
    }

    @Test
    public void newPasswordAfterTheCodeIsChecked() throws Exception {
        LoginActivty a = login();
        type(a, R.id.edit_phone, "13800000001");
        click(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13800000001"));
        click(a, R.id.tv_forget_pwd);
        type(a, R.id.edit_pwd, "abc888");
        type(a, R.id.edit_pwd_sure, "abc888");
        click(a, R.id.btn_next);
        assertEquals("abc888", state().user("13800000001").getString("password"));
        assertSignedIn(a, "13800000001");
    }

    @Test
    public void accountLoginThenForgotPasswordRenewsTheTokenAndLogsIn() throws Exception {
        LoginActivty a = login();
        click(a, R.id.zhanghao_denglu);
        type(a, R.id.edit_phone, "13800000002");
        type(a, R.id.edit_pwd, "654321");
        click(a, R.id.rl_cb_look);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((EditText) a.findViewById(R.id.edit_pwd)).getInputType());
        click(a, R.id.btn_next);
        assertSignedIn(a, "13800000002");

        click(a, R.id.wangjimima);
        type(a, R.id.et_paw, "13800000002");
        click(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13800000002"));
        type(a, R.id.newpass, "new777");
        type(a, R.id.surepass, "new777");
        click(a, R.id.btn_next);
        assertEquals("new777", state().user("13800000002").getString("password"));
        assertEquals(state().user("13800000002").getString("token"), pref("Tokens"));
        assertSignedIn(a, "13800000002");
    }

    @Test
    public void zhLoginActivityLogsInAndOpensForgotPassword() throws Exception {
        ZhLoginActivity a = Robolectric.buildActivity(ZhLoginActivity.class).setup().get();
        click(a, R.id.rl_cb_look);
        assertTrue(((CheckBox) a.findViewById(R.id.cb_look)).isChecked());
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((EditText) a.findViewById(R.id.edit_pwd)).getInputType());
        type(a, R.id.edit_phone, "13800000001");
        type(a, R.id.edit_pwd, "123456");
        click(a, R.id.btn_next);
        assertSignedIn(a, "13800000001");

        click(a, R.id.wangjimima);
        Intent forgot = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivty.class.getName(), forgot.getComponent().getClassName());
        assertEquals(4, forgot.getIntExtra("extra", -1));
    }

    @Test
    public void loginFirstActivityOffersLoginWeChatAndTerms() throws Exception {
        LoginFirstActivity a = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        click(a, R.id.btn_zhuce);
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        click(a, R.id.privates);
        assertEquals(WebViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.btn_denglu);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivty.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("extra", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatIdentityRegistersAndLogsIn() throws Exception {
        Intent start = new Intent().putExtra("WXOpenIdopenid", "wx-new").putExtra("WXName", "小李").putExtra("WXPic", "https://img.shop.example/wx/new.png");
        LoginBangdingActivity a = Robolectric.buildActivity(LoginBangdingActivity.class, start).setup().get();
        type(a, R.id.edit_phone, "13900000003");
        click(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13900000003"));
        type(a, R.id.edit_pwd_sure, "pw3333");
        type(a, R.id.edit_yaoqing, "A1001");
        click(a, R.id.btn_next);
        JSONObject u = state().user("13900000003");
        assertEquals("pw3333", u.getString("password"));
        assertEquals("1001", u.getString("shareper"));
        assertEquals("wx-new", u.getString("wxopenid"));
        assertSignedIn(a, "13900000003");
        assertEquals("wx-new", pref("wxopenid"));
    }

    @Test
    public void updatePwdActivityChangesThePasswordAndCloses() throws Exception {
        signIn("13800000001");
        UpdatePwdActivity a = Robolectric.buildActivity(UpdatePwdActivity.class, new Intent().putExtra("mobile", "13800000001")).setup().get();
        click(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13800000001"));
        type(a, R.id.newpass, "pw9999");
        type(a, R.id.surepass, "pw9999");
        click(a, R.id.btn_next);
        assertEquals("pw9999", state().user("13800000001").getString("password"));
        assertSignedIn(a, "13800000001");

        UpdatePwdActivity b = Robolectric.buildActivity(UpdatePwdActivity.class, new Intent().putExtra("mobile", "13800000001")).setup().get();
        click(b, R.id.rl_finish);
        assertTrue(b.isFinishing());
    }

    @Test
    public void phoneCodeAndPasswordRules() throws Exception {
        LoginActivty a = login();
        click(a, R.id.btn_send_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_phone, "1380000000");
        click(a, R.id.btn_next);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_phone, "13800000001");
        click(a, R.id.btn_send_code);
        type(a, R.id.edit_code, "000000".equals(smsCode("13800000001")) ? "111111" : "000000");
        click(a, R.id.btn_next);
        assertEquals("验证码输入不正确", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_pwd);
        click(a, R.id.btn_next);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_pwd, "wrong1");
        click(a, R.id.btn_next);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", pref("Mobile"));

        type(a, R.id.edit_code, smsCode("13800000001"));
        click(a, R.id.tv_forget_pwd);
        type(a, R.id.edit_pwd, "abc888");
        type(a, R.id.edit_pwd_sure, "abc889");
        click(a, R.id.btn_next);
        assertEquals("密码和确定密码不一致~", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", state().user("13800000001").getString("password"));
    }

    @Test
    public void registeringATakenPhoneIsRefused() throws Exception {
        LoginBangdingActivity a = Robolectric.buildActivity(LoginBangdingActivity.class, new Intent().putExtra("WXOpenIdopenid", "wx-x")).setup().get();
        type(a, R.id.edit_phone, "13800000002");
        click(a, R.id.btn_send_code);
        type(a, R.id.edit_code, smsCode("13800000002"));
        type(a, R.id.edit_pwd_sure, "pw3333");
        click(a, R.id.btn_next);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", state().user("13800000002").getString("password"));
    }
}
