/*
 * Extends ComicBaseBean, so the detail also carries the id, title, cover and like count. It adds
 * the back image, the info text, the user's like flag with a setter, the last-read chapter by id
 * and by number, and the chapter list. ChapterList is made Serializable on its own, while the
 * outer class is Serializable through its base.
 */
package com.miveza.mh.bean.manga;

import java.io.Serializable;
import java.util.List;

/** A comic's detail: its chapters, the user's like and the last chapter the user read. */
public class MangaInfoBean extends ComicBaseBean {

    private String backImg;
    private String info;
    private boolean isLike;
    /**
     * The last-read id and number are separate ints; each is 0 when none is given.
     */
    private int lastReadChapterId;
    private int lastReadChapterNum;
    private List<ChapterList> chapterList;

    public String getBackImg() {
        return backImg;
    }

    public String getInfo() {
        return info;
    }

    public boolean getIsLike() {
        return isLike;
    }

    /**
     * The only setter here, so the like flag can be flipped in place; it does not change the
     * inherited fakeLikes.
     */
    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getLastReadChapterId() {
        return lastReadChapterId;
    }

    public int getLastReadChapterNum() {
        return lastReadChapterNum;
    }

    public List<ChapterList> getChapterList() {
        return chapterList;
    }

    /** One chapter; the reader's reply for a chapter also carries its page images. */
    public static class ChapterList implements Serializable {

        private int chapterId;
        private int chapterNum;
        private int comicsId;
        private String title;
        private List<String> picList;

        public int getChapterId() {
            return chapterId;
        }

        public int getChapterNum() {
            return chapterNum;
        }

        public int getComicsId() {
            return comicsId;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getPicList() {
            return picList;
        }
    }
}
