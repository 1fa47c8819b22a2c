/*
 * Clears the app cache through DataCleanManager and Glide's in-memory image cache. It then sets
 * the shown cache size to "0M" and shows a success toast. Taps that isFastClick flags are ignored.
 */
package app.mine.callback;

import android.view.View;

import com.androidx.lv.base.utils.DataCleanManager;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;

public final class EditUserInfoClearCacheListener implements View.OnClickListener {
	public final EditUserInfoActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFastClick()) {
            DataCleanManager.clearAllCache(this.activity);
            com.bumptech.glide.Glide.get(this.activity).clearMemory();
            this.activity.binding.tvCacheSize.setText("0M");
            ToastUtils.getInstance().show_centers("清理成功。");
        }
    }

    public EditUserInfoClearCacheListener(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }
}
