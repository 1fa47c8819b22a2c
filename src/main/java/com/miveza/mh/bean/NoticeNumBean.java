/*
 * Two read-only counters; both are 0 when absent, since int fields default to zero.
 */
package com.miveza.mh.bean;

/** Unread counts of the message page: system notices and replies. */
public class NoticeNumBean {
    private int noticeNum;
    private int replyNum;

    public int getNoticeNum() {
        return noticeNum;
    }

    public int getReplyNum() {
        return replyNum;
    }
}
