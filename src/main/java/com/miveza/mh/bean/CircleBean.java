/*
 * Circle data exposed through getters. Only the like count and the subscription flag have setters,
 * so those two can change in place on the device while the rest stay as given.
 */
package com.miveza.mh.bean;

/** A topic circle: name, logo, post count, likes and whether the user subscribes to it. */
public class CircleBean {
    /**
     * Boxed Integer, so it can be null, unlike the int counts that default to 0.
     */
    private Integer id;
    private String name;
    private String logo;
    private int postNum;
    private int fakeLikeNum;
    private boolean subscribe;

    public Integer getId() { return id; }
    public String getName() { return name; }
    public String getLogo() { return logo; }
    public int getPostNum() { return postNum; }
    public int getFakeLikeNum() { return fakeLikeNum; }
    public void setFakeLikeNum(int fakeLikeNum) { this.fakeLikeNum = fakeLikeNum; }
    public boolean isSubscribe() { return subscribe; }
    public void setSubscribe(boolean subscribe) { this.subscribe = subscribe; }
}
