/*
 * Saves the deduct type from the reply in shared preferences under "deductType". It does so only
 * on a 200 reply whose data object has a type member. Any other reply, including the error replies
 * LvHttpCallback builds, leaves the stored value untouched.
 */
package app.welfare.listeners;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.SpUtils;
import com.google.gson.JsonObject;
import com.miveza.mh.ui.community.fragment.WelfareFragment;

/** Stores the deduct type the backend answers ({type}) under "deductType". */
public final class DeductTypeCallback extends LvHttpCallback<BaseRes<JsonObject>> {
    public final WelfareFragment fragment;

    public DeductTypeCallback(WelfareFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<JsonObject> res) {
        // The has check keeps a reply without a type from throwing on get("type").
        if (res.getCode() == 200 && res.getData() != null && res.getData().has("type")) {
            SpUtils.getInstance().putString("deductType", res.getData().get("type").getAsString());
        }
    }
}
