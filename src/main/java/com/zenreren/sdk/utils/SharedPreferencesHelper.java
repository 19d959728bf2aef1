package com.zenreren.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (login, token, settings) in one preferences file, kept as text: every
 * caller reads them as text (a number saved is read back as its digits).
 */
public class SharedPreferencesHelper {
    private static final String FILE_NAME = "share_data";
    private static final SharedPreferencesHelper INSTANCE = new SharedPreferencesHelper();

    public static SharedPreferencesHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Util.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the value as text; null removes the key. */
    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** The stored text, or the default when nothing is stored. */
    public Object getData(String key, Object defaultObject) {
        String stored = prefs().getString(key, null);
        return stored == null ? defaultObject : stored;
    }

    /** Removes every stored value (logout). */
    public void deliteData() {
        prefs().edit().clear().apply();
    }
}
