/*
 * Opens the search screen from the topic fragment.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureTopicFragment;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

/** The topic screen's search row: opens the search screen. */
public final class SearchClickListener implements View.OnClickListener {
    public final FeatureTopicFragment fragment;

    public SearchClickListener(FeatureTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // isFastClick is checked first, so a repeated tap it flags launches nothing and only the
        // first tap starts SearchOtherActivity.
        if (fragment.isFastClick()) return;
        fragment.launchActivity(SearchOtherActivity.class);
    }
}
