/*
 * A read-only product card, Serializable so it can be passed whole; price is an int amount of gold
 * and coverImg a string.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/** A mall product: name, gold price, cover and description. */
public class ShopProductBean implements Serializable {

    /**
     * The product's key; it is 0 when absent.
     */
    private int productId;
    private String name;
    private int price;
    private String coverImg;
    private String desc;

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDesc() {
        return desc;
    }
}
