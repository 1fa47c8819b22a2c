package com.androidx.lv.base.bean;

/**
 * A home channel (station) block.
 */
public class InventionBean {

    private int stationId;
    private String stationName;

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }
}
