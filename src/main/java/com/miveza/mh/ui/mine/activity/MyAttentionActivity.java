package com.miveza.mh.ui.mine.activity;

/** 我的关注. */
public class MyAttentionActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "我的关注";
    }
}
