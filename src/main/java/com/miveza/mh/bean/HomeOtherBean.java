/*
 * Wraps a VideoBean list with no paging fields; getData may return null.
 */
package com.miveza.mh.bean;

import com.androidx.lv.base.bean.VideoBean;

import java.util.List;

/** One page of videos, as the video list paths answer it. */
public class HomeOtherBean {

    private List<VideoBean> data;

    public List<VideoBean> getData() {
        return data;
    }
}
