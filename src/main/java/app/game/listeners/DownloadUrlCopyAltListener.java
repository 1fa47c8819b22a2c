/*
 * On tap, opens the copy-link dialog with the game's download URL from activity.gamesData, the
 * same action DownloadUrlCopyListener takes. Taps flagged by isFastClick are ignored.
 */
package app.game.listeners;

import android.view.View;

import com.miveza.mh.ui.game.GamesDetailActivity;
import com.miveza.mh.utils.FastDialogUtils;

public final class DownloadUrlCopyAltListener implements View.OnClickListener {
    public final GamesDetailActivity activity;
    @Override
    public final void onClick(View v) {
       // gamesData must be loaded before the tap, since the URL is read from it at this point.
       if(activity.isFastClick()) {} else {
           String downUrl = activity.gamesData.getDownUrl();
           FastDialogUtils.getInstance().createCopyLinkDialog(activity, downUrl);
       }
    }

    public DownloadUrlCopyAltListener(GamesDetailActivity activity) {
        this.activity = activity;
    }
}
