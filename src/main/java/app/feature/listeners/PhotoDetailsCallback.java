package app.feature.listeners;

import com.androidx.lv.base.http.callback.LvHttpCallback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.PhotoDetailsActivity;

/**
 * The activity argument is not stored. Only the tag reaches the superclass.
 */
public class PhotoDetailsCallback extends LvHttpCallback<BaseRes<Object>> {
    public PhotoDetailsCallback(PhotoDetailsActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<Object> response) {
        // The response is not used.
    }
}
