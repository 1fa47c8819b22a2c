package com.miveza.mh.ui.mine.activity;

/** 入群交流. */
public class AddGroupActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "入群交流";
    }
}
