/*
 * Robolectric tests that follow links and entry points into screens. They cover a banner and an
 * activity cover that open pages served by the backend, a welfare popup, the featured station
 * feed, a blogger row, game lists in the collect and buy screens, the profile city picker, an
 * identity card and bought posts. The tests reuse FeatureTest's tab, tap and started helpers.
 * fetch reads backend URLs directly, so a test can set up server state or check what a screen
 * saved. The server that Backend.start returns is kept for its base URL and its gold setting.
 */
package com.miveza.mh.feature;

import static com.miveza.mh.feature.FeatureTest.started;
import static com.miveza.mh.feature.FeatureTest.tab;
import static com.miveza.mh.feature.FeatureTest.tap;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miveza.mh.Backend;
import com.miveza.mh.dialog.DialogActivity;
import com.miveza.mh.ui.community.BloggerMoreActivity;
import com.miveza.mh.ui.community.MyCommunityActivity2;
import com.miveza.mh.ui.community.fragment.WelfareFragment;
import com.miveza.mh.ui.feature.ChannelMoreActivityNew;
import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.feature.FeatureRecommendFragmentNew;
import com.miveza.mh.ui.feature.HomeTiktokFragment;
import com.miveza.mh.ui.game.GamesDetailActivity;
import com.miveza.mh.ui.game.GamesFragment;
import com.miveza.mh.ui.home.GameListActivity;
import com.miveza.mh.ui.home.OnlinePlayActivity;
import com.miveza.mh.ui.home.adapter.invention.AdapterInventionType;
import com.miveza.mh.ui.mine.MineNewFragment;
import com.miveza.mh.ui.mine.activity.AccountCredentialsActivity;
import com.miveza.mh.ui.mine.activity.BuyPostsDetailActivity;
import com.miveza.mh.ui.mine.activity.CitySelectActivity;
import com.miveza.mh.ui.mine.activity.EditUserInfoActivity;
import com.miveza.mh.ui.mine.activity.MineBuyActivity;
import com.miveza.mh.ui.mine.activity.MineCollectActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The ways in: ad, banner and activity links, the station feed, and the entries of screens nothing else opens. */
@RunWith(RobolectricTestRunner.class)
public class WaysInTest {

  BackendServer server;

  @Before
  public void setUp() {
    server = Backend.start();
  }

