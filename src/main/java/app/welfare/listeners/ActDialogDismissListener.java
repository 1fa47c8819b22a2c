/*
 * Shared, stateless dismiss listener. Every dismissal posts a new ShowActDialogEvent on the
 * default EventBus, so its subscriber can show the next queued pop-up.
 */
package app.welfare.listeners;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

import app.event.ShowActDialogEvent;

/** When an activity pop-up closes, asks for the next one in the queue. */
public final class ActDialogDismissListener implements DialogInterface.OnDismissListener {
    public static final ActDialogDismissListener INSTANCE = new ActDialogDismissListener();

    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBus.getDefault().post(new ShowActDialogEvent());
    }
}
