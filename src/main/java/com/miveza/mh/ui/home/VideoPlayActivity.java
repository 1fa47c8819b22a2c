/*
 * Reads the video id from the launching intent and puts a VideoPlayFragment for that id into the
 * container at once.
 */
package com.miveza.mh.ui.home;

import com.androidx.lv.base.ui.BaseActivity;
import com.miveza.mh.databinding.ActivityVideoPlayBinding;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/** The long-video player screen (extra "videoId"): it hosts the player page for that video. */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> {

    public int videoId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        // A missing extra gives id 0, which is passed on unchanged.
        videoId = getIntent().getIntExtra("videoId", 0);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, VideoPlayFragment.newInstance(videoId)).commitNow();
    }
}
