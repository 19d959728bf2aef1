package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of rebate/overpdd: the promotion links of one goods; the first one's mobile_url is opened.
 * data is the message on failure.
 */
public class PinduoduoQuanBean {

    public int errorCode;
    public String data;
    public List<JsonBean> json;

    public static class JsonBean {

        public String mobile_url;
    }
}
