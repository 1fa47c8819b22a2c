package com.miveza.mh.ui.community;

import com.miveza.mh.ui.mine.activity.MinePageActivity;

/** 我的社区. */
public class MyCommunityActivity2 extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "我的社区";
    }
}
