/*
 * Holds one ad's settings behind getters only, so its values come from a parsed reply. It is
 * Serializable because VideoBean writes it into its Parcel with writeSerializable.
 */
package com.androidx.lv.base.bean;

import java.io.Serializable;

/**
 * One ad of a slot in the start-up ad configuration. sort orders the slot's ads and weight is the
 * share of random picks (see AdUtils).
 */
public class AdInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding or
     * removing a field changes that identity, and copies serialized before the change no longer
     * read back.
     */
    private int adId;
    private String adName;
    private String adImage;
    private String adJump;
    private int jumpType;
    private String adType;
    private String adPlay;
    private int minStaySecond;
    private int sort;
    private int weight;

    public int getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdImage() {
        return adImage;
    }

    public String getAdJump() {
        return adJump;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdPlay() {
        return adPlay;
    }

    public int getMinStaySecond() {
        return minStaySecond;
    }

    public int getSort() {
        return sort;
    }

    public int getWeight() {
        return weight;
    }
}
