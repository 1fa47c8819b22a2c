/*
 * Opens the tapped video from HomeNewFragment's adapter, ignoring taps while isFastClick() returns
 * true. A videoMark of 1 targets VideoPlayActivity, and any other mark targets
 * ShortVideoListActivity.
 */
package app.feature.listeners;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.utils.ArgUtils;

import com.androidx.lv.base.bean.VideoBean;
import com.miveza.mh.ui.feature.HomeNewFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

public class HomeNewVideoClickListener implements ItemClickListener {
    public final HomeNewFragment fragment;

    public HomeNewVideoClickListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Taps are ignored while isFastClick() returns true.
        if (fragment.isFastClick()) {
            return;
        }
        // position must be a valid index into the adapter.
        VideoBean data = fragment.adapter.getItem(position);
        if (1 == data.getVideoMark()) {
            Intent intent = new Intent(v.getContext(), VideoPlayActivity.class);
            // Both branches hand the extras and the start to ArgUtils.putVideoIdAndStart with the
            // key "videoId", and only the target class differs. The recommend listener differs
            // here, because it passes a list of videos.
            ArgUtils.putVideoIdAndStart(data, intent, "videoId", v, intent);
        } else {
            Intent intent = new Intent(v.getContext(), ShortVideoListActivity.class);
            ArgUtils.putVideoIdAndStart(data, intent, "videoId", v, intent);
        }
    }
}
