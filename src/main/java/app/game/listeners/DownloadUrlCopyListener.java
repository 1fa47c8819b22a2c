/*
 * Opens the copy-link dialog with the download URL of the game on the detail page, read from
 * activity.gamesData at tap time.
 */
package app.game.listeners;

import android.view.View;

import com.miveza.mh.ui.game.GamesDetailActivity;
import com.miveza.mh.utils.FastDialogUtils;

public final class DownloadUrlCopyListener implements View.OnClickListener {
    public final GamesDetailActivity activity;
    @Override
    public final void onClick(View v) {
        // A tap that isFastClick flags is dropped without opening the dialog.
        if (activity.isFastClick()) {

        } else {
            String downUrl = activity.gamesData.getDownUrl();
            FastDialogUtils.getInstance().createCopyLinkDialog(activity, downUrl);
        }
    }

    public DownloadUrlCopyListener(GamesDetailActivity activity) {
        this.activity = activity;
    }
}
