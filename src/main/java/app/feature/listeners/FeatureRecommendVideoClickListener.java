/*
 * Routes a tap on a recommended video item by its videoMark, and ignores the tap while
 * isFastClick() returns true. Mark 1 goes to VideoPlayActivity through
 * ArgUtils.putVideoIdAndStart. Any other mark opens ShortVideoListActivity with a batch of short
 * videos taken from the adapter.
 */
package app.feature.listeners;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.utils.ArgUtils;

import com.androidx.lv.base.bean.VideoBean;
import com.miveza.mh.ui.feature.FeatureRecommendFragmentNew;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import java.util.ArrayList;

public final class FeatureRecommendVideoClickListener implements ItemClickListener {
    public final FeatureRecommendFragmentNew fragment;
    public FeatureRecommendVideoClickListener(FeatureRecommendFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onItemClick(View view, int i) {
        if (fragment.isFastClick()) return;
        VideoBean recommendVideo = fragment.adapter.getItem(i);
        if (1 != recommendVideo.getVideoMark()) {
            Intent intent = new Intent(view.getContext(), ShortVideoListActivity.class);

            // Collect up to 30 short videos (videoMark == 2), starting at the clicked position
            ArrayList<VideoBean> extraVideos = new ArrayList<VideoBean>();
            // The scan reuses i, so it starts at the clicked item and only moves forward, and
            // earlier items are never included. A clicked item whose mark is neither 1 nor 2 is
            // left out of the batch. Example: a click at 5 in a list of 100 items, all with mark
            // 2, collects items 5 to 34 and then stops at 30.
            int added = 0;
            for (; i < fragment.adapter.dataList.size(); i++) {
                if (2 == fragment.adapter.getItem(i).getVideoMark()) {
                    added++;
                    extraVideos.add(fragment.adapter.getItem(i));
                }
                if (added == 30) {
                    break;
                }
            }

            intent.putExtra("PARCELABLE_ENTITY", extraVideos);
            view.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
            ArgUtils.putVideoIdAndStart(recommendVideo, intent, "videoId", view, intent);
        }
    }
}
