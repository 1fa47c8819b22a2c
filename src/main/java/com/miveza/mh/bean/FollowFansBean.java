/*
 * Describes one user entry in a follow or fans list: logo, nickname, user id, type, work count,
 * VIP type, the bu value, and flags for blogger and attention. It extends BaseObservable so data
 * binding layouts can hold it, but no setter calls notifyPropertyChanged, so changing a field does
 * not by itself refresh bound views. It is Serializable, so a whole entry can be put into an
 * Intent or Bundle and passed between screens. Every field is a plain value with a getter and
 * setter and no checks, so each one stays at 0, false or null until it is set.
 */
package com.miveza.mh.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class FollowFansBean extends BaseObservable implements Serializable {

    private String logo;
    private String nickName;
    private int type;
    private int userId;
    private int workNum;
    private int vipType;
    private boolean attention;
    private int bu;

    private boolean blogger;

    public boolean isBlogger() {
        return blogger;
    }

    public void setBlogger(boolean blogger) {
        this.blogger = blogger;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getWorkNum() {
        return workNum;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }

    public int getBu() {
        return bu;
    }

    public void setBu(int bu) {
        this.bu = bu;
    }
}
