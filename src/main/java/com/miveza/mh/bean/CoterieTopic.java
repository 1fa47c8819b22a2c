/*
 * Public fields set once in the constructor; being Serializable, it can be passed wherever Java
 * serialization is required.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/** The topic a released post is filed under, as the release request carries it. */
public class CoterieTopic implements Serializable {
    public int id;
    public String name;

    public CoterieTopic(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
