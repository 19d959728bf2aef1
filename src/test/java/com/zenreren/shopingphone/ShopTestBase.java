package com.zenreren.shopingphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.ui.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import in.srain.cube.views.ptr.PtrFrameLayout;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import shopserver.Redirect;
import shopserver.ShopServer;
import shopserver.State;

/** Each test runs the app against a fresh shop server stand-in that every OkHttpUtils and Glide request reaches. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // A ButterKnife click left undone by a test before (its re-enabling post dropped) would swallow the next.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = ShopServer.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Redirect(server.port())).build();
        OkHttpUtils.initClient(client);
        // Glide is kept once per JVM, with the app and the loader of a test before: each test makes its own.
        ReflectionHelpers.setStaticField(Glide.class, "glide", null);
        Glide.get(RuntimeEnvironment.getApplication()).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected State state() {
        return server.state();
    }

    /** Runs steps while the stand-in holds its replies (it answers under the state's lock), then lets them come and settles. */
    protected void beforeReplies(Runnable steps) throws InterruptedException {
        synchronized (state()) {
            steps.run();
        }
        settle();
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

    /** Starts screen with intent (null: a plain one) and settles; the controller drives the rest of its life. */
    protected <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller;
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        return launch(screen, intent).get();
    }

    protected <T extends Activity> T start(Class<T> screen) throws InterruptedException {
        return start(screen, null);
    }

    /** Starts the app's launcher screen and taps one of its bottom tabs (R.id.ll_menu_...). */
    protected MainActivity mainTab(int tab) throws InterruptedException {
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(tab));
        return main;
    }

    protected void tap(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    protected void tap(Activity screen, int id) throws InterruptedException {
        tap(screen.findViewById(id));
    }

    /** Taps a button (DialogInterface.BUTTON_...) of the latest alert dialog. */
    protected void tapDialog(int which) throws InterruptedException {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(which));
    }

    /** The next screen started that the test has not looked at yet, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen started is screen, with these string extras (name, value, ...); returns its intent. */
    protected static Intent assertOpened(Class<?> screen, String... extras) {
        Intent started = nextStarted();
        assertNotNull("nothing opened, expected " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) assertEquals(extras[i], extras[i + 1], started.getStringExtra(extras[i]));
        return started;
    }

    /** Settles every 10 ms until done holds, at most tries times: for work that other threads post. */
    private void settleUntil(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
    }

    /** Waits (at most 2 s) for a toast that a pay stand-in's result posts from its own thread. */
    protected void awaitToast(String text) throws InterruptedException {
        settleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 200);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Waits (at most 5 s) for the picture Glide loads on its own threads into view; returns it. */
    protected Drawable awaitPicture(ImageView view) throws InterruptedException {
        settleUntil(() -> view.getDrawable() != null, 500);
        assertNotNull("no picture", view.getDrawable());
        return view.getDrawable();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String clipboard() {
        ClipboardManager clips = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clips.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The content of the latest popup window. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static <T extends Fragment> T fragment(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The rows a list's adapter holds, bound or not. */
    protected static List<?> loaded(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Lays the list out on a phone-wide area tall enough to bind its rows (binding the last one asks for the next page). */
    protected static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    /** The view of adapter position i, after laying the list out. */
    protected static View row(RecyclerView list, int i) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** What Glide was asked to load into the view (null when nothing was). */
    protected static Object glideModel(View view) {
        return view.getTag() == null ? null : ReflectionHelpers.getField(view.getTag(), "model");
    }

    /** From now on the app's requests to these routes fail as on a lost network ("" names every route); with none, all reach the server again. */
    protected void offline(String... routes) {
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(new Redirect(server.port())).addInterceptor(chain -> {
            for (String route : routes) {
                if (chain.request().url().encodedPath().endsWith(route)) throw new IOException("offline: " + route);
            }
            return chain.proceed(chain.request());
        }).build());
    }

    /** A pull on the list under root; the header moves at once (its animations would wait for a clock that stands still). */
    protected void pullToRefresh(View root) throws InterruptedException {
        PtrFrameLayout frame = root.findViewById(R.id.fragment_rotate_header_with_text_view_frame);
        frame.setDurationToClose(0);
        frame.setDurationToCloseHeader(0);
        frame.autoRefresh(true, 0);
        settle();
    }
}
