/*
 * Maps the gas order list reply, where json.gasOrderList holds the orders. Each order carries the
 * station name, order time, amount due and amount paid, a status label and an optional nested
 * GasBean with the station's address and logo. GasOrderListBean sits beside JsonBean rather than
 * inside it, so its full name is NewJyOrderBean.GasOrderListBean.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of the gas order list (JiayouOrderFragment): the user's gas-station orders.
 */
public class NewJyOrderBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {

        public List<GasOrderListBean> gasOrderList;
    }

    public static class GasOrderListBean {

        private String gasname;
        private String orderdt;
        /** Amount due and amount paid. */
        private String amountgun;
        private String amountpay;
        private String orderstatusname;
        /**
         * Null when the order carries no station, so callers of getGas must check for null before
         * reading the address or logo.
         */
        private GasBean gas;

        public String getGasname() {
            return gasname;
        }

        public String getOrderdt() {
            return orderdt;
        }

        public String getAmountgun() {
            return amountgun;
        }

        public String getAmountpay() {
            return amountpay;
        }

        public String getOrderstatusname() {
            return orderstatusname;
        }

        public GasBean getGas() {
            return gas;
        }

        /** The station, when the order carries it. */
        public static class GasBean {

            private String gasaddress;
            private String gaslogobig;

            public String getGasaddress() {
                return gasaddress;
            }

            public String getGaslogobig() {
                return gaslogobig;
            }
        }
    }
}
