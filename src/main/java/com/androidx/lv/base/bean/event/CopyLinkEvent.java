/*
 * Immutable message object. The link and account are set once in the constructor and read through
 * getters by whichever screen receives the event.
 */
package com.androidx.lv.base.bean.event;

/**
 * Asks the mine screen to show the download link and the account for copying.
 */
public class CopyLinkEvent {

    private String link;
    private String acc;

    public CopyLinkEvent(String link, String acc) {
        this.link = link;
        this.acc = acc;
    }

    public String getLink() {
        return link;
    }

    public String getAcc() {
        return acc;
    }
}
