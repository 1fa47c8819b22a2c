/*
 * On tap, opens the copy-link dialog with the game's PC download URL, read from activity.gamesData
 * at that moment. Taps that isFastClick flags are dropped and open nothing.
 */
package app.game.listeners;

import android.view.View;

import com.miveza.mh.ui.game.GamesDetailActivity;
import com.miveza.mh.utils.FastDialogUtils;

public final class PcDownloadUrlCopyListener implements View.OnClickListener {
    public final GamesDetailActivity activity;
    @Override
    public final void onClick(View v) {
       if(activity.isFastClick()) {} else {
           String pcDownUrl = activity.gamesData.getPcDownUrl();
           FastDialogUtils.getInstance().createCopyLinkDialog(activity, pcDownUrl);
       }

    }

    public PcDownloadUrlCopyListener(GamesDetailActivity activity) {
        this.activity = activity;
    }
}
