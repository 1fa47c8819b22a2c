/*
 * Opens SearchOtherActivity through the fragment's launchActivity, but only when the fragment's
 * isFastClick check does not flag the tap as a quick repeat, so a burst of taps opens one screen.
 */
package app.welfare.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.ForbidAreaFragment;
import com.miveza.mh.ui.home.search.SearchOtherActivity;

/** The header's search box opens the search screen. */
public final class ForbidAreaSearchClickListener implements View.OnClickListener {
    public final ForbidAreaFragment fragment;

    public ForbidAreaSearchClickListener(ForbidAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isFastClick()) fragment.launchActivity(SearchOtherActivity.class);
    }
}
