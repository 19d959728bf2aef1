package com.zenreren.shopingphone.utils;

import java.util.regex.Pattern;

/**
 * Input checks used by the login and account screens.
 */
public class MobileUtils {

    /** Mainland China mobile numbers: 11 digits, "1" and a prefix the carriers hand out. */
    private static final Pattern MOBILE_EXACT =
            Pattern.compile("^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$");

    public static boolean isMobileExact(String mobile) {
        return mobile != null && MOBILE_EXACT.matcher(mobile).matches();
    }
}
