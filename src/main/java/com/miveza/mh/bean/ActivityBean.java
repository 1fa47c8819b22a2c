/*
 * Holds home-activity data in read-only form: there are only getters, so the fields are filled
 * from outside this class. ActListData inherits every field and getter of ActData and adds none,
 * so pop-up entries are read exactly like the main one.
 */
package com.miveza.mh.bean;

import java.util.List;

/** The home activities: the main one (its cover on the page) and the pop-up list. */
public class ActivityBean {

    /**
     * Stays null unless filled; nothing here gives it a default.
     */
    private ActData act;
    private List<ActListData> actList;

    public ActData getAct() {
        return act;
    }

    public List<ActListData> getActList() {
        return actList;
    }

    /** One activity: cover, link and how the link opens (2 = outside app). */
    public static class ActData {
        private int actId;
        private String coverPicture;
        private String actUrl;
        private int jumpType;

        public int getActId() {
            return actId;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getActUrl() {
            return actUrl;
        }

        public int getJumpType() {
            return jumpType;
        }
    }

    /** A pop-up activity, the same fields as the main one. */
    public static class ActListData extends ActData {
    }
}
