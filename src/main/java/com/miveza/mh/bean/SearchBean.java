/*
 * Wraps the hot entries. Each ListBean is read-only, and its type decides how the entry is used.
 */
package com.miveza.mh.bean;

import java.util.List;

/** The hot search entries of the search screen. */
public class SearchBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One hot entry: type 1 a tag's videos, 2 one video (hotSearchId), else a search for its title. */
    public static class ListBean {
        private String hotTitle;
        private int type;
        /**
         * Read for type 2 entries; the other types go by hotTitle.
         */
        private int hotSearchId;

        public String getHotTitle() {
            return hotTitle;
        }

        public int getType() {
            return type;
        }

        public int getHotSearchId() {
            return hotSearchId;
        }
    }
}
