/*
 * The base comic record that MangaInfoBean extends with detail fields; being Serializable, a comic
 * can be passed whole. Only fakeLikes has a setter, which lets the like count change in place.
 */
package com.miveza.mh.bean.manga;

import java.io.Serializable;

/** One comic as the lists and the recommendations show it. */
public class ComicBaseBean implements Serializable {

    private int comicsId;
    private String comicsTitle;
    private String coverImg;
    /**
     * A boolean named isEnd, read through getIsEnd.
     */
    private boolean isEnd;
    private int chapterNewNum;
    private int fakeLikes;

    public int getComicsId() {
        return comicsId;
    }

    public String getComicsTitle() {
        return comicsTitle;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public boolean getIsEnd() {
        return isEnd;
    }

    public int getChapterNewNum() {
        return chapterNewNum;
    }

    public int getFakeLikes() {
        return fakeLikes;
    }

    public void setFakeLikes(int fakeLikes) {
        this.fakeLikes = fakeLikes;
    }
}
