/*
 * A single read-only int, which is 0 when the reply has none.
 */
package com.miveza.mh.bean.task;

/** The user's sign-in state: the points (integral) held. */
public class WelfareTaskData {
    private int integral;

    public int getIntegral() {
        return integral;
    }
}
