/*
 * Opens AiClothesActivity through the fragment's launchActivity, but only when the fragment's
 * isFastClick check does not flag the tap as a rapid repeat, so one burst of taps opens one
 * screen.
 */
package app.welfare.listeners;

import android.view.View;

import com.miveza.mh.ui.aiclothes.AiClothesActivity;
import com.miveza.mh.ui.community.fragment.ForbidAreaFragment;

/** The header's AI button opens the AI screen. */
public final class ForbidAreaAiClickListener implements View.OnClickListener {
    public final ForbidAreaFragment fragment;

    public ForbidAreaAiClickListener(ForbidAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isFastClick()) fragment.launchActivity(AiClothesActivity.class);
    }
}
