/*
 * Hides the fragment's notice banner when its close control is tapped.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureFragment;

public final class FeatureBannerCloseListener implements View.OnClickListener {
    public final FeatureFragment fragment;
    public FeatureBannerCloseListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // GONE also takes the banner out of layout, so the space it used is freed.
        fragment.binding.noticeLayout.setVisibility(View.GONE);
    }
}
