package app.manga.listeners;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.managa.ManagaDetailActivity;

import lv.core.http.callback.LvHttpCallback;

public class LikeMangaCallback extends LvHttpCallback {

    public LikeMangaCallback(ManagaDetailActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(Object o) {
        // A success response must be a BaseRes, or the cast throws.
        BaseRes baseRes = (BaseRes) o;
    }
}
