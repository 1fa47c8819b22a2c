/*
 * Handles the reply to a favourite toggle on the gallery photo screen. A 200 needs nothing more;
 * any other code shows the server's message as a weak toast and does not change what the screen
 * shows.
 */
package app.ui.listeners;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.community.GalleryPhotoActivity;

/** The favourite toggle's answer: the screen already shows the new state; a refusal shows its message. */
public class GalleryFavoriteCallback extends LvHttpCallback<BaseRes<Object>> {
    public final GalleryPhotoActivity activity;

    public GalleryFavoriteCallback(GalleryPhotoActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<Object> res) {
        if (res.getCode() != 200) {
            ToastUtils.getInstance().showWeak(res.getMsg());
        }
    }
}
