package com.miveza.mh.ui.mine.activity;

/** 我的下载. */
public class MineDownLoadVideoActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "我的下载";
    }
}
