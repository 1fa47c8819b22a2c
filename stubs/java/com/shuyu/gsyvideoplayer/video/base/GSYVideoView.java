/*
 * Stand-in for GSYVideoPlayer's base player view (com.shuyu.gsyvideoplayer, not served here): a
 * plain player that decodes nothing. It fetches an HLS playlist to learn its length, then keeps a
 * play clock on the main looper (playing, paused, completed), and reports to its callback.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class GSYVideoView extends FrameLayout {

  public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
      CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6, CURRENT_STATE_ERROR = 7;

  protected final Handler handler = new Handler(Looper.getMainLooper());
  protected String mUrl = "";
  protected int mCurrentState = CURRENT_STATE_NORMAL;
  protected GSYSampleCallBack mVideoAllCallBack;
  protected boolean mIfCurrentIsFullscreen;
  protected final ImageView mBackButton;
  private long duration, position, startedAt;
  private int session;
  private final Runnable completion = this::onAutoCompletion;

  public GSYVideoView(Context context) {
    this(context, null);
  }

  public GSYVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.BLACK);
    mBackButton = new ImageView(context);
    mBackButton.setVisibility(View.GONE);
    addView(mBackButton, new LayoutParams(120, 120, Gravity.TOP | Gravity.START));
    mBackButton.setOnClickListener(v -> onBackFullscreen());
    setOnClickListener(v -> clickStartIcon());
  }

  /**
   * cacheWithPlay and title are ignored here, unlike GSYVideoPlayer, which caches the stream while
   * playing when asked and keeps the title for the player's title bar.
   */
  public boolean setUp(String url, boolean cacheWithPlay, String title) {
    release();
    mUrl = url == null ? "" : url;
    return true;
  }

  /** Loads the playlist off the main thread, then plays for its length. */
  public void startPlayLogic() {
    GSYVideoManager.instance().play(this);
    handler.removeCallbacks(completion);
    final int mine = ++session;
    final String url = mUrl;
    mCurrentState = CURRENT_STATE_PREPAREING;
    new Thread(() -> {
      long length = playlistLength(url);
      handler.post(() -> {
        if (mine != session) return;
        if (length < 0) {
          mCurrentState = CURRENT_STATE_ERROR;
          if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(url);
          return;
        }
        duration = length;
        position = 0;
        mCurrentState = CURRENT_STATE_PLAYING;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(url);
        run();
      });
    }).start();
  }

  /** The sum of the playlist's #EXTINF seconds in ms, or -1 when it cannot be had. */
  static long playlistLength(String url) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      if (c.getResponseCode() != 200) return -1;
      String body;
      try (InputStream in = c.getInputStream()) {
        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      if (!body.startsWith("#EXTM3U")) return -1;
      double seconds = 0;
      for (String line : body.split("\n")) {
        if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0]);
      }
      return Math.round(seconds * 1000);
    } catch (Exception e) {
      return -1;
    }
  }

  private void run() {
    startedAt = SystemClock.uptimeMillis();
    handler.postDelayed(completion, Math.max(0, duration - position));
  }

  protected void onAutoCompletion() {
    mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
    position = duration;
    if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl);
  }

  public void onVideoPause() {
    if (mCurrentState != CURRENT_STATE_PLAYING) return;
    handler.removeCallbacks(completion);
    position += SystemClock.uptimeMillis() - startedAt;
    mCurrentState = CURRENT_STATE_PAUSE;
  }

  public void onVideoResume() {
    if (mCurrentState != CURRENT_STATE_PAUSE) return;
    mCurrentState = CURRENT_STATE_PLAYING;
    run();
  }

  /** Start, pause or resume, as the start button does. */
  protected void clickStartIcon() {
    if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
    else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
    else startPlayLogic();
  }

  public void release() {
    session++;
    handler.removeCallbacks(completion);
    mCurrentState = CURRENT_STATE_NORMAL;
    position = 0;
  }

  public int getCurrentState() {
    return mCurrentState;
  }

  public void setVideoAllCallBack(GSYSampleCallBack callBack) {
    mVideoAllCallBack = callBack;
  }

  public ImageView getBackButton() {
    return mBackButton;
  }

  public boolean isIfCurrentIsFullscreen() {
    return mIfCurrentIsFullscreen;
  }

  /** Fullscreen in place: the same view, marked fullscreen, with the back button shown. */
  public GSYVideoView startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    // actionBar and statusBar are ignored here, unlike GSYVideoPlayer, which hides the action bar
    // and status bar when they are true.
    mIfCurrentIsFullscreen = true;
    if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, this);
    return this;
  }

  public void onBackFullscreen() {
    if (!mIfCurrentIsFullscreen) return;
    mIfCurrentIsFullscreen = false;
    if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, this);
  }
}
