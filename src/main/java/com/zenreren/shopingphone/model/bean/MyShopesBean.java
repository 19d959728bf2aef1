/*
 * Maps the self-shop index reply into two lists, one of banner pictures with their links and one
 * of the shop's goods categories. Every field is a public String that is read directly, so values
 * such as level or datastatus stay as text and callers parse them.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of selfShop/selfShopNewIndex: the self-shop's banner and its goods categories.
 */
public class MyShopesBean {

    public JsonBean json;

    public static class JsonBean {

        public List<RotationChartBean> rotation_chart;
        public List<SelfShopCategoryBean> self_shop_category;

        public static class RotationChartBean {

            public String pic;
            public String url;
        }

        public static class SelfShopCategoryBean {

            public String id;
            public String parentid;
            public String shopid;
            public String category;
            public String level;
            public String datastatus;
        }
    }
}
