/*
 * A comment-tree node: replyData holds CommentData of the same type, so replies nest using this
 * one class. Fields are public and some also have accessors. Only replyData and showSecond have
 * setters, which lets a screen attach loaded replies and toggle their display in place.
 */
package com.miveza.mh.bean;

import java.util.List;

/** One comment with the replies loaded under it and the user's like; official comments may carry a jump link. */
public class CommentData {
    public int commentId;
    public int userId;
    public String nickName;
    public String logo;
    public String content;
    public int replyNum;
    public List<CommentData> replyData;
    /**
     * Defaults to false until setShowSecond changes it.
     */
    public boolean showSecond;
    public boolean officialComment;
    /**
     * The jump fields have getters but no setters.
     */
    public boolean jump;
    public int jumpType;
    public String jumpUrl;
    public boolean like;
    public int likeNum;

    public int getCommentId() { return commentId; }
    public String getNickName() { return nickName; }
    public int getReplyNum() { return replyNum; }
    public List<CommentData> getReplyData() { return replyData; }
    public void setReplyData(List<CommentData> replyData) { this.replyData = replyData; }
    public boolean isShowSecond() { return showSecond; }
    public void setShowSecond(boolean showSecond) { this.showSecond = showSecond; }
    public boolean isOfficialComment() { return officialComment; }
    public boolean isJump() { return jump; }
    public int getJumpType() { return jumpType; }
    public String getJumpUrl() { return jumpUrl; }
}
