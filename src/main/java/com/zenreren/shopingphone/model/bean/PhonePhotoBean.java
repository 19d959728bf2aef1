package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of call/callEndPic: the ad pictures of one adtype; errorCode 2000 on success.
 */
public class PhonePhotoBean {

    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {
        public String path;
    }
}
