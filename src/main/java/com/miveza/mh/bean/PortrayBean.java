/*
 * A read-only detail. imgNum is a separate count and is not derived from the size of imgList, so
 * the two are read independently.
 */
package com.miveza.mh.bean;

import java.util.ArrayList;

/** A picture set's detail: its image urls, count and the user's favourite and purchase. */
public class PortrayBean {

    private int portrayPicId;
    private ArrayList<String> imgList;
    private int imgNum;
    private boolean favorite;
    private boolean bought;

    public int getPortrayPicId() {
        return portrayPicId;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public int getImgNum() {
        return imgNum;
    }

    /**
     * The boolean getters use the get prefix rather than is, and getBought does the same.
     */
    public boolean getFavorite() {
        return favorite;
    }

    public boolean getBought() {
        return bought;
    }
}
