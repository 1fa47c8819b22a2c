/*
 * Holds the two reminder links behind getters. Either link is null when the reply leaves it out,
 * so readers check both.
 */
package com.androidx.lv.base.bean;

/**
 * An app download reminder: an APK link, or a page link opened in the browser.
 */
public class ReminderBean {

    private String apkLink;
    private String link;

    public String getApkLink() {
        return apkLink;
    }

    public String getLink() {
        return link;
    }
}
