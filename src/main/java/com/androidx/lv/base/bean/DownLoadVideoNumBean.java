/*
 * Holds the remaining download count behind a getter. The count stays 0 when the reply omits it.
 */
package com.androidx.lv.base.bean;

/**
 * Downloads the user has left.
 */
public class DownLoadVideoNumBean {

    private int downloadNum;

    public int getDownloadNum() {
        return downloadNum;
    }
}
