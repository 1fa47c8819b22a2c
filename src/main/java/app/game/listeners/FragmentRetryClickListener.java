/*
 * Reloads the game list fragment's data by calling loadData on each tap, with no fast-click check.
 */
package app.game.listeners;

import android.view.View;

import com.miveza.mh.ui.game.GamesFragment;

public final class FragmentRetryClickListener implements View.OnClickListener {
    public final GamesFragment fragment;
    @Override
    public final void onClick(View view) {
       fragment.loadData();
    }

    public FragmentRetryClickListener(GamesFragment fragment) {
        this.fragment = fragment;
    }
}
