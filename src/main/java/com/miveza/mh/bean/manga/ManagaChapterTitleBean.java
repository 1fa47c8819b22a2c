/*
 * Chapter-group titles are reused through a static pool of up to 10 instances. obtain pops the
 * last pooled instance or makes a new one, and recycle resets the title, colour and background to
 * their defaults before returning the instance. Callers must stop using an instance after recycle,
 * because a later obtain may hand it out again.
 */
package com.miveza.mh.bean.manga;

import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The title of one group of chapters ("1-50") with its colour and background resources. Instances
 * come from a small pool: obtain() takes one, recycle() hands it back.
 */
public class ManagaChapterTitleBean {

    private static final List<ManagaChapterTitleBean> POOL = new ArrayList<>();

    private String title;
    private int textcolor = R.color.color_999999;
    private int drawable = R.drawable.bg_1affffff_13;

    public static ManagaChapterTitleBean obtain() {
        synchronized (POOL) {
            // Removing from the end of the list avoids shifting its other entries.
            return POOL.isEmpty() ? new ManagaChapterTitleBean() : POOL.remove(POOL.size() - 1);
        }
    }

    public void recycle() {
        title = null;
        textcolor = R.color.color_999999;
        drawable = R.drawable.bg_1affffff_13;
        synchronized (POOL) {
            // The cap of 10 lets extra instances go to garbage collection. The contains check
            // stops a double recycle from pooling one object twice, which would let two obtain
            // calls share it.
            if (POOL.size() < 10 && !POOL.contains(this)) {
                POOL.add(this);
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTextcolor() {
        return textcolor;
    }

    public int getDrawable() {
        return drawable;
    }
}
