/*
 * A read-only pair: url is the share link string and inviteUserNum a plain int count.
 */
package com.miveza.mh.bean;

/** The user's share page: how many users the invite brought, and the share link. */
public class ShareBean {
    private int inviteUserNum;
    private String url;

    public int getInviteUserNum() {
        return inviteUserNum;
    }

    public String getUrl() {
        return url;
    }
}
