package com.zenreren.shopingphone.model.bean;

/**
 * A subscriber (fan) row as the share and fan adapters show it.
 */
public class FenxaingesBean {

    public static class JsonBean {

        public static class SubListBean {

            public String subUsername;
            public SubscribersBean subscribers;

            public static class SubscribersBean {

                /** Epoch milliseconds as text. */
                public String createtime;
                /** URL-encoded. */
                public String username;
                public String level1Sub;
                public String ismember;
                public String pic;
                public String wxnumber;
            }
        }
    }
}
