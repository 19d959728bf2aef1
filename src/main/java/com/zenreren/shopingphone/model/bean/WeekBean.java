package com.zenreren.shopingphone.model.bean;

/** The check-in reply: flag "0" checked in, "-2" already checked in today, "-3" failed. */
public class WeekBean {
    private String flag;

    public String getFlag() {
        return flag;
    }
}
