/*
 * Holds a home tab's values behind getters only. A value missing from the reply stays 0 or null.
 */
package com.androidx.lv.base.bean;

/**
 * A home classify tab: its id, title and page type.
 */
public class HomeClassifyBean {

    private int classifyId;
    private String classifyTitle;
    private int type;

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyTitle() {
        return classifyTitle;
    }

    public int getType() {
        return type;
    }
}
