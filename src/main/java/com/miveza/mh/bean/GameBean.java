/*
 * Wraps the collections list. Each GameData gives only an id and a name; the games inside a
 * collection are not carried here.
 */
package com.miveza.mh.bean;

import java.util.List;

/** The game collections: one tab each on the games page. */
public class GameBean {

    private List<GameData> data;

    public List<GameData> getData() {
        return data;
    }

    public static class GameData {
        private int gameCollectionId;
        private String gameCollectionName;

        public int getGameCollectionId() {
            return gameCollectionId;
        }

        public String getGameCollectionName() {
            return gameCollectionName;
        }
    }
}
