/*
 * Post state that screens change in place: like, fakeLikes, commentNum and canWatch have setters,
 * so counts and flags can be updated after an action without reloading. Fields are also public.
 * canWatch and price sit side by side, and images holds DynamicContentImageBean entries.
 */
package com.miveza.mh.bean;

import java.io.Serializable;
import java.util.List;

/** A community post (dynamic) with its author, counts and the user's like/follow/purchase state. */
public class PostBean implements Serializable {
    public int dynamicId;
    public int userId;
    public String nickName;
    public String logo;
    public String title;
    public String content;
    public List<DynamicContentImageBean> images;
    public int commentNum;
    public int fakeLikes;
    /**
     * setLike changes only this flag and leaves fakeLikes alone, so a caller that needs both
     * changed must update each one.
     */
    public boolean like;
    public boolean attention;
    public boolean canWatch;
    public int price;
    public String videoUrl;

    public int getDynamicId() { return dynamicId; }
    public boolean isAttention() { return attention; }
    public int getCommentNum() { return commentNum; }
    public void setCommentNum(int commentNum) { this.commentNum = commentNum; }
    public int getFakeLikes() { return fakeLikes; }
    public void setFakeLikes(int fakeLikes) { this.fakeLikes = fakeLikes; }
    public boolean isLike() { return like; }
    public void setLike(boolean like) { this.like = like; }
    public boolean isCanWatch() { return canWatch; }
    public void setCanWatch(boolean canWatch) { this.canWatch = canWatch; }
}
