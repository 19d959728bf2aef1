package com.zenreren.shopingphone.model.bean;

/**
 * Reply of app/updateVersion: the newest Android version and where to download it.
 */
public class AndroidBean {
    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        private String androidversion;
        private String androidpath;

        public String getAndroidversion() {
            return androidversion;
        }

        public String getAndroidpath() {
            return androidpath;
        }
    }
}
