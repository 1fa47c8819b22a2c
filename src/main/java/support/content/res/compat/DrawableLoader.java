package support.content.res.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** A drawable of the context's resources, as ContextCompat gives it. */
public class DrawableLoader {

  /** The same loader under the name its binding imports. */
  public static final class DrawableResources extends DrawableLoader {}

  public static Drawable getDrawable(Context context, int id) {
    return ContextCompat.getDrawable(context, id);
  }
}
