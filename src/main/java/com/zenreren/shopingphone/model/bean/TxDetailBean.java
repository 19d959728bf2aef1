package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of pay/getWithdrawals: one page of the user's withdrawals.
 */
public class TxDetailBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        private String id;
        /** 1 done, else processing. */
        private int status;
        /** "1" Alipay, "2" bank card, else phone credit. */
        private String withdrawalstype;
        /** Epoch milliseconds as text. */
        private String createtime;
        private String money;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getWithdrawalstype() {
            return withdrawalstype;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getMoney() {
            return money;
        }
    }
}
