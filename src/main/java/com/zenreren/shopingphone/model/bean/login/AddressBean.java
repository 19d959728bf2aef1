package com.zenreren.shopingphone.model.bean.login;

/**
 * Reply of rebate/upAllAddress (change or delete an address): errorCode and a message.
 */
public class AddressBean {
    public int errorCode;
    public String data;
}
