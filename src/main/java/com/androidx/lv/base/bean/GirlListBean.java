package com.androidx.lv.base.bean;

/**
 * Portrait search results.
 */
public class GirlListBean {

    public static class GirlListData {

        private int portrayPicId;
        public int picType;
        public int price;

        public int getPortrayPicId() {
            return portrayPicId;
        }
    }
}
