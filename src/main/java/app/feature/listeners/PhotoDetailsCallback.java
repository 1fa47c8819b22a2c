package app.feature.listeners;

import com.androidx.lv.base.http.callback.LvHttpCallback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.feature.PhotoDetailsActivity;

/**
 * The activity argument is not stored. Only str reaches the superclass.
 */
public class PhotoDetailsCallback extends LvHttpCallback<BaseRes<Object>> {
    public PhotoDetailsCallback(PhotoDetailsActivity photo, String str) {
        super(str);
    }

    @Override
    public void onLvSuccess(BaseRes<Object> response) {
        // The response is not used.
    }
}
