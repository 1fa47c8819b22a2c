/*
 * Runs when a permission request reports its result as a Boolean. If the permission is granted, it
 * makes the activity's capture header and footer visible and saves the bitmap to the gallery
 * through ImageUtil. If it is refused, it only shows a toast asking the user to allow the
 * permission in settings.
 */
package app.mine.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.androidx.lv.base.utils.ImageUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.AccountCredentialsActivity;

import io.reactivex.functions.Consumer;

public class AccountCredentialsSaveCallback implements Consumer {
	public final Bitmap bitmap;
	public final AccountCredentialsActivity accountActivity;

    public AccountCredentialsSaveCallback(AccountCredentialsActivity accountActivity, Bitmap bitmap) {
        this.accountActivity = accountActivity;
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.accountActivity.binding.captureHeader.setVisibility(View.VISIBLE);
            this.accountActivity.binding.captureFooter.setVisibility(View.VISIBLE);
            ImageUtil.saveImageToGallery(this.accountActivity, this.bitmap);
            return;
        }
        ToastUtils.getInstance().showSigh("未授權權限，請在設置中允許權限");
    }
}
