/*
 * Robolectric tests that host feature screens directly in plain activities and drive them against
 * the backend started before each test. The helpers work together: host attaches a fragment,
 * Backend.idleUntil runs the main looper until a condition on an adapter or view holds, tap lays a
 * list out and clicks a row, and started pops the next launched activity and checks its class.
 * online swaps the shadowed active network so that offline and retry paths run. settle idles for a
 * fixed second when a reply changes nothing a test could wait on.
 */
package com.miveza.mh.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.InventionBean;
import com.androidx.lv.base.service.AdClickService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miveza.mh.Backend;
import com.miveza.mh.ui.feature.ChannelMoreActivityNew;
import com.miveza.mh.ui.feature.FeatureRecommendFragmentNew;
import com.miveza.mh.ui.feature.GirlDetailActivity;
import com.miveza.mh.ui.feature.HomeNewFragment;
import com.miveza.mh.ui.feature.PhotoDetailsActivity;
import com.miveza.mh.ui.feature.PhotoFragment;
import com.miveza.mh.ui.feature.VideoFollowBrushFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.invention.AdapterInventionType;
import com.miveza.mh.ui.shortvideo.ShortVideoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.FeatureRoutes;

/** The feature screens no code hosts yet (new videos, photo models, followed bloggers, stations), hosted directly. */
@RunWith(RobolectricTestRunner.class)
public class FeatureMoreTest {

  /**
   * Starts the backend before every test so each screen's requests find their routes; the returned
   * server is not kept in this class.
   */
  @Before
  public void setUp() {
    Backend.start();
  }

  /**
   * Builds and sets up an empty AppCompatActivity and adds the fragment to its content view with
   * commitNow, which runs synchronously, so the fragment's view and binding exist once it is
   * returned.
   */
  static <F extends Fragment> F host(F fragment) {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  /**
   * A RecyclerView creates no view holders until it is measured and laid out, so the list is
   * forced into an exact 1080 by 6000 pixel box first. findViewHolderForAdapterPosition returns
   * null for a row outside that box, and the click then throws a NullPointerException instead of
   * failing an assertion.
   */
  static void tap(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 6000);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /**
   * Removes the next queued activity intent from the shadow, so a second call sees the following
   * launch. If nothing was launched the intent is null and the component lookup throws.
   */
  static Intent started(Activity activity, Class<?> expected) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return intent;
  }

  /**
   * Holds the active network info saved when going offline, so online(true) can put the same
   * object back.
   */
  static NetworkInfo network;

  static void online(boolean on) {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // The current info is saved only when going offline. Calling online(true) before any
    // online(false) sets null and leaves the device offline.
    if (!on) network = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(on ? network : null);
  }

  static void settle() {
    // Idles for one wall-clock second: the condition stays false until the current time passes the
    // end computed on entry. For example, entry at t=5000 ms keeps idling until the time exceeds
    // 6000 ms.
    long end = System.currentTimeMillis() + 1000;
    Backend.idleUntil(() -> System.currentTimeMillis() > end);
  }

  @Test
  public void homeNewPagesNewestVideosAndRetriesAfterNoNetwork() {
    // Goes offline before hosting, so the fragment's first load finds no network and shows the
    // status layout's last child, the state read below.
    online(false);
    HomeNewFragment fragment = host(new HomeNewFragment());
    ViewGroup status = fragment.binding.statusLayout;
    // The no-network view is taken to be the last child of the status layout, with its message
    // TextView at child index 1.
    View state = status.getChildAt(status.getChildCount() - 1);
    assertEquals("网络异常，点击重试", ((TextView) ((ViewGroup) state).getChildAt(1)).getText().toString());
    online(true);
    // Page is set to 3 so that the check after the click shows the retry resets paging to 1
    // instead of carrying the old page on.
    fragment.page = 3;
    state.performClick();
    assertEquals(1, fragment.page);
    // The first page brings 14 videos, and video 201 leads the list.
    Backend.idleUntil(() -> fragment.adapter.getItemCount() == 14);
    assertEquals(201, fragment.adapter.getItem(0).getVideoId());
    // A load-more after that page must leave the count at 14. Nothing can be waited on for that,
    // so settle idles a fixed second before the check.
    fragment.onLoadMore(fragment.binding.refresh);
    settle();
    assertEquals(14, fragment.adapter.getItemCount());
    // Tapping the first row opens the short-video list at that row's video id.
    tap(fragment.binding.recycler, 0);
    assertEquals(201, started(fragment.requireActivity(), ShortVideoListActivity.class).getIntExtra("videoId", 0));
    // A second tap straight after the first falls inside the click debounce, so no activity is
    // queued.
    tap(fragment.binding.recycler, 1);
    assertTrue(shadowOf(fragment.requireActivity()).getNextStartedActivity() == null); // debounced
  }

