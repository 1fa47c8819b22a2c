/*
 * A read-only purchase row with getters only; createdAt stays a raw string and is not parsed into
 * a date here.
 */
package com.miveza.mh.bean;

/** One bought post of the purchase detail: its title, purchase time and amount. */
public class BuyPostsData {
    private String title;
    private String createdAt;
    private int amount;

    public String getTitle() {
        return title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getAmount() {
        return amount;
    }
}
