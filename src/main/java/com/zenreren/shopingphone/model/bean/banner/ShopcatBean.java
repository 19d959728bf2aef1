/*
 * Holds a parsed response: a data string, an integer errorCode and a list of entries. Each entry
 * carries a quantity, colour, standard, status and picture, plus one nested goods record. That
 * record keeps stock, prices and money amounts as strings, so callers must parse them before doing
 * any arithmetic.
 */
package com.zenreren.shopingphone.model.bean.banner;

import java.io.Serializable;
import java.util.List;

public class ShopcatBean implements Serializable{

    public String data;
    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {

        public String id;
        public String commodityStandard;
        public String uuid;
        public String color;
        public int commodityNum;
        public String status;
        public String showPic;
        public SelfShopGoodsEnumBean selfShopGoodsEnum;

        public static class SelfShopGoodsEnumBean {

            public String id;
            public String goodsText;
            public String goodsid;
            public String skuid;
            public String color;
            public String size;
            public String stock;
            public String price;
            public String memberprice;
            public String splitmoney;
            public String rlpbmoney;
            public String img;
            public String status;
            public String standard;
            public String selfShopGoods;
        }
    }
}
