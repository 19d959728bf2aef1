package com.zenreren.shopingphone.model.bean;

/**
 * Reply of selfShopWebPay/getOrderDetail: the receiver and delivery of one self-shop order, and
 * when it was paid.
 */
public class indentDetailBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {

        public SelfShopOrderMapBean selfShopOrderMap;
        public SelfShopPayInfoBean selfShopPayInfo;

        public static class SelfShopOrderMapBean {

            public String addressee;
            public String mobile;
            public String address;
            /** Tracking number and carrier code; empty until the order is shipped. */
            public String expressNumber;
            public String expressCode;
            public String deliveryTime;
        }

        public static class SelfShopPayInfoBean {

            /** Epoch milliseconds. */
            public String paytime;
        }
    }
}
