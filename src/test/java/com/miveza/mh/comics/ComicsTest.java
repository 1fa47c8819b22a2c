/*
 * Runs the comic screens end to end against BackendServer: the lists, the detail page with its
 * chapter tab and sheet, and the reader. launch builds each activity, records its controller, and
 * tearDown later pauses, stops and destroys it. The helpers wait through Backend.idleUntil for
 * asynchronous loads. They lay out RecyclerViews so their rows exist before a tap, and they read
 * the next started Intent to check navigation. Many handlers ignore a second tap within a second,
 * so pause waits that out before repeated taps. The tests rely on the server's fixed catalogue,
 * such as comics 401 to 404, where 40101 and 40102 are comic 401's first and second chapters.
 */
package com.miveza.mh.comics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.Backend;
import com.miveza.mh.bean.manga.ComicBaseBean;
import com.miveza.mh.databinding.ActivityManagaDetailBindingImpl;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.dialog.ManagaDetailMenuDialog;
import com.miveza.mh.ui.managa.ChapterRecyclerFragment;
import com.miveza.mh.ui.managa.ManagaActivity;
import com.miveza.mh.ui.managa.ManagaChapterChildFragment;
import com.miveza.mh.ui.managa.ManagaDetailActivity;
import com.miveza.mh.ui.managa.ManagaDetailChildFragment;
import com.miveza.mh.ui.managa.ManagaFragment;
import com.miveza.mh.ui.managa.ManagaPicListActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The comic screens: lists, detail, chapters and the reader, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ComicsTest {

  /**
   * Every controller built by launch, so tearDown can end all the screens a test opened, detail
   * pages opened twice included.
   */
  final List<ActivityController<?>> launched = new ArrayList<>();

  @Before
  public void setUp() {
    Backend.start();
  }

  /** Destroys the screens, so their event subscriptions end with the test. */
  @After
  public void tearDown() {
    // Runs in launch order; an activity already finished by a back tap still goes through pause,
    // stop and destroy here.
    for (ActivityController<?> c : launched) c.pause().stop().destroy();
  }

  <A extends Activity> A launch(Class<A> type, Intent intent) {
    // setup drives the activity through create, start and resume, so its initial requests are
    // already queued when launch returns.
    ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
    launched.add(c);
    return c.get();
  }

  ManagaDetailActivity detail(int mangaId) {
    ManagaDetailActivity d = launch(ManagaDetailActivity.class, new Intent().putExtra("mangaId", mangaId));
    // Waits until the loaded info is for this id and both child pages (detail and chapters) exist,
    // since the later helpers index fragments 0 and 1.
    Backend.idleUntil(() -> d.mangaInfo != null && d.mangaInfo.getComicsId() == mangaId && d.fragments.size() == 2);
    return d;
  }

  /** Selects the detail's chapter tab and waits for its pages. */
  static ManagaChapterChildFragment chapters(ManagaDetailActivity d) {
    // Selecting tab 1 is what brings the chapter page into use; pagerAdapter stays null until that
    // page has built its groups.
    d.binding.tabLayout.getTabAt(1).select();
    ManagaChapterChildFragment chapters = (ManagaChapterChildFragment) d.fragments.get(1);
    Backend.idleUntil(() -> chapters.pagerAdapter != null);
    return chapters;
  }

  /** Taps the chapter tab's 目录 (past the tap debounce) and answers the sheet it opens. */
  static ManagaDetailMenuDialog openChapterMenu(ManagaChapterChildFragment chapters) {
    // An earlier tap in the same test may still be inside the debounce window, and then the 目录 tap
    // would be dropped.
    pause();
    chapters.binding.menuView.performClick();
    // Idling commits the dialog fragment's transaction, so the lookup by the "chapterMenu" tag
    // finds it; if the sheet did not open, the result is null.
    shadowOf(Looper.getMainLooper()).idle();
    return (ManagaDetailMenuDialog) chapters.getChildFragmentManager().findFragmentByTag("chapterMenu");
  }

  ManagaPicListActivity reader(int mangaId, int chapterId) {
    return launch(ManagaPicListActivity.class,
        new Intent().putExtra("mangaId", mangaId).putExtra("mangaChapterId", chapterId));
  }

  static void tap(RecyclerView list, int position) {
    // A 1080×4000 layout makes the rows exist; findViewHolderForAdapterPosition answers null for a
    // row that is not laid out, and performClick would then throw.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  static Intent started(Activity activity, Class<?> expected) {
    // getNextStartedActivity removes the intent it returns, so consecutive calls check consecutive
    // launches; with none pending it is null and the lookup throws.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return intent;
  }

  /** Waits out the screens' one-second tap debounce. */
  static void pause() {
    // 1050 ms clears the 1000 ms debounce with a margin, and idleUntil keeps the looper running
    // while the time passes.
    long end = System.currentTimeMillis() + 1050;
    Backend.idleUntil(() -> System.currentTimeMillis() > end);
  }

  static String text(TextView view) {
    // Idling first lets posted text updates land before the text is read.
    shadowOf(Looper.getMainLooper()).idle();
    return String.valueOf(view.getText());
  }

  static int firstId(ManagaFragment f) {
    return ((ComicBaseBean) f.adapter.getItem(0)).getComicsId();
  }

  @Test
  public void listsShowNewestAndHottestAndOpenTheDetail() {
    ManagaActivity a = launch(ManagaActivity.class, new Intent());
    ManagaFragment latest = (ManagaFragment) a.fragments.get(0);
    // Four items means the newest list has fully loaded, and in it comic 404 comes first.
    Backend.idleUntil(() -> latest.adapter != null && latest.adapter.getItemCount() == 4);
    assertEquals(404, firstId(latest));
    TextView first = a.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_index_title);
    assertEquals("最新", text(first));

    // Row 1 of the newest list is comic 403, and its id is carried in the detail intent.
    tap(latest.binding.recyclerView, 1);
    assertEquals(403, started(a, ManagaDetailActivity.class).getIntExtra("mangaId", 0));

    a.binding.tabLayout.getTabAt(1).select();
    ManagaFragment hot = (ManagaFragment) a.fragments.get(1);
    Backend.idleUntil(() -> hot.adapter != null && hot.adapter.getItemCount() == 4);
    // The hottest list orders differently, with 402 first; the deselected first tab's title turns
    // white_60.
    assertEquals(402, firstId(hot));
    assertEquals(a.getResources().getColor(R.color.white_60), first.getCurrentTextColor());

    a.binding.backView.performClick();
    assertTrue(a.isFinishing());
  }

  @Test
  public void detailShowsInfoRecommendsTogglesAndLikes() {
    ManagaDetailActivity d = detail(403);
    // titleText is reached through the generated Impl class, so the binding is cast to it.
    assertEquals("咖啡店", text(((ActivityManagaDetailBindingImpl) d.binding).titleText));
    // The detail shows 35 likes before the like below raises it to 36.
    assertEquals("35", text(d.binding.likeView));
    assertEquals("开始阅读", text(d.binding.readButton));
    assertEquals(2, d.binding.tabLayout.getTabCount());

    ManagaDetailChildFragment child = (ManagaDetailChildFragment) d.fragments.get(0);
    Backend.idleUntil(() -> child.recommendAdapter != null && child.recommendAdapter.getItemCount() == 3);
    assertEquals("展开", text(child.binding.toggleView));
    child.binding.toggleView.performClick();
    assertEquals("收起", text(child.binding.toggleView));

    // Scrolling down 200 px shows the toolbar, and scrolling back to the top hides it again.
    d.binding.scrollView.scrollTo(0, 200);
    assertEquals(View.VISIBLE, d.binding.toolbar.getVisibility());
    d.binding.scrollView.scrollTo(0, 0);
    assertEquals(View.GONE, d.binding.toolbar.getVisibility());

    d.binding.likeView.performClick();
    assertEquals("36", text(d.binding.likeView));
    // A fresh detail page reads the like from the server, so liked state and count 36 must have
    // been stored there, not only on screen.
    ManagaDetailActivity again = detail(403);
    assertTrue(again.mangaInfo.getIsLike());
    assertEquals(36, again.mangaInfo.getFakeLikes());

    // A recommendation tap reloads the same activity with the other comic, so d.mangaId and
    // d.mangaInfo both change.
    int other = ((ComicBaseBean) child.recommendAdapter.getItem(0)).getComicsId();
    tap(child.binding.recyclerView, 0);
    Backend.idleUntil(() -> d.mangaInfo.getComicsId() == other);
    assertEquals(other, d.mangaId);
  }

  @Test
  public void readButtonStartsAtTheFirstChapterThenResumes() {
    // With no reading history the read button opens chapter 40101 as chapter number 1.
    ManagaDetailActivity d = detail(401);
    d.binding.readButton.performClick();
    Intent intent = started(d, ManagaPicListActivity.class);
    assertEquals(401, intent.getIntExtra("mangaId", 0));
    assertEquals(40101, intent.getIntExtra("mangaChapterId", 0));
    assertEquals(1, intent.getIntExtra("mangaChapterNum", 0));

    // Opening the reader on 40102 records it as the last chapter read, so the next detail page
    // offers 第2话 and resumes there with number 2.
    ManagaPicListActivity r = reader(401, 40102);
    Backend.idleUntil(() -> r.picAdapter.getItemCount() == 3);

    ManagaDetailActivity back = detail(401);
    assertEquals("第2话", text(back.binding.readButton));
    back.binding.readButton.performClick();
    Intent resumed = started(back, ManagaPicListActivity.class);
    assertEquals(40102, resumed.getIntExtra("mangaChapterId", 0));
    assertEquals(2, resumed.getIntExtra("mangaChapterNum", 0));
  }

  @Test
  public void chaptersComeInGroupsOfFiftyInEitherOrder() {
    // Comic 404 has 60 chapters, split into groups of 50: "1-50" and "51-60", one chapter tab
    // each.
    ManagaChapterChildFragment chapters = chapters(detail(404));
    assertEquals("1-50", chapters.chapterTitles.get(0).getTitle());
    assertEquals("51-60", chapters.chapterTitles.get(1).getTitle());
    assertEquals(2, chapters.binding.tabLayout.getTabCount());
    assertEquals("正序", text(chapters.binding.orderView));

    ChapterRecyclerFragment page = (ChapterRecyclerFragment) chapters.tabFragments.get(0);
    Backend.idleUntil(() -> page.chapterAdapter != null);
    assertEquals(50, page.chapterAdapter.getItemCount());
    // In ascending order, row 2 of the first group is the third chapter, 40403.
    tap(page.binding.recyclerView, 2);
    Intent intent = started(page.requireActivity(), ManagaPicListActivity.class);
    assertEquals(404, intent.getIntExtra("mangaId", 0));
    assertEquals(40403, intent.getIntExtra("mangaChapterId", 0));

    // Reversing regroups from the top, so the first group takes 60 down to 11 (50 chapters) and
    // the rest, 10 to 1, form the second.
    chapters.binding.orderView.performClick();
    assertEquals("倒序", text(chapters.binding.orderView));
    assertEquals("60-11", chapters.chapterTitles.get(0).getTitle());
    assertEquals("10-1", chapters.chapterTitles.get(1).getTitle());

    // The header's 目录 sheet: the same groups; its order switch turns the list back; a chip opens the reader.
    ManagaDetailMenuDialog menu = openChapterMenu(chapters);
    // The sheet builds its tabs from the same groups, so its first tab also reads "60-11".
    TabLayout tabs = menu.getDialog().findViewById(R.id.tab_layout);
    assertEquals("60-11", text(tabs.getTabAt(0).getCustomView().findViewById(R.id.text_title)));
    // The sheet's order switch flips the chapter tab's own order and titles too, because both show
    // the same group list.
    menu.getDialog().findViewById(R.id.img_order).performClick();
    assertEquals("正序", text(chapters.binding.orderView));
    assertEquals("1-50", chapters.chapterTitles.get(0).getTitle());
    ChapterRecyclerFragment sheetPage = (ChapterRecyclerFragment) menu.getChildFragmentManager().getFragments().get(0);
    Backend.idleUntil(() -> sheetPage.chapterAdapter != null);
    // The test expects the sheet's first row to open chapter 40460.
    tap(sheetPage.binding.recyclerView, 0);
    assertEquals(40460, started(chapters.requireActivity(), ManagaPicListActivity.class).getIntExtra("mangaChapterId", 0));
  }

  @Test
  public void aComicWithNoChaptersYetHasNoChapterTabs() {
    ManagaDetailActivity d = detail(403);
    // The chapter list is emptied before the chapter tab is first selected, so the tab builds from
    // no chapters and neither the tab nor the sheet gets any groups.
    d.mangaInfo.getChapterList().clear();
    ManagaChapterChildFragment chapters = chapters(d);
    assertEquals(0, chapters.binding.tabLayout.getTabCount());

    ManagaDetailMenuDialog menu = openChapterMenu(chapters);
    assertEquals(0, ((TabLayout) menu.getDialog().findViewById(R.id.tab_layout)).getTabCount());
  }

  @Test
  public void chapterSheetClosesWhenTheScreenIsRecreated() {
    openChapterMenu(chapters(detail(402)));

    // The last controller launched is the detail page whose sheet was just opened.
    ActivityController<?> c = launched.get(launched.size() - 1);
    c.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    // After recreation no fragment may still hold a child tagged "chapterMenu"; the sheet must not
    // be restored with the new activity.
    for (Fragment f : ((ManagaDetailActivity) c.get()).getSupportFragmentManager().getFragments()) {
      assertNull(f.getChildFragmentManager().findFragmentByTag("chapterMenu"));
    }
  }

  @Test
  public void readerTurnsChaptersTogglesBarsAndPicksFromTheMenu() {
    ManagaPicListActivity r = reader(402, 40202);
    // Comic 402 has four chapters; both the pictures (3) and the chapter id list must be loaded
    // before next and previous are used.
    Backend.idleUntil(() -> r.picAdapter.getItemCount() == 3 && r.chapterIds.size() == 4);
    assertEquals("第2话 迷宫", text(r.binding.titleText));

    // Next moves from chapter 2 to chapter 3, whose title is 第3话 决战.
    r.binding.nextView.performClick();
    Backend.idleUntil(() -> "第3话 决战".equals(text(r.binding.titleText)));
    pause();
    r.binding.nextView.performClick();
    Backend.idleUntil(() -> r.currentChapterId == 40204);
    pause();
    // On the last chapter, 40204, next only shows 沒有更多了 and leaves the current chapter unchanged.
    r.binding.nextView.performClick();
    assertEquals("沒有更多了", ShadowToast.getTextOfLatestToast());
    assertEquals(40204, r.currentChapterId);
    pause();
    r.binding.previousView.performClick();
    Backend.idleUntil(() -> "第3话 决战".equals(text(r.binding.titleText)));

    // A picture tap hides the bars; 500 ms of looper time lets the hide finish before visibility
    // is checked, and a second tap shows them again.
    tap(r.binding.recyclerView, 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertFalse(r.toolbarVisible);
    assertEquals(View.GONE, r.binding.topBar.getVisibility());
    tap(r.binding.recyclerView, 1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(View.VISIBLE, r.binding.bottomBar.getVisibility());

    openMenu(r);
    // Picking row 0 in the menu loads chapter 1 and dismisses the menu.
    tap(r.menuDialog.getDialog().findViewById(R.id.recycler), 0);
    Backend.idleUntil(() -> "第1话 启程".equals(text(r.binding.titleText)));
    assertFalse(r.menuDialog.isAdded());
    // However the menu closed (a pick, its close button, back), the next 目录 tap opens it.
    openMenu(r);
    // The close button is one more way the menu is closed.
    r.menuDialog.getDialog().findViewById(R.id.img_close).performClick();
    openMenu(r);
    r.menuDialog.getDialog().onBackPressed();
    openMenu(r);

    r.binding.backView.performClick();
    assertTrue(r.isFinishing());
  }

  /**
   * Asserts the menu is fully closed first, so a close path that left menuShowing set or the
   * dialog added fails here, then taps 目录 past the debounce and checks it opened.
   */
  static void openMenu(ManagaPicListActivity r) {
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(r.menuShowing || r.menuDialog.isAdded());
    pause();
    r.binding.menuView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(r.menuShowing && r.menuDialog.isAdded());
  }

  @Test
  public void unknownComicsAndChaptersOnlyToast() {
    // Comic 999 is unknown: the page only toasts 漫画不存在 and builds no tabs.
    ManagaDetailActivity d = launch(ManagaDetailActivity.class, new Intent().putExtra("mangaId", 999));
    Backend.idleUntil(() -> "漫画不存在".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(0, d.binding.tabLayout.getTabCount());

    // Chapter 40299 is unknown: 章节不存在 is shown and no pictures load, yet the comic's four chapter
    // ids still arrive.
    ManagaPicListActivity r = reader(402, 40299);
    Backend.idleUntil(() -> "章节不存在".equals(ShadowToast.getTextOfLatestToast()) && r.chapterIds.size() == 4);
    assertEquals(0, r.picAdapter.getItemCount());
    // Previous from the unknown chapter only toasts 沒有更多了, and the current id stays 40299.
    r.binding.previousView.performClick();
    assertEquals("沒有更多了", ShadowToast.getTextOfLatestToast());
    assertEquals(40299, r.currentChapterId);
  }
}
