/*
 * Another click listener for DownloadAppDialog that just dismisses it; its body matches the close
 * listener for the same dialog.
 */
package e.h.a.dialog;

import android.view.View;

import com.miveza.mh.dialog.DownloadAppDialog;

public final class DownloadAppDismissClickListener implements View.OnClickListener {
    public final DownloadAppDialog downloadAppDialog;

    public DownloadAppDismissClickListener(DownloadAppDialog downloadAppDialog) {
        this.downloadAppDialog = downloadAppDialog;
    }

    @Override
    public final void onClick(View view) {
        this.downloadAppDialog.dismiss();
    }
}
