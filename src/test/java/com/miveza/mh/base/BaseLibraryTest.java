/*
 * Exercises the shared base library: LazyFragment's deferred initViews, VideoPageAdapter's click
 * routing, LvHttpCallback's parsing and failure reporting, and the one-second fast-click guard.
 * CountingFragment is the probe for the fragment tests: it inflates fragment_games_tab and counts
 * how often initViews runs. The HTTP test starts the backend and then provokes one connection
 * failure and one missing path. The debounce test calls isFastClick on a detached fragment, with a
 * real sleep between calls.
 */
package com.miveza.mh.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.mh.Backend;
import com.miveza.mh.databinding.FragmentGamesTabBinding;
import com.miveza.mh.ui.home.adapter.VideoPageAdapter;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

  /**
   * Counts initViews calls so the tests can tell whether initialisation ran and how many times.
   */
  public static class CountingFragment extends LazyFragment<FragmentGamesTabBinding> {
    int inits;

    @Override
    public int getLayoutId() {
      return R.layout.fragment_games_tab;
    }

    @Override
    public void initViews() {
      // Asserting tabLayout here shows that the binding is already inflated whenever initViews
      // runs.
      inits++;
      assertNotNull(binding.tabLayout);
    }
  }

  /** A page kept off screen (hint false) initialises only when it becomes visible, and once. */
  @Test
  public void lazyFragmentInitialisesOnFirstVisibility() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    CountingFragment fragment = new CountingFragment();
    // The hint is cleared before the fragment is added, so it is attached as an off-screen page.
    fragment.setUserVisibleHint(false);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // The binding exists after commitNow while inits is still 0, so inflating the view and running
    // initViews are separate steps.
    assertNotNull(fragment.binding);
    assertEquals(0, fragment.inits);
    fragment.setUserVisibleHint(true);
    assertEquals(1, fragment.inits);
    // Hiding and showing again must not run initViews a second time; the count stays at 1.
    fragment.setUserVisibleHint(false);
    fragment.setUserVisibleHint(true);
    assertEquals(1, fragment.inits);
  }

  /** A tap on an item reaches the listener with its position. */
  @Test
  public void itemClickReachesListener() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    VideoPageAdapter adapter = new VideoPageAdapter();
    AtomicReference<Integer> clicked = new AtomicReference<>();
    adapter.itemClickListener = (view, position) -> clicked.set(position);
    RecyclerView recycler = new RecyclerView(activity);
    recycler.setLayoutManager(new LinearLayoutManager(activity));
    recycler.setAdapter(adapter);
    activity.setContentView(recycler);
    // Data is set after the adapter is attached, giving positions 0, 1 and 2 for the items 1, 2
    // and 3.
    adapter.setData(Arrays.asList(1, 2, 3));
    // Measuring and laying out by hand makes RecyclerView create its rows in the test; without it
    // getChildAt(2) would be null.
    recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    recycler.layout(0, 0, 480, 800);
    // The list is unscrolled, so child index 2 is adapter position 2, and the listener must
    // receive 2.
    recycler.getChildAt(2).performClick();
    assertEquals(Integer.valueOf(2), clicked.get());
  }

  /** A 200 reply arrives parsed to the callback's type; failures arrive as error code and message. */
  @Test
  public void callbackParsesRepliesAndReportsFailures() throws Exception {
    Backend.start();
    AtomicReference<BaseRes<UserInfo>> reply = new AtomicReference<>();
    HttpUtils.Holder.INSTANCE.get(ApiHost.instance.getUserInfoUrl(), new LvHttpCallback<BaseRes<UserInfo>>("t") {
      @Override
      public void onLvSuccess(BaseRes<UserInfo> res) {
        reply.set(res);
      }
    });
    Backend.idleUntil(() -> reply.get() != null);
    assertEquals(200, reply.get().getCode());
    // The guest reply carries user id 10001, showing the data was parsed into UserInfo and not
    // left as a raw map.
    assertEquals(10001, reply.get().getData().getUserId());

    int closedPort;
    // Binding port 0 gets a free port, which is closed when the try block ends, so a request to it
    // fails to connect.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    // Two failures are tried: no server listening, and a path that the running backend does not
    // serve.
    for (String url : new String[] {"http://127.0.0.1:" + closedPort + "/x", ApiHost.instance.getBaseUrl() + "/api/none"}) {
      AtomicReference<BaseRes<Object>> failed = new AtomicReference<>();
      HttpUtils.Holder.INSTANCE.get(url, new LvHttpCallback<BaseRes<Object>>() {
        @Override
        public void onLvSuccess(BaseRes<Object> res) {
          failed.set(res);
        }
      });
      Backend.idleUntil(() -> failed.get() != null);
      // Either failure may arrive as -1 or as 404; the test does not tie a code to a URL, only
      // that one of the two is reported with a message.
      assertTrue(failed.get().getCode() == -1 || failed.get().getCode() == 404);
      assertFalse(failed.get().getMsg().isEmpty());
    }
  }

  /** A second tap within 1000 ms is ignored; after that window it counts again. */
  @Test
  public void clicksWithinASecondAreIgnored() throws InterruptedException {
    // The first call records the time and answers false; a second call within the window answers
    // true.
    CountingFragment fragment = new CountingFragment();
    assertFalse(fragment.isFastClick());
    assertTrue(fragment.isFastClick());
    // 1001 ms is just past the 1000 ms window, so the next call counts as a new click.
    Thread.sleep(1001);
    assertFalse(fragment.isFastClick());
  }
}
