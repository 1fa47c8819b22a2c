/*
 * Holds a payload behind a generic getter. getData returns null when the reply has no data.
 */
package com.androidx.lv.base.bean;

/**
 * A reply that wraps its payload as data.
 */
public class TwoBean<T> {

    private T data;

    public T getData() {
        return data;
    }
}
