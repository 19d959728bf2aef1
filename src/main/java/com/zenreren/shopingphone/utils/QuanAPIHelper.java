package com.zenreren.shopingphone.utils;

/**
 * Addresses of the member-privilege (会员特权) pages: the user's home page there, and the page of
 * one brand's offers.
 */
public class QuanAPIHelper {

    private static final String BASE = "https://api.shop.example/SbdVoip/quan/";

    /** The privilege home page of the user with this id. */
    public static String getHomePage(String userId) {
        return BASE + "home.html?userId=" + userId;
    }

    /** The page of the brand offers with this id (e.g. "21"). */
    public static String getProductPage(String productId) {
        return BASE + "product.html?productId=" + productId;
    }
}
