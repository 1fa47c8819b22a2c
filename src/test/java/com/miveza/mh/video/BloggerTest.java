/*
 * Covers a blogger's home screen, the fans list and a tag's video list against the backend server.
 * Each test builds an activity with an id or title extra, waits until the backend's data has been
 * bound, then taps a view. It then checks the screen's state, the backend's state, or the intent
 * for the next screen. Follow events reach this instance only while it is registered on the
 * default EventBus.
 */
package com.miveza.mh.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.androidx.lv.base.bean.event.FollowBloggerEvent;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.feature.FansActivity;
import com.miveza.mh.ui.home.BloggerAttentionVideoFragment;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;
import com.miveza.mh.ui.home.VideoTagMoreActivityNew;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** A blogger's home (follow, fans, videos), the fans list and a tag's videos. */
@RunWith(RobolectricTestRunner.class)
public class BloggerTest {

  BackendServer server;
  /**
   * Set by onFollow, and only while this instance is registered on the event bus.
   */
  FollowBloggerEvent followed;

  @Before
  public void setUp() {
    server = Backend.start();
  }

  @Subscribe
  public void onFollow(FollowBloggerEvent event) {
    followed = event;
  }

  /**
   * Each call takes the next started activity off the application's queue, so two calls in a row
   * return two different intents.
   */
  Intent next() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void homeShowsTheBloggerAndFollows() {
    BloggerUserHomeActivity home = Robolectric.buildActivity(BloggerUserHomeActivity.class,
        new Intent().putExtra("userId", 2004)).setup().get();
    BloggerAttentionVideoFragment videos = (BloggerAttentionVideoFragment) home.getSupportFragmentManager().getFragments().get(0);
    // Both the user info and the blogger's two videos come back from separate requests, so the
    // test waits for both.
    Backend.idleUntil(() -> home.userInfo != null && videos.adapter.getItemCount() == 2);
    assertEquals("北北", home.binding.tvName.getText().toString());
    assertEquals("2600 粉丝", home.binding.tvFans.getText().toString());

    // Registration wraps only the click. The event must therefore be posted during performClick,
    // or followed stays null and the later attention check fails.
    EventBus.getDefault().register(this);
    home.binding.tvFollow.performClick();
    EventBus.getDefault().unregister(this);
    assertEquals("已关注", home.binding.tvFollow.getText().toString());
    // Following adds one to the count shown: 2600 becomes 2601.
    assertEquals("2601 粉丝", home.binding.tvFans.getText().toString());
    assertTrue(followed.attention);
    // The follow is also checked on the server, by reading the blogger's info back over HTTP until
    // attentionHe is true.
    Backend.idleUntil(() -> ShortVideoTest.get(server, "/api/blogger/info?userId=2004").contains("\"attentionHe\":true"));

    home.binding.tvFans.performClick();
    Intent fans = next();
    assertEquals(FansActivity.class.getName(), fans.getComponent().getClassName());
    // The fans screen is opened for the same blogger, 2004, whose home this is.
    assertEquals(2004, fans.getIntExtra("userId", 0));
  }

  @Test
  public void fansListOpensAFansHome() {
    FansActivity fans = Robolectric.buildActivity(FansActivity.class, new Intent().putExtra("userId", 2002)).setup().get();
    Backend.idleUntil(() -> fans.adapter.getItemCount() == 1);
    // Blogger 2002 has exactly one fan, user 2001, and tapping that row opens user 2001's home.
    assertEquals(2001, fans.adapter.getItem(0).getUserId());
    fans.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent home = next();
    assertEquals(BloggerUserHomeActivity.class.getName(), home.getComponent().getClassName());
    assertEquals(2001, home.getIntExtra("userId", 0));
  }

  @Test
  public void tagListOpensItsVideos() {
    VideoTagMoreActivityNew tag = Robolectric.buildActivity(VideoTagMoreActivityNew.class,
        new Intent().putExtra("title", "舞蹈")).setup().get();
    Backend.idleUntil(() -> tag.adapter.getItemCount() == 3);
    assertEquals("舞蹈", tag.binding.tvTitle.getText().toString());
    // The video id is read from the adapter before the tap, so the check does not depend on which
    // id sits in the third row.
    int tapped = tag.adapter.getItem(2).getVideoId();
    tag.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
    Intent video = next();
    assertEquals(ShortVideoListActivity.class.getName(), video.getComponent().getClassName());
    assertEquals(tapped, video.getIntExtra("videoId", 0));
    // The short-video screen opens on the tapped video, the others after it.
    ShortVideoListActivity shorts = Robolectric.buildActivity(ShortVideoListActivity.class, video).setup().get();
    Backend.idleUntil(() -> shorts.currentVideo != null);
    assertEquals(tapped, shorts.currentVideo.getVideoId());
    assertTrue(shorts.adapter.getItemCount() > 1);
  }
}
