/*
 * Describes one picture set: cover image, title, creation time, a list of image paths with a
 * count, a price, a type and an id, plus a favorite flag and its counts. It extends
 * BaseObservable. Only setFavorite and setFavoritesNum notify data binding, so views bound to
 * those two properties refresh when they change, while every other setter changes its field
 * silently.
 */
package com.miveza.mh.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class PhotoBean extends BaseObservable implements Serializable {

    private String coverImg;
    private String createdAt;
    private int favoritesNum;
    /**
     * imgList starts as an empty list, so getImgList returns non-null unless setImgList is given
     * null. imgNum is stored separately and not taken from the list size, so the two can differ.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private int imgNum;
    private int picType;
    private int portrayPicId;
    private int price;
    private String title;
    private boolean favorite;
    /**
     * The fake counts are separate fields from favoritesNum, and their setters send no binding
     * notification.
     */
    private int fakeFavoritesNum;
    private int fakeWatchTimes;

    public String getCoverImg() {
        return coverImg;
    }

    public int getFakeFavoritesNum() {
        return fakeFavoritesNum;
    }

    public void setFakeFavoritesNum(int fakeFavoritesNum) {
        this.fakeFavoritesNum = fakeFavoritesNum;
    }

    public int getFakeWatchTimes() {
        return fakeWatchTimes;
    }

    public void setFakeWatchTimes(int fakeWatchTimes) {
        this.fakeWatchTimes = fakeWatchTimes;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * The field is assigned before the notification, so bound views that re-read isFavorite get
     * the new value.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        // data binding id of the "favorite" property
        notifyPropertyChanged(62);
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getFavoritesNum() {
        return favoritesNum;
    }

    public void setFavoritesNum(int favoritesNum) {
        this.favoritesNum = favoritesNum;
        // data binding id of the "favoritesNum" property
        notifyPropertyChanged(63);
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    /**
     * The given list is stored as it is, not copied, so the caller's later changes to it show up
     * here.
     */
    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public int getImgNum() {
        return imgNum;
    }

    public void setImgNum(int imgNum) {
        this.imgNum = imgNum;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public int getPortrayPicId() {
        return portrayPicId;
    }

    public void setPortrayPicId(int portrayPicId) {
        this.portrayPicId = portrayPicId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
