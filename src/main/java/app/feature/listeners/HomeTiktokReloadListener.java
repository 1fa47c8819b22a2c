/*
 * Refreshes the tiktok tab by resetting page and reloading both the videos and the bloggers.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.HomeTiktokFragment;

public class HomeTiktokReloadListener implements View.OnClickListener {
    public final HomeTiktokFragment fragment;

    public HomeTiktokReloadListener(HomeTiktokFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // page is set before both loads, so loadVideos() sees 1, and loadBloggers() runs after it.
        this.fragment.page = 1;
        this.fragment.loadVideos();
        this.fragment.loadBloggers();
    }
}
