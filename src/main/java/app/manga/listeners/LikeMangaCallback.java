/*
 * Handles the response to the like request sent from the detail screen. The tag goes to the base
 * callback, and a success needs no further work here.
 */
package app.manga.listeners;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.managa.ManagaDetailActivity;

import com.androidx.lv.base.http.callback.LvHttpCallback;

public class LikeMangaCallback extends LvHttpCallback<BaseRes<Object>> {

    public LikeMangaCallback(ManagaDetailActivity activity, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<Object> baseRes) {
    }
}
