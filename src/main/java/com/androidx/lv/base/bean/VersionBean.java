/*
 * Holds the version reply behind getters. versionNum is a string, so comparing versions is left to
 * the caller.
 */
package com.androidx.lv.base.bean;

/**
 * The latest app version: number, notes and download link.
 */
public class VersionBean {

    private String versionNum;
    private String info;
    private String link;

    public String getVersionNum() {
        return versionNum;
    }

    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }
}
