package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of rebate/rOther: one page of a brand's goods; errorCode 2000 on success.
 */
public class hotsaleBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {

        public List<MapDataBean> map_data;

        /** A brand goods: the fields of a recommended Taobao goods. */
        public static class MapDataBean extends HomeShoppingBean.JsonBean.MapDataBean {
        }
    }
}
