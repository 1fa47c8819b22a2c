/*
 * Wraps a data list of FollowFansBean. A reply without data leaves getData returning null.
 */
package com.androidx.lv.base.bean;

import com.miveza.mh.bean.FollowFansBean;

import java.util.List;

/**
 * A page of bloggers.
 */
public class BloggerListBean {

    private List<FollowFansBean> data;

    public List<FollowFansBean> getData() {
        return data;
    }
}
