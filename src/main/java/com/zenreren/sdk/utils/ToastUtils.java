package com.zenreren.sdk.utils;

import android.widget.Toast;

/** Short toasts on the application context. */
public class ToastUtils {
    public static void showToast(String msg) {
        Toast.makeText(Util.getContext(), String.valueOf(msg), Toast.LENGTH_SHORT).show();
    }
}
