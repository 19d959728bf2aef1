package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of rebate/rGroom: recommended Taobao goods; errorCode 2000 on success, else data tells why.
 */
public class HomeShoppingBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {

        public List<MapDataBean> map_data;

        /** A recommended goods: price, coupon amount and the commission that feeds the reward. */
        public static class MapDataBean {
            public String item_id;
            public String title;
            public String pict_url;
            public String zk_final_price;
            public String coupon_amount;
            public String volume;
            public String nick;
            public String commission_rate;
            public String ratio;
        }
    }
}
