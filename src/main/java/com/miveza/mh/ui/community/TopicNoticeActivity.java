/*
 * Shows the fixed posting notice as plain text: onCreate builds a padded TextView inside a
 * ScrollView in code, with no layout file, so a long notice can scroll on small screens.
 */
package com.miveza.mh.ui.community;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The rules of releasing a post, opened from the release form. */
public class TopicNoticeActivity extends AppCompatActivity {

    /**
     * Covers the required title, content and topic, the nine-image limit, the MP4 length and size
     * limits (stricter for gold-priced videos), and review after posting.
     */
    public static final String NOTICE = "发帖须知\n\n"
            + "1. 标题与内容必填，并选择一个话题。\n"
            + "2. 图文帖最多上传9张图片。\n"
            + "3. 视频帖仅支持一个MP4视频，时长不低于10秒，大小不超过300M；设置金币价格的视频时长不低于5分钟。\n"
            + "4. 发布后需等待审核。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // These are raw pixels, not dp, so the margin shrinks on denser screens.
        text.setPadding(40, 40, 40, 40);
        text.setText(NOTICE);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
