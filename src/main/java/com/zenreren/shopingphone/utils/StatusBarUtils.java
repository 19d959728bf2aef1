package com.zenreren.shopingphone.utils;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Input checks used by the login and account screens.
 */
public class StatusBarUtils {

    /**
     * Whether the text is a mainland China mobile number: 11 digits with a known 1x prefix.
     */
    public static boolean isMobileExact(String mobile) {
        return RegexUtils.isMobileExact(mobile);
    }
}
