/*
 * Hands an APK link to the system DownloadManager, which downloads it in the background and shows
 * a notification that stays after completion. The file always lands as app.apk in the app's
 * external Downloads folder.
 */
package com.miveza.mh.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/** Downloads an APK link through the system download manager. */
public class DownloadApkUtil {
    private static final DownloadApkUtil INSTANCE = new DownloadApkUtil();

    public static DownloadApkUtil getInstance() {
        return INSTANCE;
    }

    public void downLoad(Activity activity, String url) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The notification stays visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "app.apk");
        // The download id returned by enqueue is not kept, so this class cannot track or cancel
        // the download.
        manager.enqueue(request);
    }
}
