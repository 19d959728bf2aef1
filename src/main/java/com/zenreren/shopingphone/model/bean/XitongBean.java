package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** The system messages pushed to the user. */
public class XitongBean {
    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {
        public String title;
        public String content;
    }
}
