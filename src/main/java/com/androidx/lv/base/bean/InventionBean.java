/*
 * Holds one home row behind getters only. showType decides which cell layout shows videoList; a
 * row without videos returns null from getVideoList.
 */
package com.androidx.lv.base.bean;

import java.util.List;

/**
 * A home channel (station) block.
 */
public class InventionBean {

    private int stationId;
    private String stationName;
    /** 2: short videos in vertical cells; else long videos in horizontal cells. */
    private int showType;
    /**
     * The station's videos, kept in the order the reply gives.
     */
    private List<VideoBean> videoList;
    /** Set on an ad row instead of a station. */
    private AdInfoBean adInfoBean;

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public int getShowType() {
        return showType;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public AdInfoBean getAdInfoBean() {
        return adInfoBean;
    }
}
