/*
 * A write-only body: id is a String set through setId, and there is no getter.
 */
package com.miveza.mh.bean;

/** A request body carrying one id. */
public class ReqId {
    private String id;

    public void setId(String id) { this.id = id; }
}
