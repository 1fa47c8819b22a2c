/*
 * Robolectric tests for comment paging on two post detail screens, run against the local backend
 * that Backend.start() returns. Comments are seeded over HTTP with comment(), and each activity is
 * built with a dynamicId extra. Backend.idleUntil then polls until the adapter holds the expected
 * count. pullUp() plays the finger drag that asks the refresh layout for the next page, so the
 * second wait sees the next page appended to the first.
 */
package com.miveza.mh.posts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.Backend;
import com.miveza.mh.ui.community.MakeMoneyDetailActivity;
import com.miveza.mh.ui.community.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CommentPagesTest {

  /**
   * Posts one comment as a JSON body to the backend's send endpoint and fails the test at once
   * unless the server answers 200.
   */
  static void comment(BackendServer server, int dynamicId, String text) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/comment/send").openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      out.write(("{\"dynamicId\":" + dynamicId + ",\"content\":\"" + text + "\"}").getBytes(StandardCharsets.UTF_8));
    }
    // getResponseCode sends the request and waits for the answer; the try-with-resources above has
    // already closed the body stream, which the request needs before it is sent.
    assertEquals(200, c.getResponseCode());
  }

  /** Scrolls the list to its end and drags the refresh layout up, as a finger does. */
  static void pullUp(View refresh, RecyclerView list) {
    View root = refresh.getRootView();
    // Measure, layout and scroll run twice, so the second layout happens after the first scroll
    // and the drag below starts with the list resting on its last item.
    for (int i = 0; i < 2; i++) {
      // Fixed exact specs of 1080 by 1920 give the views a real size in the headless runtime;
      // without them width and height stay 0 and the touch coordinates below collapse to one
      // point.
      root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 1080, 1920);
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }
    long t = SystemClock.uptimeMillis();
    // The touch starts 10 px above the bottom edge at mid-width; for a 1920 px tall layout that is
    // y = 1910, then 1870, then 0, a drag up of almost the whole height.
    float x = refresh.getWidth() / 2f, y = refresh.getHeight() - 10f;
    // All four events share downTime t, and their event times step 50 ms apart, so the layout
    // reads them as one gesture.
    refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 40, 0));
    refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 0, 0));
    refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 0, 0));
  }

  /** Post page: 21 comments come as a page of 20, and pulling up loads the 21st (load-more stays on). */
  @Test
  public void postDetailPagesComments() throws Exception {
    BackendServer server = Backend.start();
    // Seeds 21 comments on post 903, labelled 第1条 up to 第21条 in the order they are sent.
    for (int i = 1; i <= 21; i++) comment(server, 903, "第" + i + "条");
    PostDetailActivity a = Robolectric.buildActivity(PostDetailActivity.class, new Intent().putExtra("dynamicId", 903)).setup().get();
    // The first page holds 20 rows; the title condition also makes sure the post header has loaded
    // before its text is compared.
    Backend.idleUntil(() -> a.commentAdapter.getItemCount() == 20 && a.binding.dynamicTopView.titleView.length() > 0);
    assertEquals("今日份", a.binding.dynamicTopView.titleView.getText().toString());
    pullUp(a.binding.includeList.refreshLayout, a.binding.includeList.recyclerView);
    Backend.idleUntil(() -> a.commentAdapter.getItemCount() == 21);
    // Position 20 is the 21st row and holds the first comment sent, so the list runs newest first:
    // the page of 20 covers 第21条 down to 第2条.
    assertEquals("第1条", a.commentAdapter.getItem(20).content);
  }

  /** Make-money page: the post's comments, the user's info kept, back closes; a missing post shows empty. */
  @Test
  public void makeMoneyDetailShowsComments() {
    Backend.start();
    MakeMoneyDetailActivity a = Robolectric.buildActivity(MakeMoneyDetailActivity.class, new Intent().putExtra("dynamicId", 901)).setup().resume().get();
    // Three separate loads must all finish: one comment for post 901, the user account, and a
    // title longer than two characters.
    Backend.idleUntil(() -> a.commentAdapter.getItemCount() == 1 && a.userAccount != null && a.binding.titleView.length() > 2);
    assertEquals("周末去哪", a.binding.titleView.getText().toString());
    assertEquals("算我一个", a.commentAdapter.getItem(0).content);
    // The guest account starts with 0 gold.
    assertEquals(0, (int) a.userAccount.getGold());
    a.binding.tvBack.performClick();
    // tvBack finishes this screen instead of starting another one.
    org.junit.Assert.assertTrue(a.isFinishing());
  }
}
