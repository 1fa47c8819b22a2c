/*
 * Toggles the like on a comic's detail screen. It updates the local like flag and the displayed
 * like count at once, then posts the new state to the like-submit endpoint, so the screen changes
 * before the server replies.
 */
package app.manga.listeners;

import android.view.View;

import com.miveza.mh.ui.managa.ManagaDetailActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;

import org.json.JSONObject;

public final class DetailLikeListener implements View.OnClickListener {

    public final ManagaDetailActivity activity;

    public DetailLikeListener(ManagaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ManagaDetailActivity me = this.activity;
        if (me.isFastClick()) {
            return;
        }

        boolean isLike = me.mangaInfo.getIsLike();
        int fakeLikes = me.mangaInfo.getFakeLikes();

        // Unliking lowers the count by one but not below zero, and liking adds one. For example,
        // liked with 0 likes becomes unliked with 0, not -1, and unliked with 5 becomes liked with
        // 6.
        if (isLike) {
            isLike = false;
            if (fakeLikes > 0) {
                fakeLikes--;
            }
        } else {
            isLike = true;
            fakeLikes++;
        }

        me.mangaInfo.setIsLike(isLike);
        me.mangaInfo.setFakeLikes(fakeLikes);
        // Rebinding pushes the changed flag and count to the layout.
        me.binding.setMangaInfo(me.mangaInfo);


        int comicsId = me.mangaInfo.getComicsId();

        String url = ArgUtils.buildUrl(ApiHost.baseUrl, new StringBuilder(), "/api/comics/like/submit");
        JsonParams params = JsonParams.getInstance();
        params.put("comicsId", comicsId);
        params.put("isLike", isLike);

        // The request body is the static JsonParams.json, read after the two puts above.
        JSONObject json = JsonParams.json;

        LvHttpCallback callback = new LikeMangaCallback(me, "likeManga");

        PostRequest request = new PostRequest<>(url).tag(callback.getTag());
        // NO_CACHE means each toggle goes to the server rather than being answered from a cache.
        // The request is tagged with the callback's tag.
        ArgUtils.withCacheKey(json, ArgUtils.appendSuffix(url, "_"), request).upJson(json)
                .cacheMode(CacheMode.NO_CACHE).execute(callback);

    }
}
