/*
 * Read-only promotion figures; the income is a double, so it can hold fractional amounts, while
 * the invited-user count is a whole int.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/** The user's promotion figures: invite code, invited users and the income they brought. */
public class PromoteDataBean implements Serializable {

    private String inviteCode;
    private int inviteUserNum;
    private double promoteIncome;

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteUserNum() {
        return inviteUserNum;
    }

    public double getPromoteIncome() {
        return promoteIncome;
    }
}
