/*
 * Opens the message page and sends two requests at once: unread counts from the notice path to
 * MessageNoticeCallback, and the user info to MessageUserInfoCallback. Each callback gets the
 * activity and its own tag, which also tags its request. noticeBadge is created before either
 * request goes out.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.NoticeNumBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import app.mine.callback.MessageNoticeCallback;
import app.mine.callback.MessageUserInfoCallback;

/** 消息: unread counts of system notices and replies; refreshes the stored user. */
public class MessageActivity extends AppCompatActivity {

    public static final String NOTICE_NUM = "/api/msg/noticeNum";

    public NoticeBadge noticeBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ((TextView) findViewById(R.id.tv_mine_page_title)).setText("消息");
        findViewById(R.id.iv_mine_page_back).setOnClickListener(v -> finish());
        noticeBadge = new NoticeBadge(findViewById(R.id.tv_msg_notice_num), findViewById(R.id.tv_msg_reply_num));
        MessageNoticeCallback notice = new MessageNoticeCallback(this, "noticeNum");
        OkGo.<BaseRes<NoticeNumBean>>get(ApiHost.baseUrl + NOTICE_NUM).tag(notice.getTag()).execute(notice);
        MessageUserInfoCallback user = new MessageUserInfoCallback(this, "userInfo");
        // getInstance runs before the static JsonParams.json is read as the request body.
        JsonParams.getInstance();
        OkGo.<BaseRes<UserInfo>>post(ApiHost.instance.getUserInfoUrl()).tag(user.getTag()).upJson(JsonParams.json).execute(user);
    }

    /** The two unread badges; a zero count hides its badge. */
    public static class NoticeBadge {
        final TextView noticeView, replyView;

        NoticeBadge(TextView noticeView, TextView replyView) {
            this.noticeView = noticeView;
            this.replyView = replyView;
        }

        public void setNoticeNum(NoticeNumBean bean) {
            // A null bean counts both numbers as zero, which hides both badges.
            show(noticeView, bean == null ? 0 : bean.getNoticeNum());
            show(replyView, bean == null ? 0 : bean.getReplyNum());
        }

        /**
         * Counts above 99 read "99+", so 150 shows "99+"; 1 to 99 show as they are, and zero or
         * less hides the badge.
         */
        static void show(TextView view, int num) {
            view.setText(num > 99 ? "99+" : String.valueOf(num));
            view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
