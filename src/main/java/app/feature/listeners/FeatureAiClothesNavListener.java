package app.feature.listeners;

import android.view.View;

import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.mh.ui.aiclothes.AiClothesActivity;
import com.miveza.mh.ui.feature.FeatureFragment;

import java.util.Objects;

/**
 * Launches AiClothesActivity with no isOnClick() check, unlike FeatureAiClothesClickListener. A
 * null fragment throws NullPointerException.
 */
public final class FeatureAiClothesNavListener implements View.OnClickListener {
    public final FeatureFragment fragment;
    public FeatureAiClothesNavListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        LazyFragment lazyFragment = this.fragment;
        Objects.requireNonNull(lazyFragment);
        lazyFragment.launchActivity(AiClothesActivity.class);
    }
}