  @Test
  public void photoModelOpensDetailAndFollowIsKeptByTheServer() {
    // The photo list holds one model, and its row opens the girl detail with modelId 1001.
    PhotoFragment photos = host(new PhotoFragment());
    Backend.idleUntil(() -> photos.adapter.getItemCount() == 1);
    tap(photos.binding.recyclerView, 0);
    Intent intent = started(photos.requireActivity(), GirlDetailActivity.class);
    assertEquals(1001, intent.getIntExtra("modelId", 0));

    // The detail is built from the same intent three times. Each new instance reloads from the
    // server, so the follow state it shows is what the server kept, not state left over in an
    // earlier instance.
    GirlDetailActivity girl = Robolectric.buildActivity(GirlDetailActivity.class, intent).setup().get();
    Backend.idleUntil(() -> "Mia".contentEquals(girl.binding.tvName.getText()));
    assertEquals("12套作品", girl.binding.tvPicNum.getText().toString());
    assertEquals("关注", girl.binding.tvAttention.getText().toString());
    // The first click flips the label to followed at once. The second click lands inside the
    // debounce window and is dropped, so isAttention stays true instead of toggling back.
    girl.binding.tvAttention.performClick();
    assertEquals("已关注", girl.binding.tvAttention.getText().toString());
    girl.binding.tvAttention.performClick(); // within the debounce: ignored
    assertTrue(girl.isAttention);
    // No view changes when the follow request completes, so a fixed idle gives it time to reach
    // the server before the next instance reads it.
    settle();

    GirlDetailActivity again = Robolectric.buildActivity(GirlDetailActivity.class, intent).setup().get();
    // The second instance starts out followed, which shows the server stored the follow; its click
    // unfollows.
    Backend.idleUntil(() -> again.isAttention);
    again.binding.tvAttention.performClick();
    assertEquals("关注", again.binding.tvAttention.getText().toString());
    settle();
    // A third instance shows that the unfollow persisted, and its back button finishes the
    // activity.
    GirlDetailActivity third = Robolectric.buildActivity(GirlDetailActivity.class, intent).setup().get();
    Backend.idleUntil(() -> "Mia".contentEquals(third.binding.tvName.getText()));
    assertEquals("关注", third.binding.tvAttention.getText().toString());
    third.binding.ivBack.performClick();
    assertTrue(third.isFinishing());
  }

  @Test
  public void unknownModelLeavesTheDetailEmpty() {
    // Model id 9 has no record, so the detail gets no data: the name stays empty and the follow
    // button never gets a click listener.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), GirlDetailActivity.class).putExtra("modelId", 9);
    GirlDetailActivity girl = Robolectric.buildActivity(GirlDetailActivity.class, intent).setup().get();
    settle();
    assertEquals("", girl.binding.tvName.getText().toString());
    assertTrue(!girl.binding.tvAttention.hasOnClickListeners());
  }

  @Test
  public void followedBloggersLoadAndRefresh() {
    // Two followed bloggers load. showLoading then replaces the content, so waiting for child 0 to
    // become visible again shows that the refresh finished and switched the layout back, still
    // with two entries.
    VideoFollowBrushFragment fragment = host(new VideoFollowBrushFragment());
    Backend.idleUntil(() -> fragment.adapter.getItemCount() == 2);
    fragment.binding.statusLayout.showLoading();
    fragment.onRefresh(fragment.binding.refreshLayout);
    Backend.idleUntil(() -> fragment.binding.statusLayout.getChildAt(0).getVisibility() == View.VISIBLE);
    assertEquals(2, fragment.adapter.getItemCount());
  }

