/*
 * Opens SquareHookDetailActivity for the tapped entry of nearbyAdapter, passing its id as the
 * extra id.
 */
package app.main.common.ui.community;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.miveza.mh.bean.OnlinePlayBean;
import com.miveza.mh.ui.community.NearbyGirlActivity;
import com.miveza.mh.ui.community.SquareHookDetailActivity;

/** A tapped nearby person opens their meet-up detail{id}; a second tap within the debounce is ignored. */
public final class NearbyGirlItemClickListener implements ItemClickListener {
    public final NearbyGirlActivity activity;

    public NearbyGirlItemClickListener(NearbyGirlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The debounce check comes before the lookup, so a flagged repeat tap neither reads the
        // adapter nor starts an activity.
        if (activity.isFastClick()) return;
        OnlinePlayBean girl = activity.nearbyAdapter.getItem(position);
        activity.startActivity(new Intent(activity, SquareHookDetailActivity.class).putExtra("id", girl.getId()));
    }
}
