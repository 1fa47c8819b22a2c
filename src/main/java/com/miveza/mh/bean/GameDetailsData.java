/*
 * A read-only game record with getters only. Prices are whole gold amounts held as int, the
 * version is a double, and downUrl and pcDownUrl sit beside a list of publicity strings.
 */
package com.miveza.mh.bean;

import java.util.List;

/** One game as the game-list screen shows it; the download links are empty until it is owned. */
public class GameDetailsData {

    private int gameId;
    private String gameName;
    private String gameIntroduction;
    private String coverPicture;
    /**
     * Held as a double, so a value such as 1.2 compares numerically, but a dotted form like 1.2.3
     * cannot be held.
     */
    private double gameLastVersion;
    private int priceGold;
    private int hostType;
    private String downUrl;
    private String pcDownUrl;
    /**
     * May be null; the getter returns it unchecked.
     */
    private List<String> publicityList;

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIntroduction() {
        return gameIntroduction;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public double getGameLastVersion() {
        return gameLastVersion;
    }

    public int getPriceGold() {
        return priceGold;
    }

    public int getHostType() {
        return hostType;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getPcDownUrl() {
        return pcDownUrl;
    }

    public List<String> getPublicityList() {
        return publicityList;
    }
}
