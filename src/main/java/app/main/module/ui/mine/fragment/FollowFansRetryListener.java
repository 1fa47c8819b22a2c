/*
 * Click listener for the follow list's error or no-network state that reloads the list from its
 * first page.
 */
package app.main.module.ui.mine.fragment;

import android.view.View;

import com.miveza.mh.ui.mine.fragment.FollowFansFragment;

/** Retry of the follow list's error or no-network state: reloads the first page. */
public class FollowFansRetryListener implements View.OnClickListener {
    public final FollowFansFragment fragment;

    public FollowFansRetryListener(FollowFansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Set before loadData, so the reload starts at page 1 rather than at the page last
        // requested.
        fragment.page = 1;
        fragment.loadData();
    }
}
