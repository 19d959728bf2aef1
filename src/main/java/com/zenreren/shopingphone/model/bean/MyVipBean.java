/*
 * Maps one page of fans as a list of JsonBean rows under an errorCode. Each row keeps its bill and
 * total as text. Only userName has a setter, so a caller can replace the name after parsing while
 * the other fields stay as they were received.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of rebate/lpMemberFan: one page of the user's fans (members below them).
 */
public class MyVipBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        private String userName;
        private String mobile;
        private String lpBill;
        private String totalMoney;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLpBill() {
            return lpBill;
        }

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
