package com.zenreren.shopingphone.model.bean;

/**
 * Reply of rebate/overjd: the JD coupon link of one sku (json.data.couponList); data is the
 * message on failure.
 */
public class JingdongQuanBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {

        public DataBean data;

        public static class DataBean {

            public String couponList;
        }
    }
}
