package com.miveza.mh.bean;

import com.miveza.mh.bean.task.WekfareTaskBean;

/**
 * data holds a single WekfareTaskBean rather than a list, even though a total count sits beside
 * it.
 */
public class WelfareTaskBean {
    private String domain;
    private int total;
    private WekfareTaskBean data;

    public WekfareTaskBean getData() {
        return data;
    }

    public void setData(WekfareTaskBean data) {
        this.data = data;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
