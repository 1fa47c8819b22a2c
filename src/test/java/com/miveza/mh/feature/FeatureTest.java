/*
 * Robolectric tests that reach feature screens through MainActivity's tabs, or host them directly,
 * and check their lists, filters, paging and the activities they launch against the backend
 * started before each test. tab builds the launcher, selects a tab by its title and returns
 * whatever fragment the main container holds. tap, host, started and settle lay rows out and click
 * them, attach fragments, pop launched intents and idle for a fixed second. Backend.idleUntil is
 * the usual wait, running the looper until an adapter count or view state holds. One test swaps
 * OkGo's HTTP client and resets it in a finally block.
 */
package com.miveza.mh.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidx.lv.base.bean.event.LikeVideoEvent;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.miveza.mh.ui.aiclothes.AiClothesActivity;
import com.miveza.mh.ui.community.PhotoActivity;
import com.miveza.mh.ui.feature.AllClassifyFragment;
import com.miveza.mh.ui.feature.FeatureChannelFragment;
import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.feature.FeatureStaggerFragment;
import com.miveza.mh.ui.feature.FeatureTopicFragment;
import com.miveza.mh.ui.feature.FeatureTopicMoreActivity;
import com.miveza.mh.ui.feature.FeatureTopicMoreFragment;
import com.miveza.mh.ui.feature.FeatureUpdateFragment;
import com.miveza.mh.ui.feature.HomeRankActivity;
import com.miveza.mh.ui.feature.HomeRankFragment;
import com.miveza.mh.ui.home.TaskWelfareActivity;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.search.SearchOtherActivity;
import com.miveza.mh.ui.managa.ManagaActivity;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.Backend;
import com.miveza.mh.MainActivity;
import com.miveza.mh.ui.feature.HomeTiktokFragment;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The feature screens from the launcher's tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeatureTest {

  BackendServer server;

  @Before
  public void setUp() {
    server = Backend.start();
  }

  /** Launches the launcher and selects the tab with the title; answers the fragment it shows. */
  @SuppressWarnings("unchecked")
  public static <F extends Fragment> F tab(String title) {
    // Every call builds a fresh MainActivity, so each test gets its own launcher and tab state.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = activity.findViewById(R.id.main_tabs);
    // Selects every tab whose text equals the title. If no tab matches, the default tab stays
    // selected and its fragment is returned; because of erasure, the unchecked cast then fails
    // only at the caller's assignment.
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
    }
    // Idling the main looper lets the selection's fragment transaction run before the container is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    return (F) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
  }

  /** Lays the list out and taps the item at the position. */
  static void tap(RecyclerView list, int position) {
    // The same layout-then-click as the other tap helpers, but in a 1080 by 4000 box. A row that
    // lays out below 4000 pixels has no holder, and the click throws.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /** Idles the main looper for a second, for replies that change nothing a test could wait on. */
  public static void settle() {
    long end = System.currentTimeMillis() + 1000;
    Backend.idleUntil(() -> System.currentTimeMillis() > end);
  }

  /** Hosts a fragment the way a pager page is hosted, in a plain activity. */
  static <F extends Fragment> F host(F fragment) {
    // commitNow attaches the fragment synchronously, so its binding can be used as soon as this
    // returns.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  /** Whether the view shows a visible text. */
  static boolean shows(View view, String text) {
    // Walks the tree depth first. An invisible view hides its whole subtree, because false is
    // returned before any child is visited. Only each view's own visibility flag is checked.
    if (view.getVisibility() != View.VISIBLE) return false;
    if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
    }
    return false;
  }

  static Intent started(Activity activity, Class<?> expected) {
    // Pops the next launched intent and fails unless its component is the expected class. When
    // nothing was launched, the null intent throws instead of failing the assertion.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return intent;
  }

  @Test
  public void homeTiktokShowsBloggersAndPagesRecommendedVideos() {
    // The recommended tab waits for seven videos and at least one blogger. A load-more must leave
    // seven, and tapping the first video passes that video's own id to the short-video list.
    HomeTiktokFragment fragment = tab("推荐");
    Backend.idleUntil(() -> fragment.videoAdapter.getItemCount() == 7 && fragment.bloggerAdapter.getItemCount() > 0);
    fragment.onLoadMore(fragment.binding.refreshLayout);
    settle();
    assertEquals(7, fragment.videoAdapter.getItemCount());
    tap(fragment.binding.recyclerView, 0);
    Intent intent = started(fragment.requireActivity(), ShortVideoListActivity.class);
    assertEquals(fragment.videoAdapter.getItem(0).getVideoId(), intent.getIntExtra("videoId", 0));
  }

  @Test
  public void featureEntriesAndClassifyPages() {
    // Each header entry is clicked in turn and checked with started, which consumes its launch, so
    // every check sees only the intent of the click just before it. Both the AI image and the
    // notice text open AiClothesActivity, and the close image hides the notice.
    FeatureFragment fragment = tab("精选");
    Activity activity = fragment.requireActivity();
    assertEquals(View.VISIBLE, fragment.binding.aiImage.getVisibility());
    fragment.binding.aiImage.performClick();
    started(activity, AiClothesActivity.class);
    fragment.binding.noticeText.performClick();
    started(activity, AiClothesActivity.class);
    fragment.binding.searchView.performClick();
    started(activity, SearchOtherActivity.class);
    fragment.binding.taskView.performClick();
    started(activity, TaskWelfareActivity.class);
    fragment.binding.closeImage.performClick();
    assertEquals(View.GONE, fragment.binding.noticeLayout.getVisibility());

    // There are four classify tabs. Index 2 is selected through the pager and its page is taken
    // from the fragment list; the page's adapter can be null until the page is created, hence the
    // null check in the wait.
    assertEquals(4, fragment.binding.tabLayout.getTabCount());
    assertEquals("国产", String.valueOf(fragment.binding.tabLayout.getTabAt(2).getText()));
    fragment.binding.viewPager.setCurrentItem(2);
    FeatureStaggerFragment page = (FeatureStaggerFragment) fragment.fragments.get(2);
    Backend.idleUntil(() -> page.adapter != null && page.adapter.getItemCount() == 4);
    tap(page.binding.recycler, 0);
    assertEquals(page.adapter.getItem(0).getVideoId(), started(activity, VideoPlayActivity.class).getIntExtra("videoId", 0));
    // onCommentNumChanged(0, 9) must write 9 into item 0. The value is read from Gson's JSON tree
    // of the item, so the check goes by its serialized commentNum field.
    page.onCommentNumChanged(0, 9);
    assertEquals(9, new Gson().toJsonTree(page.adapter.getItem(0)).getAsJsonObject().get("commentNum").getAsInt());
  }

  @Test
  public void allClassifyFiltersByTagTypeAndLength() {
    AllClassifyFragment fragment = tab("分类");
    Activity activity = fragment.requireActivity();
    fragment.binding.searchBar.performClick();
    started(activity, SearchOtherActivity.class);
    // 14 videos with a WATERFALL ad after every 4.
    Backend.idleUntil(() -> fragment.tagAdapter.getItemCount() == 6 && fragment.videoAdapter.getItemCount() == 17);
    // Tag 0 is the all-tags entry. The 17 rows come from 14 videos split into groups of 4: that
    // completes three groups, so three ads are added.
    assertEquals("全部标签", fragment.tagAdapter.getItem(0).getTagsTitle());
    settle();
    // Tapping tag 5 makes it the current tag: its title is stored, its edit state becomes 1, the
    // all-tags entry drops to 0, and the list reloads to seven videos.
    tap(fragment.binding.tagRecyclerView, 5);
    assertEquals("御姐", fragment.tagsTitle);
    assertEquals(1, fragment.tagAdapter.getItem(5).getEditState());
    assertEquals(0, fragment.tagAdapter.getItem(0).getEditState());
    Backend.idleUntil(() -> fragment.videoAdapter.getItemCount() == 7);
    // The VIP filter turns its own label white and dims the all-types label to 0xCCFFFFFF, which
    // is white at alpha 0xCC (204/255, 80%). It narrows the list to three videos, and the
    // short-video filter then narrows it to two.
    fragment.binding.tvVip.performClick();
    assertEquals(Color.WHITE, fragment.binding.tvVip.getCurrentTextColor());
    assertEquals(0xCCFFFFFF, fragment.binding.tvAllVideoType.getCurrentTextColor());
    Backend.idleUntil(() -> fragment.videoAdapter.getItemCount() == 3);
    fragment.binding.tvShortVideo.performClick();
    Backend.idleUntil(() -> fragment.videoAdapter.getItemCount() == 2);
    settle();
    // Tapping the first short video hands both listed items to the short-video list as
    // parcelables.
    tap(fragment.binding.recyclerView, 0);
    ArrayList<?> list = started(activity, ShortVideoListActivity.class).getParcelableArrayListExtra("PARCELABLE_ENTITY");
    assertEquals(2, list.size());
  }

  @Test
  public void topicListOpensTopicVideos() {
    // The topic list has four rows, with item 0 carrying adType 1. Row 1 opens the topic-more
    // screen with that topic's title.
    FeatureTopicFragment fragment = tab("专题");
    Backend.idleUntil(() -> fragment.adapter.getItemCount() == 4);
    assertEquals(1, fragment.adapter.getItem(0).getAdType());
    fragment.binding.llSearch.performClick();
    started(fragment.requireActivity(), SearchOtherActivity.class);
    tap(fragment.binding.recycler, 1);
    Intent intent = started(fragment.requireActivity(), FeatureTopicMoreActivity.class);
    assertEquals("雨夜系列", intent.getStringExtra("title"));

    // The more screen shows the title, and its first page loads three videos. A load-more keeps
    // three, and row 0 plays its video. The second tab moves the pager to 1 and dims the first
    // tab's text to 0x99FFFFFF, which is white at alpha 0x99 (153/255, 60%).
    FeatureTopicMoreActivity more = Robolectric.buildActivity(FeatureTopicMoreActivity.class, intent).setup().get();
    assertEquals("雨夜系列", more.binding.titleView.getText().toString());
    FeatureTopicMoreFragment page = (FeatureTopicMoreFragment) more.fragments.get(0);
    Backend.idleUntil(() -> page.videoAdapter != null && page.videoAdapter.getItemCount() == 3);
    page.onLoadMore(page.binding.refresh);
    settle();
    assertEquals(3, page.videoAdapter.getItemCount());
    tap(page.binding.recycler, 0);
    assertEquals(page.videoAdapter.getItem(0).getVideoId(), started(more, VideoPlayActivity.class).getIntExtra("videoId", 0));
    more.binding.tabTwo.performClick();
    assertEquals(1, more.binding.viewPager.getCurrentItem());
    assertEquals(0x99FFFFFF, more.binding.tabOne.getCurrentTextColor());
  }

  @Test
  public void channelEntriesAndRanking() {
    // The channel fragment reads id 3 and type 1 from its arguments, so it is hosted directly with
    // them rather than through a tab.
    Bundle args = new Bundle();
    args.putInt("id", 3);
    args.putInt("type", 1);
    FeatureChannelFragment channel = new FeatureChannelFragment();
    channel.setArguments(args);
    host(channel);
    Backend.idleUntil(() -> channel.adapter.getItemCount() == 4);
    // The manga, photo and rank entries each launch their own screen; the rank intent is kept so
    // HomeRankActivity can be built from it.
    channel.binding.mangaView.performClick();
    started(channel.requireActivity(), ManagaActivity.class);
    channel.binding.photoView.performClick();
    started(channel.requireActivity(), PhotoActivity.class);
    channel.binding.rankView.performClick();
    Intent intent = started(channel.requireActivity(), HomeRankActivity.class);

    HomeRankActivity rank = Robolectric.buildActivity(HomeRankActivity.class, intent).setup().get();
    // 日榜: the videos of the last day (ageDays 0).
    HomeRankFragment day = (HomeRankFragment) rank.fragments.get(0);
    // The day ranking loads three videos. Switching to the second tab changes only the pager
    // position and the label colours, and the day fragment's adapter is still used for the tap and
    // the like event that follow.
    Backend.idleUntil(() -> day.rankAdapter != null && day.rankAdapter.getItemCount() == 3);
    rank.binding.switchTwoLayout.performClick();
    assertEquals(1, rank.binding.viewPager.getCurrentItem());
    assertEquals(Color.WHITE, rank.binding.switchTwoText.getCurrentTextColor());
    assertEquals(0x99FFFFFF, rank.binding.switchOneText.getCurrentTextColor());
    int videoId = day.rankAdapter.getItem(0).getVideoId();
    tap(day.binding.recyclerView, 0);
    assertEquals(videoId, started(rank, VideoPlayActivity.class).getIntExtra("videoId", 0));
    // The like event for that video is posted on the default EventBus, and the assertions follow
    // with no idling, so item 0 must already be marked liked with 999 fake likes when post
    // returns.
    EventBus.getDefault().post(new LikeVideoEvent(videoId, 999, true, 1));
    assertTrue(day.rankAdapter.getItem(0).isLike());
    assertEquals(999, day.rankAdapter.getItem(0).getFakeLikes());
  }

  @Test
  public void dailyUpdateReloadsByDay() {
    // newInstance(2, 2) loads three videos for the current day, and the day strip offers 31
    // entries. Tapping index 29 reloads the list to the single video 202, and the today label
    // still ends in 日.
    FeatureUpdateFragment fragment = host(FeatureUpdateFragment.newInstance(2, 2));
    Backend.idleUntil(() -> fragment.videoAdapter.getItemCount() == 3);
    RecyclerView days = fragment.binding.recyclerDay;
    assertEquals(31, days.getAdapter().getItemCount());
    tap(days, 29);
    Backend.idleUntil(() -> fragment.videoAdapter.getItemCount() == 1);
    assertEquals(202, fragment.videoAdapter.getItem(0).getVideoId());
    assertTrue(fragment.binding.tvToday.getText().toString().endsWith("日"));
  }

  /** A day's reply that comes after another day was picked is dropped, not shown as that day's list. */
  @Test
  public void dailyUpdateDropsALateReplyForAnEarlierDay() {
    // The semaphore starts with no permits, so the first matching request blocks inside the
    // interceptor. first.getAndSet(false) makes only that one request wait, and every later
    // request passes straight through.
    Semaphore release = new Semaphore(0);
    AtomicBoolean first = new AtomicBoolean(true);
    // Holds the first day's list request until the test lets it go.
    OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> {
      if (chain.request().url().encodedPath().endsWith("getVideosByCondition") && first.getAndSet(false)) {
        release.acquireUninterruptibly();
      }
      return chain.proceed(chain.request());
    }).build());
    try {
      FeatureUpdateFragment fragment = host(FeatureUpdateFragment.newInstance(2, 2));
      // Day 29 is picked while the first day's request is still held, and its one-video reply is
      // shown. The release then lets the earlier reply arrive late, and the list must still be
      // that single video 202.
      tap(fragment.binding.recyclerDay, 29);
      Backend.idleUntil(() -> fragment.videoAdapter.getItemCount() == 1);
      release.release();
      settle();
      assertEquals(1, fragment.videoAdapter.getItemCount());
      assertEquals(202, fragment.videoAdapter.getItem(0).getVideoId());
    } finally {
      // Releasing again here unblocks the held request if the body failed before its own release.
      // The client is then reset so later tests do not keep the interceptor.
      release.release();
      OkGo.getInstance().setOkHttpClient(null);
    }
  }

  /** A WATERFALL slot with ads but an interval of 0 puts no ad in the list. */
  @Test
  public void allClassifyWithAnIntervalOfZeroInsertsNoAd() {
    // Reads the saved ad settings JSON, sets the WATERFALL slot's intervalNum to 0 and writes it
    // back before the tab loads, so the classify list must hold exactly the 14 videos.
    JsonObject ads = JsonParser.parseString(SpUtils.getInstance().getString(AdUtils.KEY)).getAsJsonObject();
    ads.getAsJsonObject("WATERFALL").addProperty("intervalNum", 0);
    SpUtils.getInstance().putString(AdUtils.KEY, ads.toString());
    AllClassifyFragment fragment = tab("分类");
    Backend.idleUntil(() -> fragment.videoAdapter.getItemCount() == 14);
  }

  /** Page 1 failures: an unknown topic answers an error, a lost network the no-network state. */
  @Test
  public void firstPageShowsErrorAndOfflineStates() {
    // Topic id 99 is unknown to the backend, so the topic page's first load ends in the
    // load-failed state.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeatureTopicMoreActivity.class).putExtra("id", 99);
    FeatureTopicMoreActivity more = Robolectric.buildActivity(FeatureTopicMoreActivity.class, intent).setup().get();
    FeatureTopicMoreFragment page = (FeatureTopicMoreFragment) more.fragments.get(0);
    Backend.idleUntil(() -> shows(page.binding.statusLayout, "加载失败，点击重试"));

    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // Clearing the active network before hosting makes HomeRankFragment show the no-network state
    // at once, checked without any idling, and leaves its adapter empty.
    shadowOf(cm).setActiveNetworkInfo(null);
    HomeRankFragment rank = host(HomeRankFragment.newInstance(1));
    assertTrue(shows(rank.binding.statusLayout, "网络异常，点击重试"));
    assertEquals(0, rank.rankAdapter.getItemCount());
  }
}
