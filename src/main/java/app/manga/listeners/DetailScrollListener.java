/*
 * Shows the detail activity's toolbar whenever the scroll view is away from the top, and hides it
 * at the top.
 */
package app.manga.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.miveza.mh.ui.managa.ManagaDetailActivity;

public final class DetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ManagaDetailActivity activity;

    public DetailScrollListener(ManagaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only an exact scrollY of 0 hides the toolbar, and any offset, even 1 pixel, shows it.
        // GONE also frees the toolbar's layout space.
        if (scrollY == 0) {
            activity.binding.toolbar.setVisibility(View.GONE);
        } else {
            activity.binding.toolbar.setVisibility(View.VISIBLE);
        }
    }
}
