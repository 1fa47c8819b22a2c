package com.miveza.mh.ui.mine.activity;

/** 我的购买. */
public class MineBuyActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "我的购买";
    }
}
