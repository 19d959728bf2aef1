package com.zenreren.shopingphone.model.bean;

/**
 * Plain reply (errorCode and message) of the favourite and invite-binding calls.
 */
public class ShouCangBean {

    private int errorCode;
    private String data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }
}
