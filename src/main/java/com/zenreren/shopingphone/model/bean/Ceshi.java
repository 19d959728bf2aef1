package com.zenreren.shopingphone.model.bean;

/** The plain server reply: errorCode, data (a message or a token) and mess (a message). */
public class Ceshi {
    private int errorCode;
    private String data;
    private String mess;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public String getMess() {
        return mess;
    }
}
