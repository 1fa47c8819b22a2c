/*
 * Plain data that Gson fills from the stored classify JSON; with no setters, fields missing from
 * the JSON stay null or 0.
 */
package com.androidx.lv.base.tab;

/**
 * A welfare tab of the start-up configuration: stationCategory 1 or 2 picks the page kind.
 */
public class ClassifyBean {

    private String name;
    private int stationCategory;
    private int stationId;

    public String getName() {
        return name;
    }

    public int getStationCategory() {
        return stationCategory;
    }

    public int getStationId() {
        return stationId;
    }
}
