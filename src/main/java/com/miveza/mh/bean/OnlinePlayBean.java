/*
 * Read-only, Serializable card data with getters only; age is a plain int and personSign a
 * free-text string.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/** A card of the online-play stack: who, how old, where and a line about them. */
public class OnlinePlayBean implements Serializable {

    /**
     * The card's id; it is 0 when absent.
     */
    private int id;
    private String nickName;
    private int age;
    private String city;
    private String logo;
    private String personSign;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getLogo() {
        return logo;
    }

    public String getPersonSign() {
        return personSign;
    }
}