  @Test
  public void photoDetailsShowsTheSetAndReportsTheView() {
    // The whole photo set travels in extras (id, title and two image paths), so the title and the
    // adapter count are checked without waiting. The view report is asynchronous, so the test
    // waits until the backend's watched set holds id 77.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailsActivity.class).putExtra("id", 77).putExtra("title", "海边")
        .putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList("/img/p/1.png", "/img/p/2.png")));
    PhotoDetailsActivity activity = Robolectric.buildActivity(PhotoDetailsActivity.class, intent).setup().get();
    assertEquals("海边", activity.binding.tvTitle.getText().toString());
    assertEquals(2, activity.adapter.getItemCount());
    Backend.idleUntil(() -> FeatureRoutes.WATCHED.contains(77));
  }

  /**
   * Three feed entries written with unquoted names and single quotes, which Gson's fromJson
   * accepts: a showType 1 station with two videos, a showType 2 station with three, and an ad-only
   * entry with adId 5.
   */
  static final String STATIONS = "[{stationId:3,stationName:'国产',showType:1,videoList:[{videoId:101,videoMark:1,title:'a'},{videoId:102,videoMark:1,title:'b'}]},"
      + "{stationId:11,stationName:'热舞',showType:2,videoList:[{videoId:201,videoMark:2},{videoId:101,videoMark:1},{videoId:202,videoMark:2}]},"
      + "{adInfoBean:{adId:5,adName:'广告',adJump:'https://example.org/ad',jumpType:2}}]";

  @Test
  public void stationsOpenMoreVideosAndAds() {
    // The adapter is driven on its own in a bare RecyclerView, so the feed comes straight from
    // STATIONS with no request.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    activity.setContentView(list);
    list.setLayoutManager(new LinearLayoutManager(activity));
    AdapterInventionType adapter = new AdapterInventionType(activity);
    list.setAdapter(adapter);
    List<InventionBean> stations = new Gson().fromJson(STATIONS, new TypeToken<List<InventionBean>>() {}.getType());
    adapter.setData(stations);
    // The tap on row 0 mainly performs the measure and layout that create the holders read next.
    tap(list, 0);
    RecyclerView.ViewHolder hor = list.findViewHolderForAdapterPosition(0);
    RecyclerView.ViewHolder ver = list.findViewHolderForAdapterPosition(1);

    ((AdapterInventionType.ViewHolder) hor).hor.moreView.performClick();
    // The horizontal station's more link passes its stationName and stationId 3 to
    // ChannelMoreActivityNew.
    Intent more = started(activity, ChannelMoreActivityNew.class);
    assertEquals("国产", more.getStringExtra("title"));
    assertEquals(3, more.getIntExtra("id", 0));

    // The vertical station's inner list shows all three of its videos, yet tapping the first one
    // passes only two entities to the short-video list.
    RecyclerView shorts = ((AdapterInventionType.ViewHolder) ver).ver.recyclerView;
    assertEquals(3, shorts.getAdapter().getItemCount());
    tap(shorts, 0);
    ArrayList<?> entities = started(activity, ShortVideoListActivity.class).getParcelableArrayListExtra("PARCELABLE_ENTITY");
    assertEquals(2, entities.size());

    // The ad row opens its jump link as an ACTION_VIEW intent and also starts AdClickService with
    // adId 5 to report the click.
    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://example.org/ad", view.getDataString());
    Intent report = shadowOf(activity).getNextStartedService();
    assertEquals(AdClickService.class.getName(), report.getComponent().getClassName());
    assertEquals(5, report.getIntExtra("adId", 0));

    // The more screen is built from the intent captured above, and its page is the
    // FeatureRecommendFragmentNew in the container. Once at least four items have loaded, the
    // first row plays video 102.
    ChannelMoreActivityNew channel = Robolectric.buildActivity(ChannelMoreActivityNew.class, more).setup().get();
    assertEquals("国产", channel.binding.tvTitle.getText().toString());
    FeatureRecommendFragmentNew page = (FeatureRecommendFragmentNew) channel.getSupportFragmentManager()
        .findFragmentById(com.taijijitu.bwlpks.d1741431216410185336.R.id.container);
    Backend.idleUntil(() -> page.adapter != null && page.adapter.getItemCount() >= 4);
    tap(page.binding.recyclerView, 0);
    assertEquals(102, started(channel, VideoPlayActivity.class).getIntExtra("videoId", 0));
  }
}
