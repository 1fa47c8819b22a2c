/*
 * Public mutable fields. The one-argument constructor makes a name-only topic whose id is 0, whose
 * logo is null and whose isSelect is false.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/** A topic (circle) a post is filed under: name, logo, post count and introduction; isSelect marks the pick in a list. */
public class TopicListBean implements Serializable {
    public int id;
    public String name;
    public String logo;
    public int postNum;
    public String intro;
    public boolean isSelect;

    public TopicListBean() {
    }

    public TopicListBean(String name) {
        this.name = name;
    }
}
