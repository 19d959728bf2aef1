package com.zenreren.shopingphone.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The JavaScript bridge of a web page: the page hands over a request header (key and value) that
 * the app then sends with the links it loads.
 */
public class WebPageNavigationJsObject {
    private String key;
    private String value;

    /** The caller hands in its activity; the bridge needs nothing from it. */
    public WebPageNavigationJsObject(Activity activity) {
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
