package com.miveza.mh.ui.mine.activity;

/** 我的收藏. */
public class MineCollectActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "我的收藏";
    }
}
