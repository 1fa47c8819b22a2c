/*
 * Runs an optional chat callback and then closes the dialog, but only for clicks that the shared
 * throttle does not reject.
 */
package app.ui.dialog.action;

import android.view.View;

import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.view.CustomDialog;

/**
 * Ignores the click while utils.isFastClick() returns true.
 */
public final class ChatCallbackClickListener implements View.OnClickListener {
    public final FastDialogUtils utils;
    /**
     * May be null.
     */
    public final FastDialogUtils.OnChatCallback chatCallback;
    public final CustomDialog dialog;

    public ChatCallbackClickListener(FastDialogUtils utils, FastDialogUtils.OnChatCallback chatCallback, CustomDialog dialog) {
        this.utils = utils;
        this.chatCallback = chatCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!utils.isFastClick()) {
            // A null callback is skipped, so the click still dismisses the dialog.
            if (chatCallback != null) chatCallback.onChatCallback();
            dialog.dismiss();
        }
    }
}
