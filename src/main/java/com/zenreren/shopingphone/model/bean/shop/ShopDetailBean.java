package com.zenreren.shopingphone.model.bean.shop;

/** Goods details handed to GoodsDtailContract.IGoodsDtailView.showDetails; no caller reads a field. */
public class ShopDetailBean {
}
