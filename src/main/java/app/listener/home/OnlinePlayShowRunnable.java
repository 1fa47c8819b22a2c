package app.listener.home;

import android.view.View;

import com.miveza.mh.databinding.ActivityOnlinePlayBinding;

/**
 * Runnable that makes the activity's content layout visible when it runs.
 */
public final class OnlinePlayShowRunnable implements Runnable {
    public final OnlinePlayHelper holder;

    public OnlinePlayShowRunnable(OnlinePlayHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ((ActivityOnlinePlayBinding) holder.activity.binding).contentLayout.setVisibility(View.VISIBLE);
    }
}
