/*
 * Closes the game detail screen on tap by finishing the activity, with no fast-click check and no
 * confirmation.
 */
package app.game.listeners;

import android.view.View;

import com.miveza.mh.ui.game.GamesDetailActivity;

public final class CloseDetailClickListener implements View.OnClickListener {
    public final GamesDetailActivity activity;
    @Override
    public final void onClick(View view) {
       activity.finish();
    }

    public CloseDetailClickListener(GamesDetailActivity activity) {
        this.activity = activity;
    }
}
