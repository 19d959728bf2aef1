/*
 * Holds one shared-member row as nested JSON-mapped classes. The outer class and JsonBean carry no
 * fields and only nest SubListBean, which pairs the member's id, level and two amounts with a
 * SubscribersBean for the account. Fields are private with getters only, so whatever fills them
 * must write the fields directly by reflection.
 */
package com.zenreren.shopingphone.model.bean;

/** A shared user (member) row: the user, its level and its earnings. */
public class FenxaingBean {

    public static class JsonBean {

        /**
         * Amounts stay as text exactly as received, so callers parse them before any arithmetic,
         * and a field missing from the reply stays at Java's default, null.
         */
        public static class SubListBean {
            private String id;
            private int level;
            private String presentmoney;
            private String presentshopmoney;
            private SubscribersBean subscribers;

            public String getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public String getPresentmoney() {
                return presentmoney;
            }

            public String getPresentshopmoney() {
                return presentshopmoney;
            }

            public SubscribersBean getSubscribers() {
                return subscribers;
            }

            public static class SubscribersBean {
                /** Epoch milliseconds as text. */
                private String createtime;
                private String username;
                private String role;

                public String getCreatetime() {
                    return createtime;
                }

                public String getUsername() {
                    return username;
                }

                public String getRole() {
                    return role;
                }
            }
        }
    }
}
