/*
 * Holds a list response of VideoBean items with a total count and a domain string. It has two
 * separate lists, data and list, and nothing here copies one into the other, so either may be null
 * while the other holds items. Callers must check which list was filled. It is Serializable, so a
 * whole response can be passed between screens.
 */
package com.miveza.mh.bean;

import com.androidx.lv.base.bean.VideoBean;

import java.io.Serializable;
import java.util.List;

public class VideoListBean implements Serializable {

    private int total;
    private String domain;
    private List<VideoBean> data;
    private List<VideoBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<VideoBean> getData() {
        return data;
    }

    public void setData(List<VideoBean> data) {
        this.data = data;
    }

    public List<VideoBean> getList() {
        return list;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }
}
