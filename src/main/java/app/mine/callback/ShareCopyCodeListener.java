/*
 * Copies the invite code to the system ClipboardManager under the label "inviteCode" and confirms
 * with a toast; fast repeat taps are dropped.
 */
package app.mine.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.ShareActivity;

/** Copies the invite code to the clipboard. */
public final class ShareCopyCodeListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareCopyCodeListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isFastClick()) return;
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // There is no empty check here, unlike the link copy, so whatever inviteCode holds is
        // copied.
        cm.setPrimaryClip(ClipData.newPlainText("inviteCode", activity.inviteCode));
        ToastUtils.getInstance().showCorrect("复制成功");
    }
}
