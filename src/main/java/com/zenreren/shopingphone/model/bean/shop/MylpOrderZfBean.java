/*
 * Holds a parsed order-list response: a data string, an integer errorCode and a list of order
 * entries. Every entry field is a String, including price, cash, balance, derate, the times and
 * the status flags, so numeric or date handling needs explicit parsing. Both the outer class and
 * each entry implement Serializable, so a single entry can be put in an Intent or Bundle on its
 * own.
 */
package com.zenreren.shopingphone.model.bean.shop;

import java.io.Serializable;
import java.util.List;

public class MylpOrderZfBean implements Serializable{

    public String data;
    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean implements Serializable {

        public String id;
        public String parentId;
        public String phoneNumber;
        public String orderNum;
        public String price;
        public String payMethod;
        public String payTime;
        public String status;
        public String addressee;
        public String address;
        public String remarks;
        public String istakeover;
        public String goodsStatus;
        public String deliveryStatus;
        public String createTime;
        public String orderId;
        public String number;
        public String dataStatus;
        public String userId;
        public String goodsId;
        public String sId;
        public String cash;
        public String balance;
        public String derate;
        public String img;
        public String goodsText;
        public String shopId;
        public String selfShopId;
        public String goodsgoodsId;
        public String color;
        public String size;
        public String showPic;
    }
}
