package app.feature.listeners;

import android.view.View;

import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.mh.ui.feature.FeatureChannelFragment;
import com.miveza.mh.ui.managa.ManagaActivity;

import java.util.Objects;

/**
 * Opens ManagaActivity from the channel fragment. A null fragment throws NullPointerException
 * before launching.
 */
public final class FeatureChannelManagaClickListener implements View.OnClickListener {
    public final FeatureChannelFragment fragment;
    public FeatureChannelManagaClickListener(FeatureChannelFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        LazyFragment lazyFragment = this.fragment;
        Objects.requireNonNull(lazyFragment);
        lazyFragment.launchActivity(ManagaActivity.class);
    }
}
