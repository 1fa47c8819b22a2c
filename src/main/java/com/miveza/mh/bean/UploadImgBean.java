/*
 * Read-only state; progressNum is a double, so progress can be fractional, such as 37.5.
 */
package com.miveza.mh.bean;

/** An image upload: its progress in percent while running, the stored file name when done. */
public class UploadImgBean {
    private double progressNum;
    private String fileName;

    public double getProgressNum() {
        return progressNum;
    }

    public String getFileName() {
        return fileName;
    }
}
