/*
 * Tests the long-video page against the backend server. open builds the activity for one video id
 * and waits until its fragment has loaded and the player is playing. Tests then tap views or
 * advance the main looper's clock and check what the page shows, which intent or service was
 * started, and what the server holds. Gold and VIP status set during a test are reset after each
 * one.
 */
package com.miveza.mh.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;

import com.lv.downloadvideo.M3U8Downloader;
import com.miveza.mh.Backend;
import com.miveza.mh.databinding.FragmentVideoPlayerBinding;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.VideoPlayFragment;
import com.miveza.mh.ui.home.VideoTagMoreActivityNew;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.androidx.lv.base.service.AdClickService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.listener.home.TagClickableSpan;
import backend.BackendServer;

/** The long-video page: details and tags, episodes, the preview gates, buying, the download gate, the ad. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

  BackendServer server;
  VideoPlayActivity activity;
  VideoPlayFragment page;
  /**
   * The fragment's view binding, kept so the tests can reach the page's views directly.
   */
  FragmentVideoPlayerBinding views;

  @Before
  public void setUp() {
    server = Backend.start();
  }

  @After
  public void tearDown() {
    server.setGold(0);
    server.setVip(0, "");
  }

  void open(int videoId) {
    activity = Robolectric.buildActivity(VideoPlayActivity.class, new Intent().putExtra("videoId", videoId)).setup().get();
    page = (VideoPlayFragment) activity.getSupportFragmentManager().findFragmentById(com.taijijitu.bwlpks.d1741431216410185336.R.id.fl_container);
    views = page.binding;
    // loadStatus 1 together with a playing player marks a loaded page. Every test starts from this
    // state.
    Backend.idleUntil(() -> page.loadStatus == 1 && views.videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
  }

  void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void showsAndPlaysTheVideoWithTagsAndEpisodes() {
    open(101);
    assertEquals("雨夜的来客 #剧情 #御姐", views.titleText.getText().toString());
    assertEquals(View.VISIBLE, views.episodeLayout.getVisibility());
    assertEquals(2, page.episodeAdapter.getItemCount());
    // The range 0 to 99 covers the whole title. tags[1] is the second tag span, the one for 御姐.
    TagClickableSpan[] tags = ((Spanned) views.titleText.getText()).getSpans(0, 99, TagClickableSpan.class);
    tags[1].onClick(views.titleText);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(VideoTagMoreActivityNew.class.getName(), next.getComponent().getClassName());
    // Tapping a tag opens the tag list with the tag's name as its title.
    assertEquals("御姐", next.getStringExtra("title"));

    // A free video plays whole: past a preview's length there is no stop.
    idle(3);
    assertEquals(View.GONE, views.tipLayout.getVisibility());
    // Tapping the second episode loads video 102 into the same page.
    views.episodeRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
    Backend.idleUntil(() -> page.loadStatus == 1 && page.videoBean.getVideoId() == 102);
  }

  @Test
  public void vipVideoStopsAfterItsPreview() {
    open(102);
    idle(3);
    assertEquals(View.VISIBLE, views.tipLayout.getVisibility());
    assertEquals("开通会员", views.tipAction.getText().toString());
    // Besides the tip, a stopped VIP preview adds a child fragment with the tag vipPlay.
    assertNotNull(page.getChildFragmentManager().findFragmentByTag("vipPlay"));
  }

  @Test
  public void paidVideoNeedsGoldThenPlaysWhole() {
    open(106);
    assertEquals(View.VISIBLE, views.priceLayout.getVisibility());
    idle(3);
    // After the preview, the tip's action starts the purchase. With no gold, it only brings up a
    // dialog.
    views.tipAction.performClick();
    Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

    server.setGold(60);
    // This waits out the 1 s repeat-tap guard, or the second tap is ignored.
    ShortVideoTest.pause();
    views.tipAction.performClick();
    Backend.idleUntil(() -> page.videoBean.isCanWatch() && views.videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
    assertEquals(View.GONE, views.tipLayout.getVisibility());
    // Three more seconds after buying show that the bought video no longer stops at the preview's
    // end.
    idle(3);
    assertEquals(View.GONE, views.tipLayout.getVisibility());
  }

  @Test
  public void downloadNeedsACountThenStarts() {
    open(105);
    views.downloadView.performClick();
    Backend.idleUntil(() -> "下载次数已满".equals(ShadowToast.getTextOfLatestToast()));

    // VIP level 2 with an expiry far in the future gives the account a download count.
    server.setVip(2, "2099-12-31");
    ShortVideoTest.pause();
    views.downloadView.performClick();
    Backend.idleUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
    // The page's download list gains an entry for this video, and its playlist is then saved.
    assertEquals(105, page.downloadList.get(0).getVideoBean().getVideoId());
    Backend.idleUntil(() -> M3U8Downloader.getInstance().checkM3U8IsExist(page.playUrl));
  }

  @Test
  public void adTapOpensTheAdAndReportsTheClick() {
    open(107);
    views.adImage.performClick();
    Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(AdClickService.class.getName(), report.getComponent().getClassName());
    // The ad's click is reported by starting AdClickService with the ad's id, 6, as an extra.
    assertEquals(6, report.getIntExtra("adId", 0));
  }
}
