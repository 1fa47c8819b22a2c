/*
 * Passes ManagaActivity.class to the channel fragment's launchActivity on each tap, with no
 * isFastClick() check on this path.
 */
package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.feature.FeatureChannelFragment;
import com.miveza.mh.ui.managa.ManagaActivity;

public final class FeatureChannelManagaClickListener implements View.OnClickListener {
    public final FeatureChannelFragment fragment;
    public FeatureChannelManagaClickListener(FeatureChannelFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // A null fragment throws NullPointerException here.
        fragment.launchActivity(ManagaActivity.class);
    }
}
