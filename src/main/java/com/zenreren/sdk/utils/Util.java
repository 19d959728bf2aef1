package com.zenreren.sdk.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the sdk. init(Context) is called once by the application: the sdk's toasts,
 * preferences and inflation use the context given there.
 */
public class Util {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    static Context getContext() {
        if (appContext == null) {
            throw new IllegalStateException("Util.init(Context) has not been called");
        }
        return appContext;
    }

    /** Gives the view (a spacer under a see-through status bar) the status bar's height. */
    public static void setStatusBarHeigh(Context context, View view) {
        int height = 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = context.getResources().getDimensionPixelSize(id);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** Today's date as yyyy-MM-dd. */
    public static String time() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
