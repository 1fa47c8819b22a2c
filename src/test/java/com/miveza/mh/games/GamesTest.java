/*
 * Drives the games screens under Robolectric against a BackendServer started before each test. It
 * checks the games tab's collection tabs and grid, the offline path, the game detail's likes, link
 * dialog and gold purchase, and the game-list purchase rules for VIPs. All tests share that server
 * and change its gold and VIP state, so tearDown zeroes both and each test starts as a non-VIP
 * with no gold. The helpers tap past the debounce, reach the games tab through MainActivity and
 * open a screen with an "id" extra. Every assertion on loaded data first waits in
 * Backend.idleUntil, because the screens fill their fields after the backend replies.
 */
package com.miveza.mh.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.androidx.lv.base.utils.ArgUtils;
import com.miveza.mh.Backend;
import com.miveza.mh.MainActivity;
import com.miveza.mh.databinding.ActivityGameListBindingImpl;
import com.miveza.mh.databinding.ActivityGamesDetailBindingImpl;
import com.miveza.mh.ui.game.GamesDetailActivity;
import com.miveza.mh.ui.game.GamesFragment;
import com.miveza.mh.ui.game.GamesTabFragment;
import com.miveza.mh.ui.home.GameListActivity;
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

import backend.BackendServer;

/** The games tab, its lists, the game detail and the game-list screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

  /**
   * Kept in a field so that tearDown resets gold and VIP on the same server instance the test
   * changed.
   */
  BackendServer server;

  @Before
  public void setUp() {
    // Backend.start returns the server the app talks to; the VIP test calls it again mid-test
    // after changing the VIP state.
    server = Backend.start();
  }

  @After
  public void tearDown() {
    // Zero gold matters to buyWithoutGoldOpensRechargeThenGoldUnlocks, whose first buy tap must
    // fail for lack of gold.
    server.setGold(0);
    server.setVip(0, "");
  }

  /** Taps past the screens' 1 s debounce (it reads the wall clock). */
  static void tap(View v) {
    try {
      // 1001 ms is just over the 1 s window, so the click is never swallowed; each tap costs about
      // a second of test time.
      Thread.sleep(1001);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    v.performClick();
    // Idling runs whatever the click posted (activity starts, dialog shows), so callers can assert
    // right away.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static GamesTabFragment gamesTab() {
    // setup() runs the lifecycle to resumed; the tab is then found by its text instead of a fixed
    // index.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabLayout tabs = main.findViewById(R.id.main_tabs);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if ("游戏".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
    }
    // Selecting a tab posts the fragment change; idling commits it so the fragment manager can be
    // searched.
    shadowOf(Looper.getMainLooper()).idle();
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof GamesTabFragment) return (GamesTabFragment) f;
    }
    // Reached when no GamesTabFragment is attached, for example when no tab carries the expected
    // text.
    throw new AssertionError("no games tab");
  }

  static <A extends android.app.Activity> A open(Class<A> type, int id) {
    // The detail and list screens read the game or collection id from the "id" extra, so this is
    // all they need to start.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  static String text(TextView view) {
    // String.valueOf turns a null text into the string "null" rather than throwing, so comparisons
    // just fail.
    return String.valueOf(view.getText());
  }

  @Test
  public void gamesTabListsCollectionsAndOpensAGame() {
    GamesTabFragment tab = gamesTab();
    // pagerAdapter is only assigned once the collections reply arrives, so its presence marks the
    // tabs as built.
    Backend.idleUntil(() -> tab.pagerAdapter != null);
    TabLayout tabs = tab.binding.tabLayout;
    assertEquals(2, tabs.getTabCount());
    assertFalse(tab.loadingDialog.isShowing());
    TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_index_title);
    TextView second = tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_index_title);
    assertEquals("热门", first.getText().toString());
    assertEquals("角色扮演", second.getText().toString());
    // The selected title is white and the others white_60; selecting tab 1 must swap both colours.
    int white = tab.getResources().getColor(R.color.white), dim = tab.getResources().getColor(R.color.white_60);
    assertEquals(white, first.getCurrentTextColor());
    tabs.getTabAt(1).select();
    assertEquals(white, second.getCurrentTextColor());
    assertEquals(dim, first.getCurrentTextColor());

    // the first collection holds games 301 and 303; the grid opens a detail
    GamesFragment page = (GamesFragment) tab.fragmentList.get(0);
    // The page's adapter appears and fills asynchronously; two items are games 301 and 303, in
    // that order.
    Backend.idleUntil(() -> page.adapter != null && page.adapter.getItemCount() == 2);
    assertEquals(303, page.adapter.getItem(1).getGameId());
    RecyclerView grid = page.binding.recyclerView;
    // Robolectric does not lay out a RecyclerView by itself; without this measure and layout no
    // children are bound and getChildAt(1) returns null.
    grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    grid.layout(0, 0, 1080, 1920);
    assertEquals("消消乐", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_game_name)).getText().toString());
    tap(grid.getChildAt(1));
    // getNextStartedActivity removes the intent it returns, so it checks the detail launch exactly
    // once.
    Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
    assertEquals(GamesDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(303, next.getIntExtra("id", 0));
  }

  @Test
  public void offlineGamesTabToastsAndClosesTheLoadingDialog() {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network makes the app's connectivity check fail before any request is sent.
    shadowOf(cm).setActiveNetworkInfo(null);
    GamesTabFragment tab = gamesTab();
    assertEquals("網路異常", ShadowToast.getTextOfLatestToast());
    assertFalse(tab.loadingDialog.isShowing());
    // No collections were loaded, so the pager adapter is never created.
    assertNull(tab.pagerAdapter);
  }

  @Test
  public void detailShowsTheGameLikesItAndCopiesLinks() {
    GamesDetailActivity detail = open(GamesDetailActivity.class, 303);
    Backend.idleUntil(() -> detail.gamesData != null);
    ActivityGamesDetailBindingImpl views = (ActivityGamesDetailBindingImpl) detail.binding;
    assertEquals("消消乐", text(views.mboundView2));
    assertEquals("主机类型: PC", text(views.mboundView3));
    assertEquals("版本:1.0", text(views.mboundView4));
    assertEquals(View.GONE, detail.binding.textBuyGold.getVisibility());
    assertEquals(View.GONE, detail.binding.layoutBuy.getVisibility());
    // The count is read before the tap, so the +1 can be checked on screen and then again on a
    // freshly loaded screen.
    int likes = detail.gamesData.getFakeLikes();
    tap(detail.binding.textLikes);
    assertEquals(String.valueOf(likes + 1), detail.binding.textLikes.getText().toString());
    // A second activity fetches game 303 anew, so the like and count must have been stored by the
    // server and not only shown in the view.
    GamesDetailActivity again = open(GamesDetailActivity.class, 303);
    Backend.idleUntil(() -> again.gamesData != null);
    assertTrue(again.gamesData.isIfLike());
    assertEquals(likes + 1, again.gamesData.getFakeLikes());

    tap(detail.binding.textBuyVip);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The dialog's text ends with the game's file path built from its id, 303.
    assertTrue(String.valueOf(((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText()).endsWith("/files/game/303.zip"));

    // A 50 px scroll is enough to make the toolbar visible.
    detail.binding.scrollView.scrollTo(0, 50);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, detail.binding.toolbar.getVisibility());
    tap(detail.binding.tvBack);
    assertTrue(detail.isFinishing());
  }

  @Test
  public void buyWithoutGoldOpensRechargeThenGoldUnlocks() {
    // Game 302 costs 50 gold and the user has 0 after tearDown, so the first buy tap opens
    // VipMemberActivity with num 1 and type 5 rather than buying.
    GamesDetailActivity detail = open(GamesDetailActivity.class, 302);
    Backend.idleUntil(() -> detail.gamesData != null);
    assertEquals("50金币购买", detail.binding.textBuyGold.getText().toString());
    assertEquals(View.VISIBLE, detail.binding.textBuyGold.getVisibility());
    assertEquals(View.GONE, detail.binding.textBuyVip.getVisibility());
    tap(detail.binding.textBuyGold);
    Backend.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
    Intent recharge = shadowOf(detail).getNextStartedActivity();
    assertEquals("com.miveza.mh.ui.mine.activity.VipMemberActivity", recharge.getComponent().getClassName());
    assertEquals(1, recharge.getIntExtra("num", 0));
    assertEquals(5, recharge.getIntExtra("type", 0));
    assertFalse(detail.gamesData.isIfBuyLastVersion());

    // 50 gold covers the price exactly; the second tap buys, hides the gold button and shows
    // textBuyVip.
    server.setGold(50);
    tap(detail.binding.textBuyGold);
    Backend.idleUntil(() -> detail.gamesData.isIfBuyLastVersion());
    assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, detail.binding.textBuyGold.getVisibility());
    assertEquals(View.VISIBLE, detail.binding.textBuyVip.getVisibility());
  }

  @Test
  public void gameListDownloadIsForVipsAndPaidInGold() {
    GameListActivity list = open(GameListActivity.class, 301);
    Backend.idleUntil(() -> list.gameDetails != null);
    assertFalse(list.loadingDialog.isShowing());
    ActivityGameListBindingImpl views = (ActivityGameListBindingImpl) list.binding;
    assertEquals("夏日物语", text(views.mboundView1));
    assertEquals("20金币", text(views.mboundView9));
    assertEquals(2, list.publicityAdapter.getItemCount());
    // Before purchase the buy row shows and the download links stay hidden.
    assertEquals(View.VISIBLE, list.binding.layoutBuy.getVisibility());
    assertEquals(View.GONE, list.binding.layoutDownLink.getVisibility());
    tap(list.binding.tvBuy);
    // tvBuy toggles the expanded layout on and the collapsed one off.
    assertEquals(View.VISIBLE, list.binding.expandedLayout.getVisibility());
    assertEquals(View.GONE, list.binding.collapsedLayout.getVisibility());

    // not VIP: the VIP prompt, no purchase
    tap(list.binding.tvGameVipBuy);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertEquals("开通会员", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText()));

    // VIP without gold: refused; with gold: bought, the links replace the buy row
    server.setVip(1, "2099-01-01 00:00:00");
    // After setVip the backend is started again, and the test waits until ArgUtils.getUserStatus
    // reads -1 before tapping.
    Backend.start();
    Backend.idleUntil(() -> ArgUtils.getUserStatus() == -1);
    tap(list.binding.tvGameVipBuy);
    // With 0 gold the server refuses and the toast "金币不足" appears, while the buy row stays.
    Backend.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(View.VISIBLE, list.binding.layoutBuy.getVisibility());
    // 20 gold equals the "20金币" price shown earlier, so the next tap succeeds and the link row
    // replaces the buy row.
    server.setGold(20);
    tap(list.binding.tvGameVipBuy);
    Backend.idleUntil(() -> list.binding.layoutDownLink.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, list.binding.layoutBuy.getVisibility());
    assertNotNull(list.gameDetails.getDownUrl());
    tap(list.binding.tvBack);
    assertTrue(list.isFinishing());
  }
}
