/*
 * Closes the take-free screen on click by finishing its activity. Taps that isFastClick flags as
 * too quick are ignored.
 */
package app.listener.home;

import android.view.View;

import com.miveza.mh.ui.home.TakeFreeActivity;

public final class TakeFreeBackListener implements View.OnClickListener {
    public final TakeFreeActivity activity;

    public TakeFreeBackListener(TakeFreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.isFastClick()) return;
        activity.finish();
    }
}
