/*
 * Holds a list of portrait results. Each GirlListData carries an id, title and cover behind
 * getters, plus picType and price.
 */
package com.androidx.lv.base.bean;

/**
 * Portrait search results.
 */
public class GirlListBean {

    private java.util.List<GirlListData> data;

    public java.util.List<GirlListData> getData() {
        return data;
    }

    public static class GirlListData {

        private int portrayPicId;
        /**
         * picType and price are public fields with no getters, so code reads and writes them
         * directly.
         */
        public int picType;
        public int price;
        private String title;
        private String coverImg;

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getPortrayPicId() {
            return portrayPicId;
        }
    }
}
