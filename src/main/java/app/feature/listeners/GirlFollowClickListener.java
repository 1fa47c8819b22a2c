/*
 * Toggles whether the user follows a model on the detail screen. It flips the activity's
 * isAttention flag, restyles the button at once, then posts the new state to the server. The reply
 * goes to GirlAttentionCallback, which ignores it, so the screen keeps the local state whatever
 * the server returns.
 */
package app.feature.listeners;

import android.view.View;

import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.utils.ArgUtils;

import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.photo.PhotoGirlData;
import com.miveza.mh.ui.feature.GirlDetailActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.Objects;

import org.json.JSONObject;

public class GirlFollowClickListener implements View.OnClickListener {
    public final PhotoGirlData.PhotoGirl girl;
    public final GirlDetailCallback host;

    public GirlFollowClickListener(GirlDetailCallback host, PhotoGirlData.PhotoGirl girl) {
        this.host = host;
        this.girl = girl;
    }

    @Override
    public void onClick(View v) {
        if (this.host.activity.isFastClick()) {
            return;
        }
        GirlDetailActivity activity = this.host.activity;
        // The flag is flipped before the request is built, so the request carries the new state.
        // Example: false becomes true, the button shows the followed style with a toast, and
        // attention=true is posted. Unfollowing shows no toast.
        boolean attention = !activity.isAttention;
        activity.isAttention = attention;
        if (attention) {
            this.host.activity.binding.tvAttention.setText("已关注");
            this.host.activity.binding.tvAttention.setBackgroundResource(R.drawable.bg_manga_collect);
            ToastUtils.getInstance().showCorrect("关注成功");
        } else {
            this.host.activity.binding.tvAttention.setText("关注");
            this.host.activity.binding.tvAttention.setBackgroundResource(R.drawable.bg_ff2600_20);
        }
        GirlDetailActivity target = this.host.activity;
        int modelId = this.girl.getModelId();
        boolean isChecked = this.host.activity.isAttention;
        Objects.requireNonNull(target);
        // ArgUtils.buildUrl joins the /api/portray/attentionModel path to ApiConfig.instance.
        String url = ArgUtils.buildUrl(ApiConfig.instance, new StringBuilder(), "/api/portray/attentionModel");
        JsonParams params = JsonParams.getInstance();
        params.put("modelId", modelId);
        params.put("attention", isChecked);
        // The body sent is the static JsonParams.json, read after modelId and attention have been
        // put.
        JSONObject json = JsonParams.json;
        LvHttpCallback callback = new GirlAttentionCallback(target, "");
        // The cache key combines the url plus an underscore with the JSON body, and NO_CACHE keeps
        // this response out of the cache.
        PostRequest request = (PostRequest) new PostRequest<>(url).tag(callback.getTag());
        ((PostRequest) ((PostRequest) ((PostRequest) ArgUtils.withCacheKey(json, ArgUtils.concat(url, "_"), request)).upJson(json)).cacheMode(CacheMode.NO_CACHE)).execute(callback);
    }
}
