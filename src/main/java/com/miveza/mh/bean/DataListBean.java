/*
 * A generic page wrapper in which T is the row type, so one class serves every list reply. Only
 * getData guards against a missing list.
 */
package com.miveza.mh.bean;

import java.util.ArrayList;
import java.util.List;

/** One page of a list reply: {data: [...], total, domain}. */
public class DataListBean<T> {

    private List<T> data;
    private int total;
    private String domain;

    /** The page's rows; an empty list when the reply has none. */
    public List<T> getData() {
        // Creates and stores the empty list once, so later calls return the same instance and
        // additions to it are kept.
        if (data == null) data = new ArrayList<>();
        return data;
    }

    public int getTotal() {
        return total;
    }

    public String getDomain() {
        return domain;
    }
}
