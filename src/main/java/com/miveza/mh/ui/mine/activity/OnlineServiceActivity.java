package com.miveza.mh.ui.mine.activity;

/** 在线客服. */
public class OnlineServiceActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "在线客服";
    }
}
