/*
 * Reports topic 1 to the BottleDialog's optional topic callback, then dismisses the dialog.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.BottleDialog;

public final class BottleTopicOneClickListener implements View.OnClickListener {
    public final BottleDialog bottleDialog;

    public BottleTopicOneClickListener(BottleDialog bottleDialog) {
        this.bottleDialog = bottleDialog;
    }

    @Override
    public final void onClick(View view) {
        BottleDialog.OnTopicCallback onTopicCallback = bottleDialog.onTopicCallback;
        // When no callback is set, the click still closes the dialog.
        if (onTopicCallback != null) {
            onTopicCallback.onTopicClick(1);
        }
        bottleDialog.dismiss();
    }
}
