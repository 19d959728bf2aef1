package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/**
 * Reply of selfShop/selfShopGoodsDetail: one self-shop goods item.
 */
public class MyshopXiangqingBean {

    public int errorCode;
    public JsonBean json;

    /** The goods item; handed on as the "remen" and "bean" extras. */
    public static class JsonBean implements Serializable {

        public String id;
        public String goodstext;
        public String introduce;
        public String standard;
        public String price;
        public String memberprice;
        public String derate;
        public String ratio;
        public String splitMoney;
        public String sell;
        public String stock;
        public String showpic;
        public String detailpic1;
        public String detailpic2;
        public String detailpic3;
        public String detailpic4;
        /** Address of the detail web page. */
        public String goodsdetail;
        public String detailslink;
        /** "1" when the user has it among the favourites. */
        public String isCollection;
        public String shopAddress;
        public String shopMobile;
        public SelfShopBean selfShop;

        public static class SelfShopBean implements Serializable {

            public String id;
            public String shopname;
        }
    }
}
