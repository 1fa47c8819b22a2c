/*
 * Holds gold and balance as doubles behind getters. With no setters, it never notifies bindings
 * itself.
 */
package com.androidx.lv.base.bean;

import androidx.databinding.BaseObservable;

/**
 * The user's gold and balance.
 */
public class UserAccount extends BaseObservable {

    private double gold;
    private double bala;

    public double getGold() {
        return gold;
    }

    public double getBala() {
        return bala;
    }
}
