/*
 * Turns a link string into an Intent and starts it: web links become a view intent, and other
 * links become an explicit start of the declared activity that find locates through the package
 * manager.
 */
package app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Opens the link of an ad, an activity notice or a comment. An http(s) link opens in a viewer.
 * Any other link names a screen of the app, as {@code scheme://Name?key=value} or
 * {@code Name?key=value}: the declared activity whose class is named Name (or NameActivity, case
 * ignored) is started with the query values as extras, whole numbers as ints. A link that names
 * no screen opens nothing.
 */
public class AppLinkOpener {

  public final Context context;

  public AppLinkOpener(Context context) {
    this.context = context;
  }

  public void open(String link) {
    if (context == null || TextUtils.isEmpty(link)) {
      return;
    }
    Uri uri = Uri.parse(link.trim());
    String scheme = uri.getScheme();
    Intent intent;
    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
      intent = new Intent(Intent.ACTION_VIEW, uri);
    } else {
      String activity = uri.isOpaque() ? null : find(scheme == null ? uri.getLastPathSegment() : uri.getHost());
      if (activity == null) {
        return;
      }
      intent = new Intent().setClassName(context, activity);
      for (String key : uri.getQueryParameterNames()) {
        String value = uri.getQueryParameter(key);
        try {
          // A value that does not parse as an int, whether empty or as large as 3000000000, goes
          // in as a String instead.
          intent.putExtra(key, Integer.parseInt(value));
        } catch (NumberFormatException e) {
          intent.putExtra(key, value);
        }
      }
    }
    // Starting an activity from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.w("AppLinkOpener", "nothing opens " + link, e);
    }
  }

  /** The class name of the app's declared activity named name or nameActivity, or null. */
  private String find(String name) {
    if (TextUtils.isEmpty(name)) {
      return null;
    }
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
      for (ActivityInfo activity : info.activities == null ? new ActivityInfo[0] : info.activities) {
        // The simple name is the text after the last dot, or the whole name if it has no dot; the
        // first declared activity that matches wins.
        String simpleName = activity.name.substring(activity.name.lastIndexOf('.') + 1);
        if (simpleName.equalsIgnoreCase(name) || simpleName.equalsIgnoreCase(name + "Activity")) {
          return activity.name;
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.w("AppLinkOpener", "no package info", e);
    }
    return null;
  }
}
