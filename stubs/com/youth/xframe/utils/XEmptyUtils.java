// Replaces XFrame's XEmptyUtils: tells whether a value is missing or an empty text.
package com.youth.xframe.utils;

public class XEmptyUtils {
    public static boolean isEmpty(Object value) {
        return value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0);
    }
}
