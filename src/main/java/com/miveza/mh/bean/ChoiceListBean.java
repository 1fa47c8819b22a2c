/*
 * Wraps the choices list, where one row type serves both topics and ads. adType tells which kind a
 * row is, and an ad row carries its AdInfoBean in place of topic fields. Only coverImg and
 * adInfoBean have setters, so they are the only fields callers can change after a row exists.
 */
package com.miveza.mh.bean;

import com.androidx.lv.base.bean.AdInfoBean;

import java.util.List;

/** The featured topics ("choices") list. */
public class ChoiceListBean {

    /**
     * Stays null unless filled; getData does not default it the way DataListBean does.
     */
    private List<ChoiceListData> data;

    public List<ChoiceListData> getData() {
        return data;
    }

    /** One topic, or with adType 1 an ad shown in the list. */
    public static class ChoiceListData {
        private int choiceId;
        private String title;
        private String coverImg;
        private int videoNum;
        private int adType;
        private AdInfoBean adInfoBean;

        public ChoiceListData() {
        }

        /**
         * Builds a row with only adType set, so it has no topic id, title or cover until setters
         * fill them.
         */
        public ChoiceListData(int adType) {
            this.adType = adType;
        }

        public int getChoiceId() {
            return choiceId;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public int getAdType() {
            return adType;
        }

        public AdInfoBean getAdInfoBean() {
            return adInfoBean;
        }

        public void setAdInfoBean(AdInfoBean adInfoBean) {
            this.adInfoBean = adInfoBean;
        }
    }
}
