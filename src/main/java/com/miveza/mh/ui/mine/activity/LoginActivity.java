package com.miveza.mh.ui.mine.activity;

/** 登录/注册. */
public class LoginActivity extends MinePageActivity {
    @Override
    public String pageTitle() {
        return "登录/注册";
    }
}
