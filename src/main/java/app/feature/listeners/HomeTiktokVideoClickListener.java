/*
 * Opens the tapped video from HomeTiktokFragment's videoAdapter, ignoring taps while isFastClick()
 * returns true. A videoMark of 1 targets VideoPlayActivity, and any other mark targets
 * ShortVideoListActivity.
 */
package app.feature.listeners;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.utils.ArgUtils;

import com.androidx.lv.base.bean.VideoBean;
import com.miveza.mh.ui.feature.HomeTiktokFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

public class HomeTiktokVideoClickListener implements ItemClickListener {
    public final HomeTiktokFragment fragment;

    public HomeTiktokVideoClickListener(HomeTiktokFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Taps are ignored while isFastClick() returns true.
        if (fragment.isFastClick()) {
            return;
        }
        // The item comes from videoAdapter, not from a general adapter, so position must be a
        // valid index into it.
        VideoBean data = fragment.videoAdapter.getItem(position);
        if (1 == data.getVideoMark()) {
            Intent intent = new Intent(v.getContext(), VideoPlayActivity.class);
            // Both branches hand the extras and the start to ArgUtils.putVideoIdAndStart with the
            // key "videoId", and only the target class differs.
            ArgUtils.putVideoIdAndStart(data, intent, "videoId", v, intent);
        } else {
            Intent intent = new Intent(v.getContext(), ShortVideoListActivity.class);
            ArgUtils.putVideoIdAndStart(data, intent, "videoId", v, intent);
        }
    }
}
