/*
 * Handles the reply to the download-page request, reading the url field of a JSON object body.
 */
package app.home.main.ui.mine;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.SpUtils;
import com.google.gson.JsonObject;
import com.miveza.mh.ui.mine.MineNewFragment;

/** The app download page's address ({url}) for the mine screen's download entry, stored as "h5Url" for the identity card's copy. */
public class H5UrlCallback extends LvHttpCallback<BaseRes<JsonObject>> {
    public final MineNewFragment fragment;

    public H5UrlCallback(MineNewFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<JsonObject> res) {
        // Only a 200 reply whose data holds a url key changes anything; otherwise the fragment's
        // downloadUrl and the stored value keep what they had.
        if (res.getCode() == 200 && res.getData() != null && res.getData().has("url")) {
            // downloadUrl is set first and then stored under h5Url, so both hold the same string.
            fragment.downloadUrl = res.getData().get("url").getAsString();
            SpUtils.getInstance().putString("h5Url", fragment.downloadUrl);
        }
    }
}
