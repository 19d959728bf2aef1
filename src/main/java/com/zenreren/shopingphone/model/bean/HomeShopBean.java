package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of rebate/rIndex: what the home screen's header shows (banner pictures, category tiles,
 * scrolling notices and the home goods).
 */
public class HomeShopBean {

    public JsonBean json;

    public static class JsonBean {

        public List<RotationChartBean> rotation_chart;
        public List<ClassifyBean> classify;
        public List<RotationTextBean> rotation_text;
        public List<MapDataBean> map_data;

        /** A banner picture and the address its tap routes on. */
        public static class RotationChartBean {
            public String pic;
            public String url;
        }

        /** A category tile: its label, icon and page. */
        public static class ClassifyBean {
            public String text;
            public String url;
            public String pic;
        }

        /** One scrolling notice. */
        public static class RotationTextBean {
            public String text;
        }

        /** A home goods entry; the home screen only keeps them. */
        public static class MapDataBean {
        }
    }
}
