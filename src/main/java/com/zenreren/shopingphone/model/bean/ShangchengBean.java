/*
 * Maps the shop list reply: errorCode, a data message and a list of shops, each with its name,
 * logo and goods. Goods price and derate stay as text, and goods is null for a shop sent without
 * it.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Shop cards (selfShop/selfShopInfo): each a shop and the goods it offers.
 */
public class ShangchengBean {

    public int errorCode;
    public String data;
    public List<JsonBean> json;

    public static class JsonBean {

        public String shopname;
        public String shoplogo;
        public List<GoodsBean> goods;

        public static class GoodsBean {

            public String id;
            public String goodstext;
            public String price;
            public String derate;
            public String showpic;
        }
    }
}
