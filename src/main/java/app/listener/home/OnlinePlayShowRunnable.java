/*
 * When run, makes the online play screen's content layout visible, reaching the activity through
 * the OnlinePlayHelper it holds.
 */
package app.listener.home;

import android.view.View;

public final class OnlinePlayShowRunnable implements Runnable {
    public final OnlinePlayHelper holder;

    public OnlinePlayShowRunnable(OnlinePlayHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
