/*
 * Passes SearchOtherActivity.class to the FeatureFragment's launchActivity on each tap.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

/**
 * Opens SearchOtherActivity with no isFastClick() check. A null fragment throws
 * NullPointerException.
 */
public final class FeatureSearchNavListener implements View.OnClickListener {
    public final FeatureFragment fragment;
    public FeatureSearchNavListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // No intent is built here. The fragment's launchActivity receives only the activity class.
        fragment.launchActivity(SearchOtherActivity.class);
    }
}
