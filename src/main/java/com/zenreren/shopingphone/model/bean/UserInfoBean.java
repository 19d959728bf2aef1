/*
 * Maps the balance reply in three layers: errorCode and data at the top, JsonBean with the
 * membership level and two balances, and InfoBean with the account itself. Every nested class is
 * Serializable as well, because the whole object is passed as an Intent extra and serialization
 * fails on the first field whose class is not. Fields are private with getters only, and nothing
 * here checks their values.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/**
 * Reply of userInfo/getBlance: the signed-in user's account and balances. Passed whole to the
 * personal-data screen under the extra "info".
 */
public class UserInfoBean implements Serializable {
    private int errorCode;
    private String data;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public JsonBean getJson() {
        return json;
    }

    /**
     * money and shopblance are kept as text exactly as sent, so they must be parsed before any
     * arithmetic. ismember is also text, so compare it as a string, for example
     * "3".equals(getIsmember()).
     */
    public static class JsonBean implements Serializable {
        private InfoBean info;
        /** Membership level, "0".."5". */
        private String ismember;
        private String money;
        private String shopblance;

        public InfoBean getInfo() {
            return info;
        }

        public String getIsmember() {
            return ismember;
        }

        public String getMoney() {
            return money;
        }

        public String getShopblance() {
            return shopblance;
        }
    }

    /**
     * InfoBean sits beside JsonBean rather than inside it, so its full name is
     * UserInfoBean.InfoBean. Adding a field of a class that is not Serializable would break
     * passing the object as an extra.
     */
    public static class InfoBean implements Serializable {
        private String id;
        private String parentid;
        private String isUserAuth;
        private String wxOpenId;
        private String username;
        private String wxName;
        private String mobile;
        private String invitecode;
        private String aliaccount;
        private String shareper;
        private String wxpic;
        private String pic;

        public String getId() {
            return id;
        }

        public String getParentid() {
            return parentid;
        }

        public String getIsUserAuth() {
            return isUserAuth;
        }

        public String getWxOpenId() {
            return wxOpenId;
        }

        public String getUsername() {
            return username;
        }

        public String getWxName() {
            return wxName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public String getAliaccount() {
            return aliaccount;
        }

        public String getShareper() {
            return shareper;
        }

        public String getWxpic() {
            return wxpic;
        }

        public String getPic() {
            return pic;
        }
    }
}
