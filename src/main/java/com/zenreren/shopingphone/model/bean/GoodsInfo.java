/*
 * Carries one chosen cart line from the cart to checkout: the constructor sets every field once
 * and only getters follow, so the value cannot change after it is built. It is Serializable so a
 * list of them can travel as an Intent extra, and because its fields are only Strings, an int and
 * a double, serialization needs nothing more.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/**
 * One cart item chosen for checkout; the list of them is the "info" extra of the cart checkout.
 */
public class GoodsInfo implements Serializable {

    private String id;
    private String desc;
    private String color;
    private String stock;
    private String goodsImg;
    private int count;
    private double price;

    public GoodsInfo(String id, String desc, String color, String stock, String goodsImg, int count, double price) {
        this.id = id;
        this.desc = desc;
        this.color = color;
        this.stock = stock;
        this.goodsImg = goodsImg;
        this.count = count;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public String getColor() {
        return color;
    }

    public String getStock() {
        return stock;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getCount() {
        return count;
    }

    public double getPrice() {
        return price;
    }
}
