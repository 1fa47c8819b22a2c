package app.feature.listeners;

import android.view.View;

import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.mh.ui.feature.FeatureChannelFragment;
import com.miveza.mh.ui.feature.HomeRankActivity;

import java.util.Objects;

/**
 * Opens HomeRankActivity from the channel fragment. There is no isOnClick() check on this path.
 */
public final class FeatureChannelRankClickListener implements View.OnClickListener {
    public final FeatureChannelFragment fragment;
    public FeatureChannelRankClickListener(FeatureChannelFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        LazyFragment lazyFragment = this.fragment;
        // Throws NullPointerException before launchActivity if the fragment is null.
        Objects.requireNonNull(lazyFragment);
        lazyFragment.launchActivity(HomeRankActivity.class);
    }
}
