package com.zenreren.sdk.contant;

/**
 * Values shared by the screens: the app's fixed ids and addresses, and the account figures the
 * "me" tab loads for the screens it opens.
 */
public class Contant {
    /** The app's parent (agent) id, sent as ParentId/parentid with most requests. */
    public static String PARENTID = "1";
    /** Prefix of avatar paths that the server gives without a host. */
    public static String URL_IMAGE = "https://shop.example/";
    /** The avatar address last shown on the "me" tab. */
    public static String URL_IMAG_ICON = "";
    /** Index of the share entry that the share link uses. */
    public static String POSIYIONES = "0";
    /** Withdrawable balance as last loaded. */
    public static String JF_STRING = "0";
    /** Bound Alipay and bank accounts, "" while none is bound. */
    public static String zfbAcount = "";
    public static String ylAcount = "";
    /** Earnings and shopping-coin balances as last loaded. */
    public static String profitMoney = "0.0";
    public static String gwjMoney = "0";
    /** "1" while the time-limited sale shown is a later slot, "0" for the current one. */
    public static String QIANGGOU = "0";
}
