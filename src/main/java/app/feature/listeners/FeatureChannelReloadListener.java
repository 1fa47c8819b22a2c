/*
 * Reloads the channel fragment's content from the first page when tapped.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureChannelFragment;

public final class FeatureChannelReloadListener implements View.OnClickListener {
    public final FeatureChannelFragment fragment;
    public FeatureChannelReloadListener(FeatureChannelFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // page is reset before loadData() is called, so any read of page inside it sees 1.
        fragment.page = 1;
        fragment.loadData();
    }
}
