/*
 * Reloads the recommend fragment's content from the first page when tapped.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureRecommendFragmentNew;

public final class FeatureRecommendReloadListener implements View.OnClickListener {
    public final FeatureRecommendFragmentNew fragment;
    public FeatureRecommendReloadListener(FeatureRecommendFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // page is reset before loadData() is called, so any read of page inside it sees 1.
        fragment.page = 1;
        fragment.loadData();
    }
}
