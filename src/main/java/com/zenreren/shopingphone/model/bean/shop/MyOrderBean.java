package com.zenreren.shopingphone.model.bean.shop;

import java.util.List;

/** Reply of shop/getAllOrder: errorCode and the page of orders in json. */
public class MyOrderBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    /**
     * One order. status picks the platform tier (below 10, 10 to 19, 20 and above); createTime is
     * epoch milliseconds.
     */
    public static class JsonBean {
        private String cid;
        private String createTime;
        private int status;
        private String name;
        private double money;
        private double discount;
        private String pic;

        public String getCid() {
            return cid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public double getMoney() {
            return money;
        }

        public double getDiscount() {
            return discount;
        }

        public String getPic() {
            return pic;
        }
    }
}
