package com.zenreren.shopingphone.model.bean.banner;

import java.util.List;

/**
 * Reply of app/homeBanner: the agent's pictures. adtype tells where each goes (4: the home banner
 * rows; 2, 5, 6, 7, 8: single pictures kept in the preferences).
 */
public class BannerBean {

    private List<JsonBean> json;

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {

        private int adtype;
        private String path;
        private String url;

        public int getAdtype() {
            return adtype;
        }

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }
    }
}
