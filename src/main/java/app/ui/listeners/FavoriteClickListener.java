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
  
  public FavoriteClickListener(GalleryPhotoActivity paramGalleryPhotoActivity)
  {
    this.activity = paramGalleryPhotoActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    GalleryPhotoActivity localGalleryPhotoActivity = this.activity;
    PhotoBean localPhotoBean = localGalleryPhotoActivity.photoBean;
    // Nothing happens until a photo is loaded.
    if (localPhotoBean == null) {
      return;
    }
    String localUrl = ApiHost.instance.getBaseUrl() + "/api/portray/favorite";
    JSONObject localJson;
    // The request asks for the opposite of the current state: favorited sends false, not favorited
    // sends true.
    if (localPhotoBean.isFavorite())
    {
      JsonParams localParams = JsonParams.getInstance();
      localParams.put("favorite", Boolean.valueOf(false));
      localParams.put("portrayPicId", localPhotoBean.getPortrayPicId());
      // The JSON is read from the static JsonParams.json right after the puts, so it holds the
      // parameters set just above.
      localJson = JsonParams.json;
    }
    else
    {
      JsonParams localParams = JsonParams.getInstance();
      localParams.put("favorite", Boolean.valueOf(true));
      localParams.put("portrayPicId", localPhotoBean.getPortrayPicId());
      localJson = JsonParams.json;
    }
    // The flip and count change happen before the request is sent. For example, 12 favorites
    // becomes 13 on favoriting and 11 on unfavoriting.
    localPhotoBean.setFavorite(true ^ localPhotoBean.isFavorite());
    if (localPhotoBean.isFavorite()) {
      localPhotoBean.setFakeFavoritesNum(localPhotoBean.getFakeFavoritesNum() + 1);
    } else {
      localPhotoBean.setFakeFavoritesNum(localPhotoBean.getFakeFavoritesNum() - 1);
    }
    // The bean and the favorite view are both refreshed so they show the same new state and count.
    localPhotoBean.notifyChange();
    localGalleryPhotoActivity.favoriteView.setFavorite(localGalleryPhotoActivity.photoBean.isFavorite());
    localGalleryPhotoActivity.favoriteView.setFavoritesNum(String.valueOf(localGalleryPhotoActivity.photoBean.getFakeFavoritesNum()));
    LvHttpCallback localCallback = new GalleryFavoriteCallback(localGalleryPhotoActivity, "favorite");
    // The request tag comes from the callback, and the body is keyed with the URL plus "_".
    // Caching is turned off so every toggle reaches the server.
    PostRequest localRequest = (PostRequest)new PostRequest<>(localUrl).tag(localCallback.getTag());
    ((PostRequest)((PostRequest)((PostRequest)ArgUtils.withCacheKey(localJson, ArgUtils.concat(localUrl, "_"), localRequest)).upJson(localJson))
        .cacheMode(CacheMode.NO_CACHE)).execute(localCallback);
  }
}
