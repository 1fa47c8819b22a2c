/*
 * Tests the short-video pager against the backend server. Each test opens the pager on video 201
 * and waits until more than five items are loaded and the player is playing. The tests then
 * scroll, tap views in the bound rows, or advance the main looper's clock, and check both the
 * screen and the server's state, which they read back over HTTP with get. Gold and VIP status are
 * set on the server inside a test and reset after each one.
 */
package com.miveza.mh.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lv.downloadvideo.M3U8Downloader;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.comment.CommentFragment;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.miveza.mh.ui.shortvideo.adapter.TikTokAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import backend.BackendServer;

/** The short-video pager: play, swipe, the BRUSH ad's stay, the can-watch stop, buy, like, comments and download gates. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

  BackendServer server;
  ShortVideoListActivity activity;

  @Before
  public void setUp() {
    server = Backend.start();
    // Video 201 is the newest, so the list starts with it at position 0.
    activity = Robolectric.buildActivity(ShortVideoListActivity.class,
        new android.content.Intent().putExtra("videoId", 201)).setup().get();
    // Newest first, a BRUSH ad after every three: 201 202 203 AD 204 205 206 AD ...
    Backend.idleUntil(() -> activity.adapter.getItemCount() > 5 && activity.player != null
        && activity.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
  }

  @After
  public void tearDown() {
    // These reset the account so that gold or VIP status set in one test does not carry over into
    // the next.
    server.setGold(0);
    server.setVip(0, "");
  }

  /**
   * This advances the main looper's clock by the given time and runs what falls due, so timed
   * stops and locks happen without real waiting.
   */
  void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  /**
   * A row outside the screen has no view holder. This scrolls to the row first, waits until the
   * row is bound, and only then casts it.
   */
  TikTokAdapter.Holder holder(int position) {
    RecyclerView list = activity.binding.recyclerView;
    list.scrollToPosition(position);
    Backend.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
    return (TikTokAdapter.Holder) list.findViewHolderForAdapterPosition(position);
  }

  /** Past the screens' 1 s repeat-tap guard. */
  static void pause() {
    // The real thread sleeps here, rather than the looper's clock being advanced.
    try {
      Thread.sleep(1100);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Reads the whole response body as UTF-8. Any I/O failure becomes an AssertionError, so the test
   * fails at the call.
   */
  static String get(BackendServer server, String path) {
    try (java.io.InputStream in = new java.net.URL(server.baseUrl() + path).openStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void playsTheFirstVideoAndASwipePlaysTheNext() {
    assertEquals(201, activity.currentVideo.getVideoId());
    // With an ad after every three videos, position 3 is the first ad and position 2 is still a
    // video, 203.
    assertTrue(activity.adapter.getItem(3).isAd());
    assertEquals(203, activity.adapter.getItem(2).getVideoId());
    activity.binding.recyclerView.smoothScrollToPosition(1);
    idle(1);
    Backend.idleUntil(() -> activity.currentPosition == 1 && activity.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
    assertEquals(202, activity.currentVideo.getVideoId());
    // 202 is for VIP only: the guest gets its preview, then the VIP offer.
    assertFalse(activity.currentVideo.isCanWatch());
    // Three seconds of looper time take the preview past its end, and the VIP offer dialog is then
    // up.
    idle(3);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void anAdLocksPagingForItsStay() {
    activity.binding.recyclerView.smoothScrollToPosition(3);
    idle(1);
    Backend.idleUntil(() -> activity.currentPosition == 3);
    // While the ad is current, the layout manager refuses vertical scrolling, so the user cannot
    // page away.
    assertFalse(activity.layoutManager.canScrollVertically());
    // Five more seconds of looper time pass the ad's stay, and scrolling is allowed again.
    idle(5);
    assertTrue(activity.layoutManager.canScrollVertically());
  }

  /** A drag that stops past half a page settles on the ad before the ad's lock takes hold. */
  @Test
  public void aDragStoppedPastHalfAPageSettlesOnTheAd() {
    RecyclerView list = activity.binding.recyclerView;
    // This puts row 2 on screen first, so the drag starts from the video just before the ad.
    holder(2);
    // For a 640 px list the drag is 384 px, which is past the 320 px half-page mark. The list
    // therefore snaps forward to the ad, with the ad's top at 0.
    list.smoothScrollBy(0, list.getHeight() * 6 / 10);
    idle(1);
    Backend.idleUntil(() -> activity.currentPosition == 3);
    assertEquals(0, list.findViewHolderForAdapterPosition(3).itemView.getTop());
  }

  @Test
  public void buyingNeedsGoldThenPlaysTheWholeVideo() {
    activity.binding.recyclerView.smoothScrollToPosition(4);
    idle(1);
    Backend.idleUntil(() -> activity.currentPosition == 4);
    View gold = holder(4).itemView.findViewById(R.id.ll_gold);
    // Position 4 is 204, the first video after the ad in 201 202 203 AD 204.
    assertEquals(204, activity.adapter.getItem(4).getVideoId());
    assertEquals(View.VISIBLE, gold.getVisibility());
    gold.performClick();
    Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    // With no gold, the tap only brings up a dialog, and the video stays locked.
    assertFalse(activity.adapter.getItem(4).isCanWatch());

    // With 25 gold the purchase goes through. The account ends with 15 gold, so this video costs
    // 10.
    server.setGold(25);
    // The second tap comes right after the first, so the test must wait out the repeat-tap guard
    // or the tap is ignored.
    pause();
    gold.performClick();
    Backend.idleUntil(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()) && activity.currentVideo.isCanWatch());
    assertEquals(204, activity.currentVideo.getVideoId());
    assertTrue(get(server, "/api/user/account").contains("\"gold\":15"));
  }

  @Test
  public void likeIsSentAndShown() {
    int likes = activity.adapter.getItem(0).getFakeLikes();
    holder(0).itemView.findViewById(R.id.ll_like).performClick();
    // The like flag and the count change as soon as the view is tapped, before the server is
    // checked.
    assertTrue(activity.adapter.getItem(0).isLike());
    assertEquals(likes + 1, activity.adapter.getItem(0).getFakeLikes());
    Backend.idleUntil(() -> get(server, "/api/video/info?videoId=201").contains("\"like\":true"));
  }

  @Test
  public void commentsOpenForTheVideoAndASentOneIsListedFirst() {
    holder(0).itemView.findViewById(R.id.ll_comment).performClick();
    CommentFragment panel = activity.commentFragment;
    // The comment panel loads this video's single existing comment.
    Backend.idleUntil(() -> panel.adapter != null && panel.adapter.getItemCount() == 1);
    assertEquals("厉害", panel.adapter.getItem(0).content);
    panel.getView().findViewById(R.id.tv_input).performClick();
    panel.inputDialog.editText.setText("好看");
    panel.inputDialog.sendView.performClick();
    Backend.idleUntil(() -> panel.adapter.getItemCount() == 2);
    // A newly sent comment goes to index 0, above the older one, and the input dialog closes once
    // it is sent.
    assertEquals("好看", panel.adapter.getItem(0).content);
    assertFalse(panel.inputDialog.isShowing());

    // A reply goes under the comment; the comment's reply text then expands it.
    RecyclerView list = panel.getView().findViewById(R.id.recyclerView);
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply).performClick();
    panel.inputDialog.editText.setText("同感");
    panel.inputDialog.sendView.performClick();
    Backend.idleUntil(() -> panel.adapter.getItem(0).getReplyNum() == 1);
    // A reply does not add a top-level row: the count stays at 2, and only the comment's reply
    // number goes up.
    assertEquals(2, panel.adapter.getItemCount());
    pause();
    // The same reply view is tapped again after the guard delay, and this time it expands the
    // comment's replies.
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply).performClick();
    Backend.idleUntil(() -> panel.adapter.getItem(0).isShowSecond());
    assertEquals("同感", panel.adapter.getItem(0).getReplyData().get(0).content);
  }

  /** A new intent with only a video id (no list) starts the list over from that video. */
  @Test
  public void aNewIntentWithoutAListLoadsFromItsVideo() {
    // onNewIntent is called directly on the activity already running, rather than through a new
    // launch.
    activity.onNewIntent(new android.content.Intent().putExtra("videoId", 203));
    Backend.idleUntil(() -> activity.adapter.getItemCount() > 0);
    assertEquals(203, activity.adapter.getItem(0).getVideoId());
  }

  @Test
  public void downloadNeedsACountThenSavesTheSegments() {
    View download = holder(0).itemView.findViewById(R.id.ll_download);
    download.performClick();
    // Without VIP the account has no download count, so the tap only brings up a toast.
    Backend.idleUntil(() -> "下载次数已满".equals(ShadowToast.getTextOfLatestToast()));

    server.setVip(1, "2099-12-31");
    pause();
    download.performClick();
    Backend.idleUntil(() -> "缓存成功".equals(ShadowToast.getTextOfLatestToast()));
    String url = server.baseUrl() + "/api/video/download?videoId=201";
    Backend.idleUntil(() -> M3U8Downloader.getInstance().checkM3U8IsExist(url));
    // A downloaded segment file shows that the playlist's segments were saved under the
    // downloader's folder for this URL.
    assertTrue(new File(M3U8Downloader.dir(url), "2.ts").exists());
    assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    assertEquals(1, activity.downloadList.size());
    // The VIP's count went down by the one used.
    assertTrue(get(server, "/api/video/downloadNum?videoId=201").contains("\"downloadNum\":9"));
  }
}
