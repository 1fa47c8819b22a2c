/*
 * Opens the detail page for a tapped game in a GamesFragment list. The game at the tapped position
 * is taken from the fragment's adapter, and its game id is passed to GamesDetailActivity under the
 * extra "id".
 */
package app.game.listeners;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.bean.GamesData;
import com.miveza.mh.ui.game.GamesDetailActivity;
import com.miveza.mh.ui.game.GamesFragment;

import com.androidx.lv.base.listener.ItemClickListener;

public final class GameItemClickListener implements ItemClickListener {
    public final GamesFragment fragment;
    @Override
    public final void onItemClick(View v, int position) {
       // While isFastClick is true the tap is ignored.
       if(fragment.isFastClick() ){

       }else {
           // position must index into the adapter's current items.
           GamesData data = fragment.adapter.getItem(position);
           Intent intent = new Intent(fragment.getActivity(), GamesDetailActivity.class);
           intent.putExtra("id",data.getGameId());
           fragment.startActivity(intent);
       }
    }

    public GameItemClickListener(GamesFragment fragment) {
        this.fragment = fragment;
    }
}
