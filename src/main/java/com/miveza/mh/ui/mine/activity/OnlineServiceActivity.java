package com.miveza.mh.ui.mine.activity;

import com.miveza.mh.ui.home.OnlineServiceChannelActivity;

/** 在线客服: the mine entry for the online service page. */
public class OnlineServiceActivity extends OnlineServiceChannelActivity {
}
