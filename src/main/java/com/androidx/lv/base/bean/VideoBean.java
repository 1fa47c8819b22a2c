/*
 * Carries one video, or an ad placed among videos, between the lists and the player. It can travel
 * as Serializable or as Parcelable. On the Parcel path, writeToParcel writes every field in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Setters let screens update likes, comment count, watch rights and ad data on one object.
 */
package com.androidx.lv.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A video of the lists and the player, or an ad entry among them (ad true, adType above 0).
 * videoMark 1 long, 2 short; videoType 0 free, 1 VIP, 2 gold.
 */
public class VideoBean implements Serializable, Parcelable {

    private int videoId;
    private String title;
    private int videoMark;
    private int videoType;
    private double price;
    private List<String> coverImg;
    private List<String> verticalImg;
    private String createdAt;
    private int playTime;
    private int fakeWatchNum;
    private int fakeLikes;
    private int commentNum;
    private boolean like;
    private boolean canWatch;
    private int userId;
    private String logo;
    private String nickName;
    private int featuredOrFans;
    private List<String> tagTitles;
    private List<Integer> videoSerialIds;
    private int adType;
    private boolean ad;
    private AdInfoBean adInfoBean;
    private List<AdInfoBean> adBannerList;

    public VideoBean() {
    }

    /**
     * Builds an ad placeholder entry with only adType and ad set. Every other field keeps its
     * default: 0, false or null.
     */
    public VideoBean(int adType, boolean ad) {
        this.adType = adType;
        this.ad = ad;
    }

    /**
     * readArrayList returns an untyped ArrayList, which is assigned straight to the typed list
     * fields; that assignment is the unchecked warning being silenced.
     */
    @SuppressWarnings("unchecked")
    protected VideoBean(Parcel in) {
        // The class loader readArrayList uses to rebuild each list element.
        ClassLoader loader = VideoBean.class.getClassLoader();
        // Reads must follow writeToParcel's order exactly. Adding, removing or moving one field on
        // either side shifts every later value, which yields wrong data or an exception.
        videoId = in.readInt();
        title = in.readString();
        videoMark = in.readInt();
        videoType = in.readInt();
        price = in.readDouble();
        coverImg = in.readArrayList(loader);
        verticalImg = in.readArrayList(loader);
        createdAt = in.readString();
        playTime = in.readInt();
        fakeWatchNum = in.readInt();
        fakeLikes = in.readInt();
        commentNum = in.readInt();
        // Booleans travel as ints, 1 for true and 0 for false, so any nonzero value reads back as
        // true.
        like = in.readInt() != 0;
        canWatch = in.readInt() != 0;
        userId = in.readInt();
        logo = in.readString();
        nickName = in.readString();
        featuredOrFans = in.readInt();
        tagTitles = in.readArrayList(loader);
        videoSerialIds = in.readArrayList(loader);
        adType = in.readInt();
        ad = in.readInt() != 0;
        // A null adInfoBean is written as null and comes back null.
        adInfoBean = (AdInfoBean) in.readSerializable();
        adBannerList = in.readArrayList(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored: every field is written the same way, whatever the caller passes.
        dest.writeInt(videoId);
        dest.writeString(title);
        dest.writeInt(videoMark);
        dest.writeInt(videoType);
        dest.writeDouble(price);
        // writeList records a null list with a marker, so a null coverImg comes back null rather
        // than as an empty list.
        dest.writeList(coverImg);
        dest.writeList(verticalImg);
        dest.writeString(createdAt);
        dest.writeInt(playTime);
        dest.writeInt(fakeWatchNum);
        dest.writeInt(fakeLikes);
        dest.writeInt(commentNum);
        dest.writeInt(like ? 1 : 0);
        dest.writeInt(canWatch ? 1 : 0);
        dest.writeInt(userId);
        dest.writeString(logo);
        dest.writeString(nickName);
        dest.writeInt(featuredOrFans);
        dest.writeList(tagTitles);
        dest.writeList(videoSerialIds);
        dest.writeInt(adType);
        dest.writeInt(ad ? 1 : 0);
        dest.writeSerializable(adInfoBean);
        // adBannerList has no getter here, but it is still carried through the Parcel with the
        // other fields.
        dest.writeList(adBannerList);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field to rebuild a VideoBean from a Parcel, for example
     * from an Intent extra or a Bundle.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            // Makes the typed array Android needs when it unparcels a VideoBean array.
            return new VideoBean[size];
        }
    };

    public int getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoMark() {
        return videoMark;
    }

    public int getVideoType() {
        return videoType;
    }

    public double getPrice() {
        return price;
    }

    public List<String> getCoverImg() {
        return coverImg;
    }

    public List<String> getVerticalImg() {
        return verticalImg;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getPlayTime() {
        return playTime;
    }

    public int getFakeWatchNum() {
        return fakeWatchNum;
    }

    public int getFakeLikes() {
        return fakeLikes;
    }

    /**
     * These setters change only this object. A copy made by parcelling or serializing, such as one
     * in another screen, keeps its old values until that screen updates it.
     */
    public void setFakeLikes(int fakeLikes) {
        this.fakeLikes = fakeLikes;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isCanWatch() {
        return canWatch;
    }

    /**
     * Updates the watch flag in place, so lists holding this same object read the new value on
     * their next bind.
     */
    public void setCanWatch(boolean canWatch) {
        this.canWatch = canWatch;
    }

    public int getUserId() {
        return userId;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickName() {
        return nickName;
    }

    public int getFeaturedOrFans() {
        return featuredOrFans;
    }

    public List<String> getTagTitles() {
        return tagTitles;
    }

    public List<Integer> getVideoSerialIds() {
        return videoSerialIds;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public AdInfoBean getAdInfoBean() {
        return adInfoBean;
    }

    public void setAdInfoBean(AdInfoBean adInfoBean) {
        this.adInfoBean = adInfoBean;
    }

    public void setAdBannerList(List<AdInfoBean> adBannerList) {
        this.adBannerList = adBannerList;
    }
}
