/*
 * Tests search: SearchOtherActivity's hot tags, remembered history and empty-query guard,
 * SearchOtherResultActivity's video and picture tabs, and SearchPicFragment opening
 * GalleryViewActivity with a full set or a paid preview. It reuses HomeTest's tap, started and
 * settle, so a tap lays the list out first, each started intent is consumed in order, and taps
 * after others wait past the debounce. History goes through SpUtils, and a second
 * SearchOtherActivity must show the searches the first one made.
 */
package com.miveza.mh.home;

import static com.miveza.mh.home.HomeTest.settle;
import static com.miveza.mh.home.HomeTest.started;
import static com.miveza.mh.home.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.community.GalleryViewActivity;
import com.miveza.mh.ui.home.search.SearchOtherActivity;
import com.miveza.mh.ui.home.search.SearchOtherResultActivity;
import com.miveza.mh.ui.home.search.SearchPicFragment;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The search screen, its results (videos and pictures) and the picture gallery. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

  @Before
  public void setUp() {
    Backend.start();
  }

  static String tagText(SearchOtherActivity activity, com.zhy.view.flowlayout.TagFlowLayout flow, int i) {
    // TagFlowLayout wraps each tag in a TagView, whose getTagView returns the inner TextView
    // holding the tag text.
    return ((TextView) ((com.zhy.view.flowlayout.TagView) flow.getChildAt(i)).getTagView()).getText().toString();
  }

  @Test
  public void hotTagsOpenByTypeAndSearchesAreRemembered() {
    SearchOtherActivity activity = Robolectric.buildActivity(SearchOtherActivity.class).setup().get();
    // Waits for both requests: 3 hot tags and 10 recommended videos.
    Backend.idleUntil(() -> activity.binding.hotFlowLayout.getChildCount() == 3 && activity.videoAdapter.getItemCount() == 10);
    assertEquals("剧情", tagText(activity, activity.binding.hotFlowLayout, 0));

    // The three hot tags open different screens: tag 0 a tag list titled with its text, tag 1 the
    // player for video 101, tag 2 a search that also fills the edit text.
    activity.binding.hotFlowLayout.getChildAt(0).performClick();
    assertEquals("剧情", started(activity, "com.miveza.mh.ui.home.VideoTagMoreActivityNew").getStringExtra("title"));
    activity.binding.hotFlowLayout.getChildAt(1).performClick();
    assertEquals(101, started(activity, "com.miveza.mh.ui.home.VideoPlayActivity").getIntExtra("videoId", 0));
    activity.binding.hotFlowLayout.getChildAt(2).performClick();
    assertEquals("夏日", started(activity, SearchOtherResultActivity.class.getName()).getStringExtra("txt"));
    assertEquals("夏日", activity.binding.searchEditText.getText().toString());

    activity.binding.searchEditText.setText("雨夜");
    activity.binding.searchView.performClick();
    assertEquals("雨夜", started(activity, SearchOtherResultActivity.class.getName()).getStringExtra("txt"));
    // Index 0 of the stored history holds the newest search.
    assertEquals("雨夜", SpUtils.getInstance().getOtherHistory().get(0));

    // Back on the screen, the history shows newest first, and a history tag searches again.
    SearchOtherActivity again = Robolectric.buildActivity(SearchOtherActivity.class).setup().get();
    assertEquals("雨夜", tagText(again, again.binding.historyFlowLayout, 0));
    assertEquals("夏日", tagText(again, again.binding.historyFlowLayout, 1));
    again.binding.historyFlowLayout.getChildAt(1).performClick();
    assertEquals("夏日", started(again, SearchOtherResultActivity.class.getName()).getStringExtra("txt"));

    // Whitespace-only input counts as empty: a toast and no launch, so getNextStartedActivity
    // returns null.
    again.binding.searchEditText.setText("  ");
    again.binding.searchView.performClick();
    assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    assertEquals(null, shadowOf(again).getNextStartedActivity());

    Backend.idleUntil(() -> again.videoAdapter.getItemCount() > 0);
    // settle puts the tap beyond the 1 s debounce after the earlier taps.
    settle();
    tap(again.binding.recyclerView, 0);
    assertEquals(again.videoAdapter.getItem(0).getVideoId(),
        started(again, "com.miveza.mh.ui.home.VideoPlayActivity").getIntExtra("videoId", 0));
  }

  static SearchOtherResultActivity results(String txt) {
    // The result screen needs only the "txt" extra.
    Intent intent = new Intent().putExtra("txt", txt);
    return Robolectric.buildActivity(SearchOtherResultActivity.class, intent).setup().get();
  }

  @Test
  public void resultTabsShowVideosAndPictures() {
    SearchOtherResultActivity activity = results("雨夜");
    // "雨夜" returns 2 videos.
    Backend.idleUntil(() -> activity.videoAdapter.getItemCount() == 2);
    tap(activity.findViewById(R.id.recyclerView), 0);
    assertEquals(activity.videoAdapter.getItem(0).getVideoId(),
        started(activity, "com.miveza.mh.ui.home.VideoPlayActivity").getIntExtra("videoId", 0));
    com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_layout);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.statusLayout).getVisibility());
    tabs.getTabAt(1).select();
    // Choosing the picture tab hides the video status layout and shows fl_pic; titles swap to
    // white and 0x99FFFFFF.
    assertEquals(View.GONE, activity.findViewById(R.id.statusLayout).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_pic).getVisibility());
    assertEquals(0xFFFFFFFF, ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).getCurrentTextColor());
    assertEquals(0x99FFFFFF, ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).getCurrentTextColor());
    SearchPicFragment pics = (SearchPicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_pic);
    settle();
    // "雨夜" has no pictures, so the picture page shows its empty text.
    assertEquals(0, pics.adapter.getItemCount());
    assertTrue(HomeTest.shows(pics.binding.statusLayout, "暂无数据"));
  }

  @Test
  public void pictureOpensTheGalleryWithAllOrAPreview() {
    SearchOtherResultActivity activity = results("夏日");
    SearchPicFragment pics = (SearchPicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_pic);
    // "夏日" returns 2 pictures, while its video side shows the empty text.
    Backend.idleUntil(() -> pics.adapter.getItemCount() == 2);
    settle();
    assertTrue(HomeTest.shows(activity.findViewById(R.id.statusLayout), "暂无数据"));

    tap(pics.binding.recyclerView, 0);
    // The tap loads the set behind a loading dialog; the gallery is started once that dialog
    // closes.
    Backend.idleUntil(() -> !pics.loadingDialog.isShowing());
    Intent free = started(activity, GalleryViewActivity.class.getName());
    assertEquals(6, ((ArrayList<?>) free.getSerializableExtra("urls")).size());
    assertTrue(free.getBooleanExtra("bought", false));
    // The first set is open to the user: all 6 urls, bought true, id 1101.
    assertEquals(1101, free.getIntExtra("portrayPicId", 0));

    // A gold set not bought: a 3-image preview, and the gallery says how to see all 8.
    settle();
    tap(pics.binding.recyclerView, 1);
    Backend.idleUntil(() -> !pics.loadingDialog.isShowing());
    Intent gold = started(activity, GalleryViewActivity.class.getName());
    assertEquals(3, ((ArrayList<?>) gold.getSerializableExtra("urls")).size());
    assertFalse(gold.getBooleanExtra("bought", true));
    assertEquals(2, gold.getIntExtra("picType", 0));
    // The unbought gold set sends only 3 preview urls with picType 2 and price 15.
    assertEquals(15, gold.getIntExtra("price", 0));
    GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, gold).setup().get();
    // The notice is built from the price, 15, and the set's full count, 8, while the gallery lists
    // only the 3 previews.
    assertEquals("15金币解锁全部8张", ((TextView) gallery.findViewById(R.id.tv_notice)).getText().toString());
    assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) gallery.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
  }
}
