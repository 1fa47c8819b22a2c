/*
 * Shows the expanded game layout and hides the collapsed one on click. Taps that isFastClick flags
 * as too quick are dropped.
 */
package app.listener.home;

import android.view.View;

import com.miveza.mh.ui.home.GameListActivity;

public class GameListShowListener implements View.OnClickListener {

    public final GameListActivity activity;

    public GameListShowListener(GameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFastClick()) return;
        activity.binding.expandedLayout.setVisibility(View.VISIBLE);
        activity.binding.collapsedLayout.setVisibility(View.GONE);
    }
}
