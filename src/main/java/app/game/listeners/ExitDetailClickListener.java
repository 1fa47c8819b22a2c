/*
 * Finishes the game detail activity when tapped, the same action CloseDetailClickListener takes,
 * with no fast-click check.
 */
package app.game.listeners;

import android.view.View;

import com.miveza.mh.ui.game.GamesDetailActivity;

public final  class ExitDetailClickListener implements View.OnClickListener {
   public final GamesDetailActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public ExitDetailClickListener(GamesDetailActivity activity) {
        this.activity = activity;
    }
}
