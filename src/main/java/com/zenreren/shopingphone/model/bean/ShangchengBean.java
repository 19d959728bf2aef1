package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * A shop card of the mall list: the shop and the first goods it offers.
 */
public class ShangchengBean {

    public static class JsonBean {

        public String shopname;
        public String shoplogo;
        public List<GoodsBean> goods;

        public static class GoodsBean {

            public String id;
            public String goodstext;
            public String price;
            public String derate;
            public String showpic;
        }
    }
}
