/*
 * Resets the fragment's page counter before calling loadData, so the reload fetches the first page
 * instead of continuing from the last one.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureTopicFragment;

/** Retry of the topic list: reloads from page 1. */
public final class RetryClickListener implements View.OnClickListener {
    public final FeatureTopicFragment fragment;

    public RetryClickListener(FeatureTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.page = 1;
        fragment.loadData();
    }
}
