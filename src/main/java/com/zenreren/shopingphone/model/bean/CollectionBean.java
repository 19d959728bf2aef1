/*
 * Mirrors the favourites reply. Each entry pairs one goods record with two counts, plus a tick
 * flag that the list keeps on the device for manage mode. Every field has only a getter except the
 * tick, so the screen cannot change what the server sent.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Reply of selfshopgoods/getGoodEnumCollectionList: one page of the user's favourite goods.
 */
public class CollectionBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        private SelfShopGoodsBean selfShopGoods;
        private int selfShopCollectionNum;
        private int selfShopLetterNum;
        /** Ticked in manage mode; kept on the device only. */
        private boolean childCheck;

        public SelfShopGoodsBean getSelfShopGoods() {
            return selfShopGoods;
        }

        public int getSelfShopCollectionNum() {
            return selfShopCollectionNum;
        }

        public int getSelfShopLetterNum() {
            return selfShopLetterNum;
        }

        public boolean isChildCheck() {
            return childCheck;
        }

        /**
         * The only setter. The tick has no key in the reply, so it starts false for each entry of
         * a new reply and keeps nothing across reloads.
         */
        public void setChildCheck(boolean childCheck) {
            this.childCheck = childCheck;
        }

        public static class SelfShopGoodsBean {
            private String id;
            private String goodstext;
            /** 1 on sale, 0 delisted. */
            private int status;
            /**
             * Kept as the text the server sent, not as a number.
             */
            private String price;
            private String showpic;

            public String getId() {
                return id;
            }

            public String getGoodstext() {
                return goodstext;
            }

            public int getStatus() {
                return status;
            }

            public String getPrice() {
                return price;
            }

            public String getShowpic() {
                return showpic;
            }
        }
    }
}
