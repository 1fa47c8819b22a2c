/*
 * Event object built from a trade number and a boolean flag through its one two-argument
 * constructor. With no no-argument constructor, both values must be supplied at creation, and the
 * setters allow changing them afterwards.
 */
package com.miveza.mh.bean;

public class TradeShareEvent {
    /**
     * 充值单号
     */
    private String tradeNo;
    /**
     * 是否需要分享
     */
    private boolean shardStatus;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public boolean isShardStatus() {
        return shardStatus;
    }

    public void setShardStatus(boolean shardStatus) {
        this.shardStatus = shardStatus;
    }

    public TradeShareEvent(String tradeNo, boolean shardStatus) {
        this.tradeNo = tradeNo;
        this.shardStatus = shardStatus;
    }
}
