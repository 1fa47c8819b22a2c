/*
 * Passes PhotoActivity.class to the channel fragment's launchActivity on each tap, with no
 * isFastClick() check on this path.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.community.PhotoActivity;
import com.miveza.mh.ui.feature.FeatureChannelFragment;

public final class FeatureChannelPhotoClickListener implements View.OnClickListener {
    public final FeatureChannelFragment fragment;
    public FeatureChannelPhotoClickListener(FeatureChannelFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // A null fragment throws NullPointerException here.
        fragment.launchActivity(PhotoActivity.class);
    }
}
