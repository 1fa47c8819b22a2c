package com.androidx.lv.base.bean;

/**
 * A notice shown in a dialog.
 */
public class NoticeBean {
}
