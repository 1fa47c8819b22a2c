/*
 * Toggles the like on the game shown on the detail page and reports it to the server. It flips
 * isIfLike, adjusts fakeLikes on activity.gamesData and rebinds, so the page updates at once. It
 * then posts gameId and the new isLike as JSON to the like submit endpoint, and LikeSubmitCallback
 * takes the reply.
 */
package app.game.listeners;

import android.view.View;

import com.miveza.mh.ui.game.GamesDetailActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.utils.ArgUtils;

public final class LikeClickListener implements View.OnClickListener {
    public final GamesDetailActivity activity;


    @Override
    public final void onClick(View v) {
        if (activity.isFastClick()) {

        } else {
            boolean isLike = activity.gamesData.isIfLike();
            int fakeLikes = activity.gamesData.getFakeLikes();
            if (isLike) {
                isLike = false;
                // The count drops only while above zero. Liked with 5 becomes unliked with 4, and
                // liked with 0 stays at 0. Unliked with 5 becomes liked with 6.
                if (fakeLikes > 0) {
                    fakeLikes -= 1;
                }
            } else {
                isLike = true;
                fakeLikes += 1;
            }
            activity.gamesData.setIfLike(isLike);
            activity.gamesData.setFakeLikes(fakeLikes);
            // The view changes before the request is sent, not after the reply.
            activity.binding.setGamesData(activity.gamesData);
             String url = ArgUtils.buildUrl(ApiConfig.host,new StringBuilder(),"/api/adultgame/like/submit");
            JsonParams params = JsonParams.getInstance();
            params.put("gameId", activity.gamesData.getGameId());
            // isLike is read back from gamesData, so it is the value the toggle just set.
            params.put("isLike", activity.gamesData.isIfLike());
            JSONObject json = JsonParams.json;
            LvHttpCallback callback = new LikeSubmitCallback(activity);
            PostRequest req = new PostRequest<>(url).tag(callback.getTag());
            ((PostRequest) ArgUtils.withCacheKey(json, ArgUtils.appendSuffix(url, "_"), req))
                    .upJson(json)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(callback);
        }
    }

    public LikeClickListener(GamesDetailActivity activity) {
        this.activity = activity;
    }
}
