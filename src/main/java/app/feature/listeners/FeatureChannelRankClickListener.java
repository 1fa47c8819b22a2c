package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureChannelFragment;
import com.miveza.mh.ui.feature.HomeRankActivity;

/**
 * Opens HomeRankActivity from the channel fragment. There is no isFastClick() check on this path.
 */
public final class FeatureChannelRankClickListener implements View.OnClickListener {
    public final FeatureChannelFragment fragment;
    public FeatureChannelRankClickListener(FeatureChannelFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.launchActivity(HomeRankActivity.class);
    }
}
