/*
 * Runs once per process before any screen. It sets up the sdk and utilcode contexts, the database
 * session and the shared HTTP client, which the rest of the app reaches through static accessors.
 */
package com.zenreren.shopingphone.global;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.model.bean.greendao.DaoMaster;
import com.zenreren.shopingphone.model.bean.greendao.DaoSession;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The application: gives the sdk and utilcode their context, opens the greenDAO database and
 * hands OkHttpUtils the client every request goes through.
 */
public class MyApplication extends Application {
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any sdk toast, preference or inflate call, which throw
        // IllegalStateException until init has run.
        Util.init(this);
        Utils.init(this);
        setupDatabase();
        // Both timeouts are 10 seconds, so a connect, or a gap while reading, that lasts longer
        // fails the request.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build());
    }

    private void setupDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "shopingphone.db");
        // getDaoInstant returns null until onCreate has run this.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }
}
