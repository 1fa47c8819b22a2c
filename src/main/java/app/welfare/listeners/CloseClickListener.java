/*
 * Hides the welfare page's AI entrance layout with GONE, so it also gives up its space; nothing in
 * this listener shows it again.
 */
package app.welfare.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.WelfareFragment;

/** Closes (hides) the AI entrance. */
public final class CloseClickListener implements View.OnClickListener {
    public final WelfareFragment fragment;

    public CloseClickListener(WelfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.aiLayout.setVisibility(View.GONE);
    }
}
