package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of rebate/rOther: one page of a brand's goods; errorCode 2000 on success.
 */
public class hotsaleBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {

        public List<MapDataBean> map_data;

        /** A brand goods: picture, title, price and coupon amount. */
        public static class MapDataBean {
            public String item_id;
            public String title;
            public String pict_url;
            public String zk_final_price;
            public String coupon_amount;
        }
    }
}
