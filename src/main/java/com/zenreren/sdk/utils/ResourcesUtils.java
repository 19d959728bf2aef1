package com.zenreren.sdk.utils;

import android.view.LayoutInflater;
import android.view.View;

/** Inflates a layout on the application context, with no parent (used for list headers). */
public class ResourcesUtils {
    public static View inflate(int layoutResId) {
        return LayoutInflater.from(Util.getContext()).inflate(layoutResId, null);
    }
}
