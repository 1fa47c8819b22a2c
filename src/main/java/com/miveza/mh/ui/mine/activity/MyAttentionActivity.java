package com.miveza.mh.ui.mine.activity;

/** The mine page's 我的关注 entry: the attention screen. */
public class MyAttentionActivity extends MineAttentionActivity {
}
