/*
 * Wraps the cards. Each VipBean is read-only except for selected, the one field a screen sets to
 * mark its pick. price and disPrice are ints held side by side, expiredTime is a long millisecond
 * countdown, and types lists the pay types for that card.
 */
package com.miveza.mh.bean;

import java.util.List;

/** The VIP cards on sale. */
public class VipContainer {
    private List<VipBean> data;

    public List<VipBean> getData() {
        return data;
    }

    /** One card: name, description, list and paid price, type (crown), offer countdown (ms), pay types. */
    public static class VipBean {
        private int cardId;
        private String cardName;
        private String desc;
        private int cardType;
        private int price;
        private int disPrice;
        private long expiredTime;
        private List<String> types;
        /**
         * Being transient, it is left out of Java serialization and of JSON mappings that honour
         * the modifier. It defaults to false, so it holds screen state rather than reply data.
         */
        private transient boolean selected;

        public int getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getDesc() {
            return desc;
        }

        public int getCardType() {
            return cardType;
        }

        public int getPrice() {
            return price;
        }

        public int getDisPrice() {
            return disPrice;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public List<String> getTypes() {
            return types;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
