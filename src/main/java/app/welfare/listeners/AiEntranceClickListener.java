/*
 * Opens AiClothesActivity from the welfare page's AI entrance through the fragment's
 * launchActivity, skipping fast repeat taps so that one tap never starts the screen twice.
 */
package app.welfare.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.WelfareFragment;
import com.miveza.mh.ui.aiclothes.AiClothesActivity;

/** The AI entrance opens the AI screen, as the feature page's AI image does. */
public final class AiEntranceClickListener implements View.OnClickListener {
    public final WelfareFragment fragment;

    public AiEntranceClickListener(WelfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isFastClick()) fragment.launchActivity(AiClothesActivity.class);
    }
}
