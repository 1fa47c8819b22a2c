/*
 * Event carrying a trade number and an int appeal value, both set by the only constructor. There
 * is no no-argument constructor, so both values must be supplied when the event is created, though
 * the setters can change them later.
 */
package com.miveza.mh.bean;

public class TradeAppealEvent {
    private String tradeNo;
    private int appeal;

    public TradeAppealEvent(String tradeNo, int appeal) {
        this.tradeNo = tradeNo;
        this.appeal = appeal;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getAppeal() {
        return appeal;
    }

    public void setAppeal(int appeal) {
        this.appeal = appeal;
    }
}
