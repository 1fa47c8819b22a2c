/* Stand-in for GSYVideoPlayer's GSYVideoType (not served here): the scaling type the players show with. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

  private static int showType;

  public static void setShowType(int type) {
    // The type is only stored and never read here, unlike GSYVideoPlayer, where it sets how every
    // player scales its picture.
    showType = type;
  }
}
