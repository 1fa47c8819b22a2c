/*
 * Closes the game list screen on click by finishing its activity. Taps that isFastClick flags as
 * too quick are ignored.
 */
package app.listener.home;

import android.view.View;

import com.miveza.mh.ui.home.GameListActivity;

public class GameListBackClickListener implements View.OnClickListener {

    public final GameListActivity activity;

    public GameListBackClickListener(GameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFastClick()) return;
        activity.finish();
    }
}
