/*
 * Holds a download status code and a file, both set once in the constructor. Read the file only
 * when the code is 3.
 */
package com.androidx.lv.base.bean;

import java.io.File;

/**
 * State of a file download: code 2 failed, 3 done (file then holds the download).
 */
public class DownLoadBean {

    private int code;
    private File file;

    public DownLoadBean(int code, File file) {
        this.code = code;
        this.file = file;
    }

    public int getCode() {
        return code;
    }

    public File getFile() {
        return file;
    }
}
