package com.zenreren.shopingphone.model.bean.shop;

import java.util.List;

/**
 * A Taobao goods' details (the json of rebate/tbDetails): the item, the detail page, whether the
 * user keeps it, the coupon and commission, and the user's share ratio of the commission.
 */
public class ShopDetailBean {

    public String details_pic_url;
    public List<NTbkItemBean> n_tbk_item;
    public String isCollect;
    public DataBean data;
    public String ratio;

    public static class NTbkItemBean {
        public String num_iid;
        public String title;
        public String zk_final_price;
        public String volume;
        public String pict_url;
        public SmallImagesBean small_images;
        public String item_url;
        public String shop_url;
        public String shop_pic;
        public String nick;
    }

    /** The item's pictures. */
    public static class SmallImagesBean {
        public List<String> string;
    }

    /** Coupon amount, its buying link and the highest commission rate (a percent). */
    public static class DataBean {
        public String youhuiquan;
        public String coupon_click_url;
        public String max_commission_rate;
    }
}
