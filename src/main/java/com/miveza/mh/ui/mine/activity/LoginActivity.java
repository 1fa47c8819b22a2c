package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

/** 登录/注册: no sign-in service here, so the page only says so; back returns. */
public class LoginActivity extends MinePageActivity {
    public TextView noticeView;

    @Override
    public String pageTitle() {
        return new String[]{"登录/注册", "登录", "注册"}[Math.min(2, Math.max(0, getIntent().getIntExtra("type", 0)))];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noticeView = new TextView(this);
        noticeView.setTextColor(0xFFFFFFFF);
        noticeView.setPadding(32, 48, 32, 48);
        noticeView.setText("此处不提供登录，当前为游客身份");
        ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).addView(noticeView);
    }
}
