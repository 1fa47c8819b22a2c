package com.miveza.mh.ui.mine.activity;

/** 编辑资料. */
public class EditUserInfoActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "编辑资料";
    }
}
