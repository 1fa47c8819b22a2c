/*
 * Dismisses the VideoChangeBottomDialog it was built with on each click, unlike the fullscreen
 * listener, which only hides it.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.VideoChangeBottomDialog;

public final class VideoChangeDismissClickListener implements View.OnClickListener {
    public final VideoChangeBottomDialog videoChangeDialog;

    public VideoChangeDismissClickListener(VideoChangeBottomDialog videoChangeBottomDialog) {
        this.videoChangeDialog = videoChangeBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        this.videoChangeDialog.dismiss();
    }
}
