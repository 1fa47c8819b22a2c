/*
 * Shows the loading state first, then resets page to 1 before refreshData, so the retry fetches
 * the first page instead of the next one.
 */
package app.main.common.ui.community;

import android.view.View;

import com.miveza.mh.ui.community.NearbyGirlActivity;

/** Retry on the error or no-network state: reloads from page 1. */
public final class NearbyGirlRetryListener implements View.OnClickListener {
    public final NearbyGirlActivity activity;

    public NearbyGirlRetryListener(NearbyGirlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.statusLayout.showLoading();
        activity.page = 1;
        activity.refreshData();
    }
}
