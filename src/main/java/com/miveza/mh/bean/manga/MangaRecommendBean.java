/*
 * Wraps a ComicBaseBean list; getData returns it unchecked, so it can be null.
 */
package com.miveza.mh.bean.manga;

import java.util.List;

/** A list of comics: the recommendations of a comic, or one page of a comic list. */
public class MangaRecommendBean {

    private List<ComicBaseBean> data;

    public List<ComicBaseBean> getData() {
        return data;
    }
}
