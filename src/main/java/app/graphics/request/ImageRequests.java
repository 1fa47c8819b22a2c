package app.graphics.request;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Glide's requests for a context: {@code from(context).load(url).placeholder(id).into(view)}. */
public class ImageRequests {

  public static RequestManager from(Context context) {
    return Glide.with(context);
  }
}
