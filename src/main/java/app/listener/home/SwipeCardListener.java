/*
 * Swipe listener for the card adapter on the online play screen. It only holds that activity and
 * declares no methods.
 */
package app.listener.home;

import com.miveza.mh.ui.home.OnlinePlayActivity;
import com.miveza.mh.ui.home.adapter.SwipeCardAdapter;

public final class SwipeCardListener implements SwipeCardAdapter.OnSwipeListener {
    public final OnlinePlayActivity activity;

    public SwipeCardListener(OnlinePlayActivity activity) {
        this.activity = activity;
    }

}
