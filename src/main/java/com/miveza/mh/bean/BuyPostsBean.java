/*
 * Holds one page of BuyPostsData results: the data list, a total count and a domain string. All
 * three are plain fields with getters and setters, with no checks, and they stay null or 0 until
 * set.
 */
package com.miveza.mh.bean;

import java.util.List;

public class BuyPostsBean {

    private String domain;
    private int total;
    private List<BuyPostsData> data;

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

    public List<BuyPostsData> getData() {
        return data;
    }

    public void setData(List<BuyPostsData> data) { 
        this.data = data;
    }

}
