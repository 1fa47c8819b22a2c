/*
 * A Robolectric test for the take-free gift list. With the backend's points set to 100, the screen
 * shows the points and seven gifts and marks each as claimable or short of points, and back
 * finishes the screen. The finally block resets points to 0, so other tests start from the
 * default.
 */
package com.miveza.mh.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.Backend;
import com.miveza.mh.ui.home.TakeFreeActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TakeFreeTest {

  @Test
  public void showsPointsAndOpensGiftsThePointsReach() {
    BackendServer server = Backend.start();
    server.setIntegral(100);
    try {
      TakeFreeActivity activity = Robolectric.buildActivity(TakeFreeActivity.class).setup().get();
      // Waits for both the seven gifts and the points label, since they arrive from separate data.
      Backend.idleUntil(() -> activity.adapter.getItemCount() == 7
          && "100".contentEquals(activity.binding.tvIntegral.getText()));
      RecyclerView list = activity.binding.recyclerView;
      list.measure(0, 0);
      list.layout(0, 0, 1080, 4000);
      // Row 0 is the first gift, a one-day membership.
      assertEquals("一天会员", text(list, 0, R.id.tv_gift_title));
      // At 100 points, row 1 is shown as claimable and row 2 as short of points.
      assertEquals("可领取", text(list, 1, R.id.tv_gift_exchange));
      assertEquals("积分不足", text(list, 2, R.id.tv_gift_exchange));
      activity.binding.tvBack.performClick();
      assertTrue(activity.isFinishing());
    } finally {
      server.setIntegral(0);
    }
  }

  /**
   * Reads a TextView's text inside a row that is already laid out; a row without a holder makes
   * the lookup throw.
   */
  private static String text(RecyclerView list, int position, int id) {
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
  }
}
