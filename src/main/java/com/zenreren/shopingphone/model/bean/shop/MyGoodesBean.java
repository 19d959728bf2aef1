/*
 * Holds one page of shop goods read-only, behind getters with no setters. errorCode and data sit
 * beside the json list, and each JsonBean is one goods row.
 */
package com.zenreren.shopingphone.model.bean.shop;

import java.util.List;

/**
 * Reply of selfShop/getGoods and admin/getALLGoodSByPaiPai: one page of the shop's own goods.
 */
public class MyGoodesBean {

    private int errorCode;
    private String data;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {

        private String id;
        private String goodstext;
        private String showpic;
        private String price;
        private String sell;
        /**
         * Unlike price and sell, which stay text, the two amounts are doubles: an unset one reads
         * 0.0, not null, and needs no parsing before arithmetic.
         */
        private double splitMoney;
        private double rlpbMoney;

        public String getId() {
            return id;
        }

        public String getGoodstext() {
            return goodstext;
        }

        public String getShowpic() {
            return showpic;
        }

        public String getPrice() {
            return price;
        }

        public String getSell() {
            return sell;
        }

        public double getSplitMoney() {
            return splitMoney;
        }

        public double getRlpbMoney() {
            return rlpbMoney;
        }
    }
}
