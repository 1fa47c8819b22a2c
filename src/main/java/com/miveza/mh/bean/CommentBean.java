/*
 * Public fields with one getter; data may be null, since getData returns it unchecked.
 */
package com.miveza.mh.bean;

import java.util.List;

/** One page of comments; commentId is the parent comment when the page holds its replies. */
public class CommentBean {
    public List<CommentData> data;
    public int total;
    public int commentId;

    public List<CommentData> getData() { return data; }
}
