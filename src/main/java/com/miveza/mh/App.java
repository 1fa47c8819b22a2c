package com.miveza.mh;

import android.app.Application;

public class App extends Application {

  /** Set while the short-video screen is in front. */
  public static boolean isShortVideoVisible;
}
