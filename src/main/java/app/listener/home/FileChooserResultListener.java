/*
 * Passes the picture picker's result back to the file chooser callback that the online-service
 * activity stores in filePathCallback.
 */
package app.listener.home;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.miveza.mh.ui.home.OnlineServiceChannelActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

/**
 * 客服选择文件后返回执行方法
 */
public class FileChooserResultListener implements OnResultCallbackListener<LocalMedia> {

    public final OnlineServiceChannelActivity activity;

    public FileChooserResultListener(OnlineServiceChannelActivity onlineServiceChannelActivity) {
        super();
        this.activity = onlineServiceChannelActivity;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Each chosen item is reported in its own call, as a one-element array built from its
        // compressed file path. Nothing is reported while the callback is null.
        for (LocalMedia media : result) {
            if (activity.filePathCallback != null) {
                Uri resultUri = Uri.fromFile(new File(media.getCompressPath()));
                activity.filePathCallback.onReceiveValue(new Uri[]{resultUri});
            }
        }
    }

    @Override
    public void onCancel() {
        // On cancel the callback receives null, so the pending request is answered with no file.
        ValueCallback callback = activity.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }
}
