package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of pay/getRewwardsNumbers: the preset withdrawal amounts.
 */
public class ZfbBean {
    private int errorCode;
    private List<String> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<String> getJson() {
        return json;
    }
}
