/*
 * A single public field; PostBean.images holds a list of these.
 */
package com.miveza.mh.bean;

import java.io.Serializable;

/** One image of a post. */
public class DynamicContentImageBean implements Serializable {
    public String url;
}
