package com.zenreren.sdk.utils;

import android.util.Log;

/** Logs under the tag "zenreren". */
public class LogUtils {
    private static final String TAG = "zenreren";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
