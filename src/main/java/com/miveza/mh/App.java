package com.miveza.mh;

import android.app.Application;
import android.content.Context;

public class App extends Application {

  /** Set while the short-video screen is in front. */
  public static boolean isShortVideoVisible;

  private static App instance;

  /** The application context, for the static helpers that take none. */
  public static Context getContext() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }
}
