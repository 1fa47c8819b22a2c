/*
 * Holds sign-in status: the number of sign-ins so far and whether today's sign-in is done. Both
 * are plain fields that default to 0 and false.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

public class SignBean implements Serializable {

    private int signNum;
    private boolean todaySign;

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public boolean isTodaySign() {
        return todaySign;
    }

    public void setTodaySign(boolean todaySign) {
        this.todaySign = todaySign;
    }
}
