// Replaces XFrame's XRegexUtils: masks the middle of a phone number or card number for display.
package com.youth.xframe.utils;

public class XRegexUtils {
    /** "13812345678" → "138****5678"; text that holds no such run of digits stays as it is. */
    public static String phoneNoHide(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /** Keeps the first and last four characters: "6222021234567890" → "6222********7890". */
    public static String cardIdHide(String cardId) {
        return cardId.replaceAll("(?<=.{4}).(?=.{4})", "*");
    }
}
