/*
 * Every load builds its address through url and hands it to Glide bound to the view, so the
 * request follows the view's lifecycle. The overloads only reorder their arguments and delegate,
 * some with no suffix.
 */
package app.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.androidx.lv.base.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads pictures into image views with Glide. A path that is not a full http(s) address gets the
 * stored image domain in front, and a size suffix ("_320", "_480") is appended where given. The
 * int of loadImage and loadDefaultImage names the kind of default picture (1 landscape cover,
 * 5 head, 6 portrait cover); the resources hold no default pictures, so none is shown while
 * loading, and a default image clears the view.
 */
public class ImageLoader {

  /**
   * Example: the path /a/b.jpg with the suffix _320 becomes the stored domain followed by
   * /a/b.jpg_320, while a path starting with http is kept as given. An empty or null path returns
   * null, so Glide gets a null model and shows no picture.
   */
  static String url(String path, String suffix) {
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    String url = path.startsWith("http") ? path : SpUtils.getInstance().getString("domain") + path;
    return suffix == null ? url : url + suffix;
  }

  public static void loadImage(ImageView imageView, String path, String suffix) {
    Glide.with(imageView).load(url(path, suffix)).into(imageView);
  }

  public static void loadImage(ImageView imageView, String path) {
    loadImage(imageView, path, null);
  }

  public static void loadImage(String path, ImageView imageView) {
    loadImage(imageView, path, null);
  }

  public static void loadImage(String path, int defaultKind, ImageView imageView, String suffix) {
    loadImage(imageView, path, suffix);
  }

  public static void loadImage(String path, int defaultKind, ImageView imageView) {
    loadImage(imageView, path, null);
  }

  public static void loadAvatar(ImageView imageView, String path, String suffix) {
    Glide.with(imageView).load(url(path, suffix)).circleCrop().into(imageView);
  }

  public static void loadAvatar(String path, ImageView imageView) {
    loadAvatar(imageView, path, null);
  }

  public static void loadRoundImage(String path, int radiusDp, ImageView imageView, String suffix) {
    // Converts dp to pixels: 8 dp at density 3 gives 24 px. The floor of 1 keeps a 0 dp radius
    // from reaching RoundedCorners, which requires a radius above zero. CenterCrop runs first, so
    // the corners are cut from the cropped picture.
    int radius = Math.max(1, Math.round(radiusDp * imageView.getResources().getDisplayMetrics().density));
    Glide.with(imageView).load(url(path, suffix)).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
  }

  public static void loadDefaultImage(int defaultKind, ImageView imageView) {
    // clear cancels any pending load for the view and empties it.
    Glide.with(imageView).clear(imageView);
  }

  public static void loadRoundDefault(int radiusDp, ImageView imageView) {
    // This also only clears the view.
    loadDefaultImage(radiusDp, imageView);
  }
}
