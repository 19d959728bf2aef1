package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of SelfShopGuarantee/getList: the shop's service guarantees.
 */
public class FuwuInfoBean {

    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {

        public String title;
        public String content;
    }
}
