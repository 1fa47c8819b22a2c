/*
 * Wraps the options; each read-only WithDrawConfigData holds a name with its minAmount and
 * maxAmount as whole ints.
 */
package com.miveza.mh.bean;

import java.util.List;

/** The withdraw options of the withdraw screen. */
public class WithDrawConfigBean {
    /**
     * Stays null unless filled.
     */
    private List<WithDrawConfigData> data;

    public List<WithDrawConfigData> getData() {
        return data;
    }

    public static class WithDrawConfigData {
        private String name;
        private int minAmount;
        private int maxAmount;

        public String getName() {
            return name;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public int getMaxAmount() {
            return maxAmount;
        }
    }
}
