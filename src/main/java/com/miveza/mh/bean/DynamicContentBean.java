/*
 * Public fields with no accessors; whether text or url is meaningful depends on type.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/** One part of a released post: type 0 text, 1 an uploaded image, 2 an uploaded video (url = stored file name). */
public class DynamicContentBean implements Serializable {
    public int type;
    public String text;
    public String url;
}
