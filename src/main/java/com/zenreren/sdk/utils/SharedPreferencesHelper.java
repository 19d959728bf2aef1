package com.zenreren.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (login, token, settings) in one preferences file. getData returns the
 * stored value typed like the default, or the default when nothing is stored.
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

    /** Stores the value by its type; null removes the key. */
    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public Object getData(String key, Object defaultObject) {
        Object stored = prefs().getAll().get(key);
        if (stored == null) {
            return defaultObject;
        }
        if (defaultObject instanceof String) {
            return String.valueOf(stored);
        }
        try {
            if (defaultObject instanceof Integer) {
                return stored instanceof Number ? ((Number) stored).intValue() : Integer.parseInt(stored.toString());
            }
            if (defaultObject instanceof Long) {
                return stored instanceof Number ? ((Number) stored).longValue() : Long.parseLong(stored.toString());
            }
            if (defaultObject instanceof Float) {
                return stored instanceof Number ? ((Number) stored).floatValue() : Float.parseFloat(stored.toString());
            }
        } catch (NumberFormatException e) {
            return defaultObject;
        }
        if (defaultObject instanceof Boolean) {
            return stored instanceof Boolean ? stored : Boolean.valueOf(stored.toString());
        }
        return stored;
    }

    /** Removes every stored value (logout). */
    public void deliteData() {
        prefs().edit().clear().apply();
    }
}
