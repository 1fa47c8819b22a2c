package app.feature.listeners;

import android.view.View;

import com.miveza.mh.ui.aiclothes.AiClothesActivity;
import com.miveza.mh.ui.feature.FeatureFragment;

/**
 * Launches AiClothesActivity with no isFastClick() check, unlike FeatureAiClothesClickListener. A
 * null fragment throws NullPointerException.
 */
public final class FeatureAiClothesNavListener implements View.OnClickListener {
    public final FeatureFragment fragment;
    public FeatureAiClothesNavListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.launchActivity(AiClothesActivity.class);
    }
}
