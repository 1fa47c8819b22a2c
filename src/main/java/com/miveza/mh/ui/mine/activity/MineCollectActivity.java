/*
 * Reuses MineBuyActivity's whole screen and changes only its title, its list path and games type
 * 1.
 */
package com.miveza.mh.ui.mine.activity;

/** 我的收藏: the videos and games the user liked, listed as MineBuyActivity lists the bought ones. */
public class MineCollectActivity extends MineBuyActivity {
    @Override
    public String pageTitle() {
        return "我的收藏";
    }

    @Override
    public String path() {
        return "/api/video/like/list";
    }

    @Override
    public int gamesType() {
        return 1;
    }
}
