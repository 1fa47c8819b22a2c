/*
 * Holds the signed-in user's profile, VIP state, unread notice count and gold. When it describes
 * another user's page, it also holds that blogger's fan count and follow state. Values come from
 * the parsed reply. A few setters let screens update this same object after an edit or a follow,
 * so views reading it see the change.
 */
package com.androidx.lv.base.bean;

import androidx.databinding.BaseObservable;

/**
 * The signed-in user. An empty account means a guest. Setters of bound fields notify the
 * bindings with the field's binding id.
 */
public class UserInfo extends BaseObservable {

    private String account;
    private int userId;
    private String nickName;
    private String logo;
    private String personSign;
    private String city;
    private String inviteCode;
    private int vipType;
    private String expiredVip;
    private int vipRemainderDays;
    private int noticeNotReadNum;
    private double gold;
    private int bu;
    private boolean attentionHe;

    public String getAccount() {
        return account;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Changing the nickname here also refreshes bound views through the notification below.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
        // The id passed must be nickName's generated binding id, or bound views watching the name
        // won't refresh.
        notifyPropertyChanged(120);
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Unlike setNickName, this setter sends no change notice, so a bound view shows the new logo
     * only once it rebinds. The same holds for setPersonSign, setCity, setBu and setAttentionHe.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPersonSign() {
        return personSign;
    }

    public void setPersonSign(String personSign) {
        this.personSign = personSign;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getVipType() {
        return vipType;
    }

    /** A user with a VIP type above 0. */
    public boolean isVIP() {
        return vipType > 0;
    }

    public String getExpiredVip() {
        return expiredVip;
    }

    public int getVipRemainderDays() {
        return vipRemainderDays;
    }

    public int getNoticeNotReadNum() {
        return noticeNotReadNum;
    }

    public double getGold() {
        return gold;
    }

    /** Fans of a blogger's home page. */
    public int getBu() {
        return bu;
    }

    public void setBu(int bu) {
        this.bu = bu;
    }

    /** Whether the signed-in user follows this blogger. */
    public boolean isAttentionHe() {
        return attentionHe;
    }

    public void setAttentionHe(boolean attentionHe) {
        this.attentionHe = attentionHe;
    }
}
