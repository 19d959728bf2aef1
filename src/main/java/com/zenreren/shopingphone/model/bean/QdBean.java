/*
 * Maps one page of check-in records under an errorCode. Each record gives its time as
 * epoch-millisecond text and shopbalance as text, so both need parsing before use, for example
 * Long.parseLong on createtime.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** One page of check-in records. */
public class QdBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        /** Epoch milliseconds as text. */
        private String createtime;
        private String shopbalance;

        public String getCreatetime() {
            return createtime;
        }

        public String getShopbalance() {
            return shopbalance;
        }
    }
}
