package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of record/selectALLByToken: the total and one page of balance or coin entries.
 */
public class EarningsBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {

        public String allmoney;
        public List<DataListBean> dataList;

        public static class DataListBean {

            public String name;
            public String date;
            /** "0" is money out, "1" money in. */
            public String types;
            public String money;
        }
    }
}
