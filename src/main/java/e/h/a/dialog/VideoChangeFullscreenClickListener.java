/*
 * Switches a dialog's video into fullscreen. Orientation is resolved first, then the player opens
 * its fullscreen window in the dialog's activity, and finally the dialog is hidden.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.VideoChangeBottomDialog;
import com.miveza.mh.player.VideoPlayerAi;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public final class VideoChangeFullscreenClickListener implements View.OnClickListener {
    public final OrientationUtils orientationUtils;
    public final VideoPlayerAi videoPlayer;
    public final VideoChangeBottomDialog videoChangeDialog;

    public VideoChangeFullscreenClickListener(VideoChangeBottomDialog videoChangeDialog, OrientationUtils orientationUtils, VideoPlayerAi videoPlayerAi) {
        this.videoChangeDialog = videoChangeDialog;
        this.orientationUtils = orientationUtils;
        this.videoPlayer = videoPlayerAi;
    }

    @Override
    public final void onClick(View view) {
        orientationUtils.resolveByClick();
        videoPlayer.startWindowFullscreen(videoChangeDialog.getActivity(), true, true);
        // hide keeps the dialog object alive rather than dismissing it, so it can be shown again
        // later.
        videoChangeDialog.getDialog().hide();
    }
}
