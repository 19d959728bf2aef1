package com.zenreren.shopingphone.model.bean;

/**
 * Gas-station orders: one order row as the gas order list shows it.
 */
public class NewJyOrderBean {

    public static class GasOrderListBean {

        private String gasname;
        private String orderdt;
        /** Amount due and amount paid. */
        private String amountgun;
        private String amountpay;
        private String orderstatusname;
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
