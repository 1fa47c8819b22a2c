/*
 * Starts a download from the game list screen, using the loaded game's id and its latest version.
 */
package app.listener.home;

import android.view.View;

import com.miveza.mh.ui.home.GameListActivity;
import com.miveza.mh.utils.FastDialogUtils;
import com.androidx.lv.base.utils.ArgUtils;

public class GameListDownloadClickListener implements View.OnClickListener {

    public final GameListActivity activity;

    public GameListDownloadClickListener(GameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFastClick()) return;
        // Any user status other than -1 shows the VIP dialog and stops here. The download needs
        // gameDetails to be loaded.
        if (ArgUtils.getUserStatus() != -1) {
            FastDialogUtils.getInstance().createVipDialog(activity);
            return;
        }
        activity.downloadGame(activity.gameDetails.getGameId(), activity.gameDetails.getGameLastVersion());
    }
}
