/*
 * Level card data: only drawableID can be set, and getProportionalIntegral derives progress from
 * the two point fields.
 */
package com.miveza.mh.bean.task;

import java.io.Serializable;

/** One task level card: the points it needs, the user's points, its titles and crown image. */
public class CustomTaskIntegerBean implements Serializable {

    private int totalIntegral;
    private int integral;
    private int drawableID;
    private String lvTitleOne;
    private String lvTitleTwo;

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public int getIntegral() {
        return integral;
    }

    public int getDrawableID() {
        return drawableID;
    }

    public void setDrawableID(int drawableID) {
        this.drawableID = drawableID;
    }

    public String getLvTitleOne() {
        return lvTitleOne;
    }

    public String getLvTitleTwo() {
        return lvTitleTwo;
    }

    /** The user's points as a percentage of the level's total. */
    public float getProportionalIntegral() {
        // A total of zero or less gives 100 instead of dividing by zero. For example, 30 of 120
        // gives 25.0, and 150 of 120 gives 125.0, because the result is not capped.
        return totalIntegral <= 0 ? 100f : integral * 100f / totalIntegral;
    }
}
