/*
 * Plain public fields with no accessors; callers read and set them directly.
 */
package com.miveza.mh.bean;

/** A blogger classify tab: its name and whether it is the selected one. */
public class BloggerClassifyBean {
    public String classifyName;
    public boolean isSelect;
}
