/*
 * LvHttpCallback parses replies into this envelope. The two-argument constructor builds the error
 * replies that onError hands on; these carry no data, so getData returns null for them.
 */
package com.androidx.lv.base.http;

/** A backend reply: code 200 is success (1019: not enough gold), msg, and the data. */
public class BaseRes<T> {

  private int code;
  private String msg;
  private T data;

  public BaseRes() {
  }

  public BaseRes(int code, String msg) {
    this.code = code;
    this.msg = msg;
  }

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public T getData() {
    return data;
  }
}
