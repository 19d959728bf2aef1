package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of rebate/tbSearch: one page of Taobao goods found; errorCode 2000 on success.
 */
public class ShoppingFiedBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {

        public List<MapDataBean> map_data;

        /** A goods found; coupon_info reads like "满20元减5元". */
        public static class MapDataBean {
            public String num_iid;
            public String title;
            public String pict_url;
            public String zk_final_price;
            public String volume;
            public String nick;
            public String coupon_info;
            public String commission_rate;
            public String ratio;
        }
    }
}
