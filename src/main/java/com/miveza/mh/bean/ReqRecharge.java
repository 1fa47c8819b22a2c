/*
 * A write-only request body; both fields are set through setters and never read here.
 */
package com.miveza.mh.bean;

/** Body of the recharge-jump report: where the user came from, and which page (1 VIP, 2 gold). */
public class ReqRecharge {
    private int distinguishType;
    private int type;

    public void setDistinguishType(int distinguishType) {
        this.distinguishType = distinguishType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
