/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (not served here): a click toggles the activity
 * between portrait and landscape; no sensor is listened to.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class OrientationUtils {

  private final Activity activity;
  private boolean land;

  public OrientationUtils(Activity activity, GSYVideoView player) {
    this.activity = activity;
  }

  public void resolveByClick() {
    land = !land;
    activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  /**
   * Empty here, unlike GSYVideoPlayer's OrientationUtils, which turns off the orientation listener
   * it runs.
   */
  public void releaseListener() {
  }
}
