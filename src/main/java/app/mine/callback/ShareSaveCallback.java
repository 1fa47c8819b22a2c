/*
 * Receives the Boolean result of a permission request for ShareActivity. When granted, it passes
 * the bitmap to the activity's saveBitmap. Otherwise it shows a toast asking the user to allow the
 * permission in settings.
 */
package app.mine.callback;

import android.graphics.Bitmap;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.ShareActivity;

import io.reactivex.functions.Consumer;

public class ShareSaveCallback implements Consumer {
	public final Bitmap bitmap;
	public final ShareActivity shareActivity;

    public ShareSaveCallback(ShareActivity shareActivity, Bitmap bitmap) {
        this.shareActivity = shareActivity;
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.shareActivity.saveBitmap(this.shareActivity, bitmap);
            return;
        }
        ToastUtils.getInstance().showSigh("未授權權限，請在設置中允許權限");
    }
}
