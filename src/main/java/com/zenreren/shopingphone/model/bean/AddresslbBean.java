/*
 * Public fields mirror the reply's JSON keys: an error code, and a list of address records held as
 * text.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of rebate/subAllAddress: the user's saved delivery addresses.
 */
public class AddresslbBean {

    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {

        public String id;
        public String consignee;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String address;
    }
}
