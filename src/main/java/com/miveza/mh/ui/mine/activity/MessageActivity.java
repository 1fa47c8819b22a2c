package com.miveza.mh.ui.mine.activity;

/** 消息. */
public class MessageActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "消息";
    }
}
