package app.ui.listeners;

import android.view.View;

import com.miveza.mh.bean.PhotoBean;
import com.miveza.mh.ui.community.GalleryPhotoActivity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ArgUtils;

import org.json.JSONObject;

/**
 * Toggles the photo's favorite state: the UI updates at once, then the request is sent.
 */
public final class FavoriteClickListener
  implements View.OnClickListener
{
  public final GalleryPhotoActivity activity;
  
  public FavoriteClickListener(GalleryPhotoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    PhotoBean photoBean = activity.photoBean;
    // Nothing happens until a photo is loaded.
    if (photoBean == null) {
      return;
    }
    String url = ApiHost.instance.getBaseUrl() + "/api/portray/favorite";
    JSONObject json;
    // The request asks for the opposite of the current state: favorited sends false, not favorited
    // sends true.
    if (photoBean.isFavorite())
    {
      JsonParams params = JsonParams.getInstance();
      params.put("favorite", false);
      params.put("portrayPicId", photoBean.getPortrayPicId());
      // The JSON is read from the static JsonParams.json right after the puts, so it holds the
      // parameters set just above.
      json = JsonParams.json;
    }
    else
    {
      JsonParams params = JsonParams.getInstance();
      params.put("favorite", true);
      params.put("portrayPicId", photoBean.getPortrayPicId());
      json = JsonParams.json;
    }
    // The flip and count change happen before the request is sent. For example, 12 favorites
    // becomes 13 on favoriting and 11 on unfavoriting.
    photoBean.setFavorite(!photoBean.isFavorite());
    if (photoBean.isFavorite()) {
      photoBean.setFakeFavoritesNum(photoBean.getFakeFavoritesNum() + 1);
    } else {
      photoBean.setFakeFavoritesNum(photoBean.getFakeFavoritesNum() - 1);
    }
    // The bean and the favorite view are both refreshed so they show the same new state and count.
    photoBean.notifyChange();
    activity.favoriteView.setFavorite(activity.photoBean.isFavorite());
    activity.favoriteView.setFavoritesNum(String.valueOf(activity.photoBean.getFakeFavoritesNum()));
    LvHttpCallback callback = new GalleryFavoriteCallback(activity, "favorite");
    // The request tag comes from the callback, and the body is keyed with the URL plus "_".
    // Caching is turned off so every toggle reaches the server.
    PostRequest request = new PostRequest<>(url).tag(callback.getTag());
    ArgUtils.withCacheKey(json, ArgUtils.concat(url, "_"), request).upJson(json)
        .cacheMode(CacheMode.NO_CACHE).execute(callback);
  }
}
