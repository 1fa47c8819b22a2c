package com.androidx.lv.base.bean;

/**
 * A video picked from the device for the player.
 */
public class LocalVideoBean {
}
