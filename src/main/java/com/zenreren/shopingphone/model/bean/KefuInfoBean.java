package com.zenreren.shopingphone.model.bean;

/**
 * Reply of app/Appabout: the shop's customer-service contacts.
 */
public class KefuInfoBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {

        public String qq;
        public String time;
        public String wechat;
        public String number;
    }
}
