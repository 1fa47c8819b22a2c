/*
 * An order body built on the device, mostly through setters, with getters only for money, purType
 * and targetId. money is a String while price is an int, so the paid amount and the list price are
 * held in different forms.
 */
package com.miveza.mh.bean;

/** An order to pay: what (purType 1 gold, 2 VIP card; targetId), the amount paid and the list price. */
public class RechargeBean {
    /**
     * deviceId and payType have setters only; nothing here reads them back.
     */
    private String deviceId;
    private String money;
    private int price;
    private int purType;
    private int targetId;
    private String payType;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPurType() {
        return purType;
    }

    public void setPurType(int purType) {
        this.purType = purType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
