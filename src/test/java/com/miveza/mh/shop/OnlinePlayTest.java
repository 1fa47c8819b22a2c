/*
 * A Robolectric test for the online play card stack: the backend's three cards load, a tap on the
 * top card removes it so the next card moves to position 0, and back finishes the screen.
 */
package com.miveza.mh.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.Backend;
import com.miveza.mh.ui.home.OnlinePlayActivity;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlinePlayTest {

  @Test
  public void cardsShowAndATappedCardLeavesTheStack() {
    Backend.start();
    OnlinePlayActivity activity = Robolectric.buildActivity(OnlinePlayActivity.class).setup().get();
    // The test waits for contentLayout to become visible, which shows that the cards have loaded.
    Backend.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE);
    RecyclerView cards = activity.binding.recyclerView;
    // measure(0, 0) passes UNSPECIFIED specs on both axes; the layout that follows gives the list
    // 1080 by 4000 px, so card holders exist.
    cards.measure(0, 0);
    cards.layout(0, 0, 1080, 4000);
    assertEquals(3, activity.adapter.getItemCount());
    assertTrue(((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_card_name))
        .getText().toString().startsWith("露露"));
    cards.findViewHolderForAdapterPosition(0).itemView.performClick();
    // Advances the main looper one second of virtual time, so work scheduled after the tap has run
    // before the count is checked.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    // 3 − 1 leaves 2 cards, and 安安, formerly second, now heads the stack.
    assertEquals(2, activity.adapter.getItemCount());
    assertEquals("安安", activity.adapter.getItem(0).getNickName());
    activity.binding.tvBack.performClick();
    assertTrue(activity.isFinishing());
  }
}
