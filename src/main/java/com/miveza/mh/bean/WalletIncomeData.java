/*
 * A read-only income row; gold is a whole int and createdAt a raw string that is not parsed here.
 */
package com.miveza.mh.bean;

/** One income entry: the earning item's cover and name, its date and the gold earned. */
public class WalletIncomeData {
    private String image;
    private String name;
    private String createdAt;
    private int gold;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getGold() {
        return gold;
    }
}
