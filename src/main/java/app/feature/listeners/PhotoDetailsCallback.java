package app.feature.listeners;

import app.base.http.callback.LvHttpCallback;

import com.miveza.mh.ui.feature.PhotoDetailsActivity;

/**
 * The activity argument is not stored. Only str reaches the superclass.
 */
public class PhotoDetailsCallback extends LvHttpCallback {
    public PhotoDetailsCallback(PhotoDetailsActivity photo, String str) {
        super(str);
    }

    @Override
    public void onLvSuccess(Object response) {
        // The response is not used.
    }
}
