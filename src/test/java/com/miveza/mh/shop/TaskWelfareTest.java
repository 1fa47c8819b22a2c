/*
 * Checks that the task-welfare screen's card shows how many points the user still lacks and the
 * card's total, and that the VIP and take-free entries open their screens. The test sets the
 * account's points on the backend server before building the activity, waits for the task
 * fragment's card adapter to appear, and then searches the banner for the card's title. The points
 * are set back to zero at the end, even if an assertion fails.
 */
package com.miveza.mh.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miveza.mh.Backend;
import com.miveza.mh.ui.home.TakeFreeActivity;
import com.miveza.mh.ui.home.TaskFragment;
import com.miveza.mh.ui.home.TaskWelfareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TaskWelfareTest {

  @Test
  public void taskCardsShowThePointsStillMissingAndEntriesOpen() {
    BackendServer server = Backend.start();
    server.setIntegral(120);
    try {
      TaskWelfareActivity activity = Robolectric.buildActivity(TaskWelfareActivity.class).setup().get();
      TaskFragment fragment = (TaskFragment) activity.getSupportFragmentManager().findFragmentById(R.id.task_container);
      // The cards are built after the backend replies, so the test must wait for the adapter
      // before it searches the banner.
      Backend.idleUntil(() -> fragment.cardAdapter != null);
      // This runs the main-looper work that is still queued after the adapter appears, so the card
      // views are filled in before they are read.
      shadowOf(Looper.getMainLooper()).idle();
      TextView title = find(fragment.binding.taskBanner, "LV1 新手");
      assertNotNull(title);
      // The card is the third parent up from the title, so this step breaks if the card layout
      // adds or removes a level of nesting.
      View card = (View) title.getParent().getParent().getParent();
      // With 120 points set on the server and a 300-point card, the card shows 300 − 120 = 180
      // points still missing.
      assertEquals("还差180积分", ((TextView) card.findViewById(R.id.txt_integral)).getText().toString());
      assertEquals("300积分", ((TextView) card.findViewById(R.id.txt_total_integral)).getText().toString());

      fragment.binding.tvVip.performClick();
      assertEquals(VipMemberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
      fragment.binding.tvTakeFree.performClick();
      assertEquals(TakeFreeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    } finally {
      server.setIntegral(0);
    }
  }

  /**
   * Searches depth-first in child order and returns the first TextView whose text equals the given
   * string, or null if none does.
   */
  private static TextView find(View v, String text) {
    // contentEquals compares the characters of any CharSequence, so styled text still matches
    // plain text.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = find(((ViewGroup) v).getChildAt(i), text);
        if (t != null) return t;
      }
    }
    return null;
  }
}
