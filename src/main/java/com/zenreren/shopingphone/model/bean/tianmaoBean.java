package com.zenreren.shopingphone.model.bean;

import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;

/**
 * Reply of rebate/tbDetails: a Taobao goods' details; errorCode 2000 on success.
 */
public class tianmaoBean {

    public int errorCode;
    public JsonBean json;

    /** The details themselves, as ShopDetailBean holds them. */
    public static class JsonBean extends ShopDetailBean {
    }
}
