package com.miveza.mh.ui.mine.activity;

/** 观看记录. */
public class MineHistoryVideoActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "观看记录";
    }
}
