/*
 * Holds the share/getShare reply read-only: fields are private with getters and no setters, so
 * screens read errorCode and the entry list but never change them. A field the reply never sets
 * reads as 0 for errorCode and null for the rest.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of share/getShare: the share entries (title, text, picture and link) of the invite screens.
 */
public class share {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        private String majortitle;
        private String secondary;
        private String pic;
        private String url;

        public String getMajortitle() {
            return majortitle;
        }

        public String getSecondary() {
            return secondary;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
