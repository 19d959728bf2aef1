/*
 * Maps the gas station list as an errorCode and a list of stations. Each station has a name, a
 * latitude and longitude kept as text, and a list of oil prices. The coordinates must be parsed,
 * for example with Double.parseDouble, before any numeric use.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** The gas stations (gas/gasList), each with its oil prices. */
public class YouzhanBean {
    private int errorCode;
    private List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean {
        private String gasName;
        private String gasAddressLatitude;
        private String gasAddressLongitude;
        private List<OilPriceListBean> oilPriceList;

        public String getGasName() {
            return gasName;
        }

        public String getGasAddressLatitude() {
            return gasAddressLatitude;
        }

        public String getGasAddressLongitude() {
            return gasAddressLongitude;
        }

        public List<OilPriceListBean> getOilPriceList() {
            return oilPriceList;
        }

        /** The app's price and the official price of one oil. */
        public static class OilPriceListBean {
            /**
             * Both prices are text. The difference between them, for example 7.50 minus 7.00
             * giving 0.50, is not stored, so the caller must compute it after parsing.
             */
            private String priceYfq;
            private String priceOfficial;

            public String getPriceYfq() {
                return priceYfq;
            }

            public String getPriceOfficial() {
                return priceOfficial;
            }
        }
    }
}
