/*
 * Sends the purchase request for the game on the detail page when the buy control is tapped. It
 * reads the game id and latest version from activity.gamesData, shows the loading view and posts
 * both as JSON to the buyGame endpoint. BuyGameCallback then hides the loading view and applies
 * the result. Taps that isFastClick flags are dropped.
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

public final class BuyGameClickListener implements View.OnClickListener {
    public final GamesDetailActivity activity;
    @Override
    public final void onClick(View v) {
        if (activity.isFastClick()) {

        } else {
            // gamesData must be set before this tap, since both request values are read from it
            // here.
            int gameId = activity.gamesData.getGameId();
            double gameLastVersion = activity.gamesData.getGameLastVersion();
            // Shown here and hidden again in BuyGameCallback.onLvSuccess when a reply arrives.
            activity.binding.statusLayout.showLoading();
           String url = ArgUtils.buildUrl(ApiConfig.host,new StringBuilder(),"/api/adultgame/buyGame");
            JsonParams params = JsonParams.getInstance();
            params.put("gameId", gameId);
            params.put("gameVersion", gameLastVersion);
            // The body is the shared JsonParams.json, read after the two puts above.
            JSONObject json = JsonParams.json;
            LvHttpCallback callback = new BuyGameCallback(activity, "buyGame");
            // The request is tagged with the callback's own tag, "buyGame", so the two share one
            // tag.
            PostRequest req = new PostRequest<>(url).tag(callback.getTag());
            ((PostRequest) ArgUtils.withCacheKey(json, ArgUtils.appendSuffix(url, "_"), req))
                    .upJson(json)
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(callback);
        }
    }

    public BuyGameClickListener(GamesDetailActivity activity) {
        this.activity = activity;
    }
}
