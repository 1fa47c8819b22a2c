package app.feature.listeners;

import app.base.http.callback.LvHttpCallback;

import com.miveza.mh.ui.feature.GirlDetailActivity;

/**
 * Callback for the follow toggle request. Its result is ignored and the activity argument is not
 * stored.
 */
public class GirlAttentionCallback extends LvHttpCallback {
    public GirlAttentionCallback(GirlDetailActivity girl, String str) {
        super(str);
    }

    @Override
    public void onLvSuccess(Object obj) {
        // The response is not used.
    }
}
