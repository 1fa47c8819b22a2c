package com.miveza.mh.ui.mine.activity;

/** 购买记录. */
public class BuyHistoryActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "购买记录";
    }
}
