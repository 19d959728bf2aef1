package com.zenreren.shopingphone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import shopserver.Redirect;
import shopserver.ShopServer;
import shopserver.State;

/** Each test runs the app against a fresh shop server stand-in that every OkHttpUtils request reaches. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // A ButterKnife click left undone by a test before (its re-enabling post dropped) would swallow the next.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = ShopServer.start();
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(new Redirect(server.port())).build());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected State state() {
        return server.state();
    }

    /** Runs the main looper until no request is running and nothing is left to run (at most 10 s). */
    protected void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(5)) {
            main.idle();
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0 && main.isIdle()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("requests still running after 10 s");
        }
    }

    /** Stores what the app's login stores for a seeded user, with a current token from the server. */
    protected JSONObject signIn(String mobile) {
        JSONObject user = state().user(mobile);
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();
        prefs.saveData("Mobile", mobile);
        prefs.saveData("ShopID", user.getString("shopid"));
        prefs.saveData("AgentId", user.getString("parentid"));
        prefs.saveData("UserId", user.getString("id"));
        if (!user.getString("wxopenid").isEmpty()) prefs.saveData("wxopenid", user.getString("wxopenid"));
        prefs.saveData("Tokens", state().issueToken(user));
        return user;
    }
}
