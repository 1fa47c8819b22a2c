/*
 * Wraps the exchange options; each ExchangeListData is read-only and pairs an id with its
 * description and its integral amount.
 */
package com.miveza.mh.bean;

import java.util.List;

/** What sign-in points can be exchanged for. */
public class ExchangeListBean {
    /**
     * Stays null unless filled; there is no empty default.
     */
    private List<ExchangeListData> data;

    public List<ExchangeListData> getData() {
        return data;
    }

    public static class ExchangeListData {
        private int exchangeId;
        private String desc;
        private int integral;

        public int getExchangeId() {
            return exchangeId;
        }

        public String getDesc() {
            return desc;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
