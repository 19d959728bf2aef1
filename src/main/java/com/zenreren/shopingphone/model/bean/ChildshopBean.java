package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of selfshopgoods/findSonGoodsList: the specs (child goods) of one self-shop goods item.
 */
public class ChildshopBean {

    public int errorCode;
    public List<JsonBean> json;

    /** One spec; handed to checkout as the "remes" extra. */
    public static class JsonBean implements Serializable {

        public String id;
        public String standard;
        /** Colours of this spec, "/"-separated. */
        public String color;
        public String memberprice;
        public String splitmoney;
        public String rlpbmoney;
        public String stock;
        public String img;
    }
}
