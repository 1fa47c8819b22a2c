/*
 * A read-only, Serializable pair of counts; both default to 0 when not set.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/** The free-gift page's reply: the user's sign-in points and signed days. */
public class TakeFreeBean implements Serializable {

    private int integral;
    private int signNum;

    public int getIntegral() {
        return integral;
    }

    public int getSignNum() {
        return signNum;
    }
}
