package com.zenreren.shopingphone.model.bean;

/**
 * Reply of rebate/overTh: the Taobao coupon link of one goods; data is the message on failure.
 */
public class TaobaoQuanBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {

        public String coupon_click_url;
    }
}
