/*
 * Tests the launcher's first tab under Robolectric: HomeTwoFragment's classify tabs loaded from
 * the backend, HomeTwoClassifyFragment's two sort pages, and HomeTwoSecondFragment's paged video
 * list with ads, its launches, and its offline and retry path. Fragments are reached through
 * MainActivity or hosted alone in a bare AppCompatActivity by host; second builds a page for a
 * sort type and classify id. The helpers lay a list out before clicking, consume and check the
 * next started intent, wait past the 1 s debounce, and search the view tree for visible text.
 * SearchTest reuses tap, started, settle and shows, so changing them affects both classes.
 */
package com.miveza.mh.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.VideoBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.miveza.mh.Backend;
import com.miveza.mh.MainActivity;
import com.miveza.mh.ui.feature.HomeTwoClassifyFragment;
import com.miveza.mh.ui.feature.HomeTwoFragment;
import com.miveza.mh.ui.feature.HomeTwoSecondFragment;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The launcher's 首页 tab: classify tabs, their two sort pages and the short-video lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

  @Before
  public void setUp() {
    // Started before each test so the fragments' requests have a server to reach.
    Backend.start();
  }

  static HomeTwoFragment homeTab() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = activity.findViewById(R.id.main_tabs);
    // Asserting the first tab's text guards the index-0 assumption used right after.
    assertEquals("首页", String.valueOf(tabs.getTabAt(0).getText()));
    tabs.getTabAt(0).select();
    shadowOf(Looper.getMainLooper()).idle();
    return (HomeTwoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
  }

  static <F extends Fragment> F host(F fragment) {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // commitNow adds the fragment synchronously, so its views, binding and fields exist when host
    // returns.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  static HomeTwoSecondFragment second(int type, int classifyId) {
    HomeTwoSecondFragment fragment = new HomeTwoSecondFragment();
    // The classify id is passed under the "title" key, next to the sort type under "type".
    fragment.setArguments(com.androidx.lv.base.utils.ArgUtils.bundleOf("type", type, "title", classifyId));
    return host(fragment);
  }

  static void tap(RecyclerView list, int position) {
    // 6000 px is tall enough to lay out every item these tests load (up to 8); an unlaid position
    // has no view holder and the call would throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 6000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  static Intent started(Activity activity, String className) {
    // The returned intent is removed, so successive calls check successive launches; when nothing
    // was started the call below throws.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(className, intent.getComponent().getClassName());
    return intent;
  }

  static TextView title(TabLayout.Tab tab) {
    return tab.getCustomView().findViewById(R.id.tv_title);
  }

  static void settle() {
    // Idles for 1100 ms of wall time: past the 1 s tap debounce, and long enough for delayed posts
    // such as a failed request's toast to run.
    long end = System.currentTimeMillis() + 1100;
    Backend.idleUntil(() -> System.currentTimeMillis() > end);
  }

  @Test
  public void homeTabShowsShortClassifiesAsTabsAndOpensSearch() {
    HomeTwoFragment home = homeTab();
    // Three fragments mean the three classifies from the backend have been turned into pages.
    Backend.idleUntil(() -> home.fragments.size() == 3);
    TabLayout tabs = home.binding.tabLayout;
    assertEquals(3, tabs.getTabCount());
    assertEquals("热舞", title(tabs.getTabAt(0)).getText().toString());
    assertEquals(Color.WHITE, title(tabs.getTabAt(0)).getCurrentTextColor());
    assertEquals(View.VISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_line).getVisibility());
    // The second tab's page carries classify id 12.
    assertEquals(12, ((HomeTwoClassifyFragment) home.fragments.get(1)).classifyId);

    tabs.getTabAt(2).select();
    assertEquals(2, home.binding.viewPager.getCurrentItem());
    assertEquals(Color.WHITE, title(tabs.getTabAt(2)).getCurrentTextColor());
    // Unselected titles use 0x99FFFFFF, white with alpha 0x99 (153 of 255), and their underline
    // becomes INVISIBLE.
    assertEquals(0x99FFFFFF, title(tabs.getTabAt(0)).getCurrentTextColor());
    assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_line).getVisibility());

    home.binding.searchLayout.performClick();
    started(home.requireActivity(), "com.miveza.mh.ui.home.search.SearchOtherActivity");
  }

  @Test
  public void homeTabOfflineOnlyToasts() {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    HomeTwoFragment home = homeTab();
    settle();
    assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    // With the request failed, neither pages nor tabs are created.
    assertEquals(0, home.fragments.size());
    assertEquals(0, home.binding.tabLayout.getTabCount());
  }

  @Test
  public void classifySwitchesItsTwoSortPagesByTabAndSwipe() {
    HomeTwoClassifyFragment classify = host(HomeTwoClassifyFragment.newInstance(11));
    // newInstance builds both sort pages right away, so no wait is needed before counting them.
    assertEquals(2, classify.fragments.size());
    assertEquals(11, ((HomeTwoSecondFragment) classify.fragments.get(1)).classifyId);
    assertEquals(2, ((HomeTwoSecondFragment) classify.fragments.get(1)).type);
    classify.binding.switchTwoView.performClick();
    assertEquals(1, classify.binding.viewPager.getCurrentItem());
    assertEquals(Color.WHITE, classify.binding.switchTwoView.getCurrentTextColor());
    assertEquals(0x99FFFFFF, classify.binding.switchOneView.getCurrentTextColor());
    // Moving the pager without a tap must also recolour the switches, so the colours follow the
    // page, not only the clicks.
    classify.binding.viewPager.setCurrentItem(0);
    assertEquals(Color.WHITE, classify.binding.switchOneView.getCurrentTextColor());
    assertEquals(0x99FFFFFF, classify.binding.switchTwoView.getCurrentTextColor());
  }

  @Test
  public void classifyVideosWithAdsPageAndOpenTheShortList() {
    // All 7 short videos, a WATERFALL ad after the 4th.
    HomeTwoSecondFragment page = second(1, 0);
    // 7 videos plus 1 ad make 8 items; the ad sits at index 4, after videos 0 to 3.
    Backend.idleUntil(() -> page.adapter.getItemCount() == 8);
    assertEquals(1, page.adapter.getItem(4).getAdType());
    // A load-more that brings nothing new still advances page to 2 and leaves the 8 items.
    page.onLoadMore(page.binding.refreshLayout);
    settle();
    assertEquals(2, page.page);
    assertEquals(8, page.adapter.getItemCount());

    // Tapping index 1 passes the videos from there on without the ad: positions 1, 2, 3, 5, 6, 7,
    // so 6 videos, the first being the tapped one.
    tap(page.binding.recyclerView, 1);
    Intent shortList = started(page.requireActivity(), "com.miveza.mh.ui.shortvideo.ShortVideoListActivity");
    ArrayList<VideoBean> list = shortList.getParcelableArrayListExtra("PARCELABLE_ENTITY");
    assertEquals(6, list.size());
    assertEquals(page.adapter.getItem(1).getVideoId(), list.get(0).getVideoId());
    // The short list puts a BRUSH ad after every three of them.
    ShortVideoListActivity shorts = Robolectric.buildActivity(ShortVideoListActivity.class, shortList).setup().get();
    // The short list inserts an ad after three videos, so index 3 (after 0 to 2) is an ad.
    assertTrue(shorts.adapter.getItem(3).isAd());

    // One classify only.
    HomeTwoSecondFragment hot = second(2, 11);
    // Sort type 2 with classify 11 returns 3 videos, led by 201.
    Backend.idleUntil(() -> hot.adapter.getItemCount() == 3);
    assertEquals(201, hot.adapter.getItem(0).getVideoId());
  }

  @Test
  public void longVideoOpensThePlayer() {
    HomeTwoSecondFragment page = second(1, 13);
    Backend.idleUntil(() -> page.adapter.getItemCount() == 2);
    // Replacing the data with one bean whose videoMark is 1 makes it a long video, and settle lets
    // the tap pass the debounce.
    page.adapter.setData(Collections.singletonList(new Gson().fromJson("{\"videoId\":101,\"videoMark\":1}", VideoBean.class)));
    settle();
    tap(page.binding.recyclerView, 0);
    assertEquals(101, started(page.requireActivity(), "com.miveza.mh.ui.home.VideoPlayActivity").getIntExtra("videoId", 0));
  }

  @Test
  public void offlinePageShowsNoNetAndRetryLoads() {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // The online network info is kept so that it can be restored before the retry.
    android.net.NetworkInfo online = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(null);
    HomeTwoSecondFragment page = second(1, 12);
    assertEquals(0, page.adapter.getItemCount());
    assertTrue(shows(page.binding.statusLayout, "网络异常，点击重试"));
    shadowOf(cm).setActiveNetworkInfo(online);
    click(page.binding.statusLayout, "网络异常，点击重试");
    // After reconnecting, the retry click loads classify 12's 2 videos.
    Backend.idleUntil(() -> page.adapter.getItemCount() == 2);
  }

  static boolean shows(View view, String text) {
    return find(view, text) != null;
  }

  static void click(View view, String text) {
    View v = find(view, text);
    while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
    v.performClick();
  }

  static View find(View view, String text) {
    // A hidden view cuts off its whole subtree, so shows reports only text a user could see; the
    // search is depth-first and returns the first match.
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
