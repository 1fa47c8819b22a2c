/*
 * Closes the DownloadAppDialog passed to the constructor on any click of the view this listener is
 * set on.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.DownloadAppDialog;

public final class DownloadAppCloseClickListener implements View.OnClickListener {
    public final DownloadAppDialog downloadAppDialog;

    public DownloadAppCloseClickListener(DownloadAppDialog downloadAppDialog) {
        this.downloadAppDialog = downloadAppDialog;
    }

    @Override
    public final void onClick(View view) {
        this.downloadAppDialog.dismiss();
    }
}
