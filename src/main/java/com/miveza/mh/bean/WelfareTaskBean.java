package com.miveza.mh.bean;

import com.miveza.mh.bean.task.WelfareTaskData;

/**
 * data holds a single WelfareTaskData rather than a list, even though a total count sits beside
 * it.
 */
public class WelfareTaskBean {
    private String domain;
    private int total;
    private WelfareTaskData data;

    public WelfareTaskData getData() {
        return data;
    }

    public void setData(WelfareTaskData data) {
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
