/*
 * Reloads the game detail by calling loadDetail on the activity on each tap, with no fast-click
 * check.
 */
package app.game.listeners;

import android.view.View;

import com.miveza.mh.ui.game.GamesDetailActivity;

public final  class ReloadClickListener implements View.OnClickListener {
    public final GamesDetailActivity activity;

    @Override
    public final void onClick(View view) {
        activity.loadDetail();
    }

    public ReloadClickListener(GamesDetailActivity activity) {
        this.activity = activity;
    }
}
