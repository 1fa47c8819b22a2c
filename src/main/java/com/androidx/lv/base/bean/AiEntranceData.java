/*
 * Holds the AI entrance's image and switch behind getters. A reply without status leaves it false,
 * the boolean field's default.
 */
package com.androidx.lv.base.bean;

/**
 * The AI entrance of the start-up configuration: shown when status is true and img is set.
 */
public class AiEntranceData {

    private String img;
    private boolean status;

    public String getImg() {
        return img;
    }

    public boolean isStatus() {
        return status;
    }
}
