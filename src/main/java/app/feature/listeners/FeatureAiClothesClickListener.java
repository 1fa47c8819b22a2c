/*
 * Opens AiClothesActivity when the view is tapped. Nothing opens while the host FeatureFragment's
 * isFastClick() returns true.
 */
package app.feature.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.aiclothes.AiClothesActivity;
import com.miveza.mh.ui.feature.FeatureFragment;

public final class FeatureAiClothesClickListener implements View.OnClickListener {
    public final FeatureFragment fragment;
    public FeatureAiClothesClickListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // The tap is dropped while isFastClick() returns true.
        if (fragment.isFastClick()) {
            return;
        }
        // The intent is built from the tapped view's context and started from that context, not
        // from the fragment.
        Intent intent = new Intent(view.getContext(), AiClothesActivity.class);
        view.getContext().startActivity(intent);
    }
}
