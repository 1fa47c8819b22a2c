/*
 * Carries one game's details for display and download: name, introduction, logo and cover paths,
 * counts, gold prices, a tag, download addresses, and flags for like and last-version purchase. It
 * is Serializable, so a whole entry can be passed between screens. Every member is a plain field
 * with a getter and setter, except gameLastVersion, which has two setters. No value is validated.
 */
package com.miveza.mh.bean;

import java.io.Serializable;
import java.util.List;

public class GamesData implements Serializable {

    private String coverPicture;
    private int downNum;
    private String downUrl;
    private int fakeLikes;
    private int gameId;
    private String gameIntroduction;
    private String gameLogo;
    private String gameName;
    /**
     * gameOldVersion is an int while gameLastVersion is a double, so comparing the two widens the
     * int to double first.
     */
    private int gameOldVersion;
    private int hostType;
    /**
     * Read through isIfBuyLastVersion and isIfLike; both stay false until set.
     */
    private boolean ifBuyLastVersion;
    private boolean ifLike;
    /**
     * newDownUrl and newPcDownUrl sit beside downUrl and pcDownUrl, and nothing here keeps each
     * pair in step, so either member of a pair can be null while the other is set.
     */
    private String newDownUrl;
    private String newPcDownUrl;
    private int newPriceGold;
    private String pcDownUrl;
    /**
     * priceGold and newPriceGold are separate ints with no rule linking them; neither is derived
     * from the other.
     */
    private int priceGold;
    private String tag;
    /**
     * Both list fields start as null, not empty, so code that loops over gameCollectionIds or
     * publicityList needs a null check first.
     */
    private List<Integer> gameCollectionIds;
    private double gameLastVersion;
    private List<String> publicityList;

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public int getDownNum() {
        return downNum;
    }

    public void setDownNum(int downNum) {
        this.downNum = downNum;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public int getFakeLikes() {
        return fakeLikes;
    }

    public void setFakeLikes(int fakeLikes) {
        this.fakeLikes = fakeLikes;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameIntroduction() {
        return gameIntroduction;
    }

    public void setGameIntroduction(String gameIntroduction) {
        this.gameIntroduction = gameIntroduction;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getGameOldVersion() {
        return gameOldVersion;
    }

    public void setGameOldVersion(int gameOldVersion) {
        this.gameOldVersion = gameOldVersion;
    }

    public int getHostType() {
        return hostType;
    }

    public void setHostType(int hostType) {
        this.hostType = hostType;
    }

    public boolean isIfBuyLastVersion() {
        return ifBuyLastVersion;
    }

    public void setIfBuyLastVersion(boolean ifBuyLastVersion) {
        this.ifBuyLastVersion = ifBuyLastVersion;
    }

    public boolean isIfLike() {
        return ifLike;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    public String getNewDownUrl() {
        return newDownUrl;
    }

    public void setNewDownUrl(String newDownUrl) {
        this.newDownUrl = newDownUrl;
    }

    public String getNewPcDownUrl() {
        return newPcDownUrl;
    }

    public void setNewPcDownUrl(String newPcDownUrl) {
        this.newPcDownUrl = newPcDownUrl;
    }

    public int getNewPriceGold() {
        return newPriceGold;
    }

    public void setNewPriceGold(int newPriceGold) {
        this.newPriceGold = newPriceGold;
    }

    public String getPcDownUrl() {
        return pcDownUrl;
    }

    public void setPcDownUrl(String pcDownUrl) {
        this.pcDownUrl = pcDownUrl;
    }

    public int getPriceGold() {
        return priceGold;
    }

    public void setPriceGold(int priceGold) {
        this.priceGold = priceGold;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<Integer> getGameCollectionIds() {
        return gameCollectionIds;
    }

    public void setGameCollectionIds(List<Integer> gameCollectionIds) {
        this.gameCollectionIds = gameCollectionIds;
    }

    public double getGameLastVersion() {
        return gameLastVersion;
    }

    public void setGameLastVersion(double gameLastVersion) {
        this.gameLastVersion = gameLastVersion;
    }

    public List<String> getPublicityList() {
        return publicityList;
    }

    public void setPublicityList(List<String> publicityList) {
        this.publicityList = publicityList;
    }

    /**
     * This overload takes an int and stores it widened to double, so setGameLastVersion(3) and
     * setGameLastVersion(3.0) both leave 3.0. A call with an int argument picks this overload, and
     * a call with a double picks the one above.
     */
    public void setGameLastVersion(int gameLastVersion) {
        this.gameLastVersion = gameLastVersion;
    }
}
