package com.zenreren.shopingphone.model.bean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of selfShop/getOrder: one page of the user's self-shop orders. An order goes whole to the
 * order detail screen (extra "remen"), so it and its goods are Serializable.
 */
public class MyOrderZfBean {

    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean implements Serializable {

        /** Epoch milliseconds. */
        private String createtime;
        private String cash;
        private String ordernum;
        private String expressnumber;
        /** "2" is paid. */
        private String status;
        /** Exchange code of a coupon order. */
        private String coupon;
        private SelfShopGoodsBean selfShopGoods;

        public String getCreatetime() {
            return createtime;
        }

        public String getCash() {
            return cash;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getExpressnumber() {
            return expressnumber;
        }

        public String getStatus() {
            return status;
        }

        public String getCoupon() {
            return coupon;
        }

        public SelfShopGoodsBean getSelfShopGoods() {
            return selfShopGoods;
        }

        public static class SelfShopGoodsBean implements Serializable {

            private String price;
            private String derate;
            private String goodstext;
            private String showpic;
            /** "2" is a coupon, exchanged at the exchange address. */
            private String isgoods;
            private String exchange;

            public String getPrice() {
                return price;
            }

            public String getDerate() {
                return derate;
            }

            public String getGoodstext() {
                return goodstext;
            }

            public String getShowpic() {
                return showpic;
            }

            public String getIsgoods() {
                return isgoods;
            }

            public String getExchange() {
                return exchange;
            }
        }
    }
}