  static String fetch(String url) throws Exception {
    // Opens the URL, reads the whole body and decodes it as UTF-8. try-with-resources closes the
    // stream, and any I/O error propagates and fails the test.
    try (java.io.InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), UTF_8);
    }
  }

  /** A host-relative link is an outside page on the stand-in's base URL, which serves it. */
  @Test
  public void bannerOpensItsPageOnTheStandIn() throws Exception {
    // The banner's clickable view is the image's grandparent, so the click goes there. The
    // intent's data must be the server base URL plus the relative path, and fetching that URL
    // returns the page text.
    Fragment games = tab("游戏");
    View image = games.requireView().findViewById(R.id.imageView);
    ((View) image.getParent().getParent()).performClick();
    Intent view = shadowOf(games.requireActivity()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(server.baseUrl() + "/h5/ad/1", view.getDataString());
    assertTrue(fetch(view.getDataString()).contains("会员特惠"));
  }

  @Test
  public void welfarePopupJoinOpensItsScreenAndTheCoverItsPage() {
    WelfareFragment welfare = tab("福利");
    Activity activity = welfare.requireActivity();
    // Waits until both the cover image is visible and the latest dialog is a DialogActivity. The
    // popup's confirm opens OnlinePlayActivity, and after it is dismissed the cover opens its page
    // under the server base URL.
    Backend.idleUntil(() -> welfare.binding.activityImage.getVisibility() == View.VISIBLE
        && ShadowDialog.getLatestDialog() instanceof DialogActivity);
    Dialog popup = ShadowDialog.getLatestDialog();
    popup.findViewById(R.id.tv_dialog_confirm).performClick();
    started(activity, OnlinePlayActivity.class);
    popup.dismiss();
    welfare.binding.activityImage.performClick();
    assertEquals(server.baseUrl() + "/h5/act/601", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void featuredStationFeedOpensAStationsMoreAndTheGameAd() {
    FeatureFragment feature = tab("精选");
    FeatureRecommendFragmentNew page = (FeatureRecommendFragmentNew) feature.fragments.get(0);
    // The station feed on the first featured page holds six rows. Row 1 opens GameListActivity
    // with id 301, and row 0's horizontal more link opens ChannelMoreActivityNew for station 3.
    Backend.idleUntil(() -> page.stationAdapter != null && page.stationAdapter.getItemCount() == 6);
    tap(page.binding.recyclerView, 1);
    assertEquals(301, started(feature.requireActivity(), GameListActivity.class).getIntExtra("id", 0));
    ((AdapterInventionType.ViewHolder) page.binding.recyclerView.findViewHolderForAdapterPosition(0)).hor.moreView.performClick();
    Intent more = started(feature.requireActivity(), ChannelMoreActivityNew.class);
    assertEquals("国产", more.getStringExtra("title"));
    assertEquals(3, more.getIntExtra("id", 0));
  }

  @Test
  public void hotBloggerRowOpensMoreBloggers() {
    HomeTiktokFragment home = tab("推荐");
    // Waits for the bloggers to load before looking up the more link, so the row is filled when it
    // is clicked.
    Backend.idleUntil(() -> home.bloggerAdapter.getItemCount() > 0);
    home.requireView().findViewById(R.id.tv_blogger_more).performClick();
    started(home.requireActivity(), BloggerMoreActivity.class);
  }

  static GamesFragment games(Activity mine, int gameId) {
    GamesFragment games = (GamesFragment) ((MineBuyActivity) mine).getSupportFragmentManager().findFragmentById(R.id.fl_mine_games);
    // Waits until the games list holds exactly one game with the given id, then returns the
    // fragment.
    Backend.idleUntil(() -> games.adapter != null && games.adapter.getItemCount() == 1
        && games.adapter.getItem(0).getGameId() == gameId);
    return games;
  }

  @Test
  public void collectAndBuyListTheGamesBesideTheVideos() throws Exception {
    // Likes game 302 directly through the server's API before the collect screen is built, so its
    // games list shows that game; the tap opens its detail with id 302.
    fetch(server.baseUrl() + "/api/adultgame/like/submit?gameId=302&isLike=true");
    GamesFragment liked = games(Robolectric.buildActivity(MineCollectActivity.class).setup().get(), 302);
    tap(liked.binding.recyclerView, 0);
    assertEquals(302, started(liked.requireActivity(), GamesDetailActivity.class).getIntExtra("id", 0));
    // Gold is raised to 20 only for the purchase call and then set back to 0, so the buy screen
    // lists game 301 from the stored purchase alone.
    server.setGold(20);
    fetch(server.baseUrl() + "/api/adultgame/buyGame?gameId=301&gameVersion=1.2");
    server.setGold(0);
    games(Robolectric.buildActivity(MineBuyActivity.class).setup().get(), 301);
  }

  @Test
  public void profileCityIsPickedFromTheCityListAndSaved() throws Exception {
    EditUserInfoActivity profile = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
    // The city view starts CitySelectActivity for a result, and the picker is built from that same
    // intent. Searching 杭 narrows its list to one city.
    profile.findViewById(R.id.cityView).performClick();
    Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
    CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, pick).setup().get();
    cities.binding.etSearch.setText("杭");
    cities.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(1, cities.adapter.getItemCount());
    tap(cities.binding.recyclerView, 0);
    // The picker's result intent is handed back to the profile by hand for the same request
    // intent, because the two activities were built separately.
    shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
    assertEquals("杭州", ((TextView) profile.findViewById(R.id.cityView)).getText().toString());
    // After save is clicked, the test waits for the profile to finish; the user info endpoint must
    // then contain the chosen city.
    profile.binding.saveView.performClick();
    Backend.idleUntil(profile::isFinishing);
    assertTrue(fetch(server.baseUrl() + "/api/user/info").contains("\"city\":\"杭州\""));
  }

  @Test
  public void identityCardOpensTheAccountCredentials() {
    MineNewFragment mine = tab("我的");
    // The identity card is taken to be the last child added to the activity's content view, and
    // its save button opens the account credentials.
    mine.binding.mineView12.performClick();
    ViewGroup content = mine.requireActivity().findViewById(android.R.id.content);
    content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_card_save).performClick();
    started(mine.requireActivity(), AccountCredentialsActivity.class);
  }

  @Test
  public void myCommunityOpensTheBoughtPosts() {
    MyCommunityActivity2 community = Robolectric.buildActivity(MyCommunityActivity2.class).setup().get();
    // The bought-posts entry opens BuyPostsDetailActivity, built here from the captured intent,
    // whose list loads three posts.
    community.findViewById(R.id.buyPostsView).performClick();
    BuyPostsDetailActivity bought = Robolectric.buildActivity(BuyPostsDetailActivity.class,
        started(community, BuyPostsDetailActivity.class)).setup().get();
    Backend.idleUntil(() -> bought.adapter.getItemCount() == 3);
  }
}
