/*
 * Copies the share link to the clipboard under the label "shareUrl" and confirms with a toast.
 * While shareUrl is still null or empty, it shows a loading notice instead.
 */
package app.mine.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.ShareActivity;

/** Copies the full share link (query included) once it has loaded. */
public final class ShareCopyLinkListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareCopyLinkListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isFastClick()) return;
        // TextUtils.isEmpty is true for both null and "", so a link not yet fetched never reaches
        // the clipboard.
        if (TextUtils.isEmpty(activity.shareUrl)) {
            ToastUtils.getInstance().showSigh("分享链接加载中");
            return;
        }
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("shareUrl", activity.shareUrl));
        ToastUtils.getInstance().showCorrect("复制成功");
    }
}
