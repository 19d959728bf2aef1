package com.zenreren.shopingphone.model.bean;

/**
 * Reply of pay/getWithdrawalsDetails: one withdrawal.
 */
public class TxDetailsBean {
    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        /** 1 arrived, 2 under review. */
        private int status;
        private String money;
        /** 1 Alipay, 2 bank card, else phone credit. */
        private int withdrawalstype;
        /** Epoch milliseconds as text. */
        private String createtime;

        public int getStatus() {
            return status;
        }

        public String getMoney() {
            return money;
        }

        public int getWithdrawalstype() {
            return withdrawalstype;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
