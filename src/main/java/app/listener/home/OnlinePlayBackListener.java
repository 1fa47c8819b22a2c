/*
 * Closes the online play screen when clicked by finishing its activity. There is no fast-click
 * check.
 */
package app.listener.home;

import android.view.View;

import com.miveza.mh.ui.home.OnlinePlayActivity;

public final class OnlinePlayBackListener implements View.OnClickListener {
    public final OnlinePlayActivity activity;

    public OnlinePlayBackListener(OnlinePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
