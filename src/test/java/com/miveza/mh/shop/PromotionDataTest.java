/*
 * A Robolectric test that the promotion data screen shows the backend's invite code next to the
 * guest's invite count and income, both zero.
 */
package com.miveza.mh.shop;

import static org.junit.Assert.assertEquals;

import com.miveza.mh.Backend;
import com.miveza.mh.ui.home.PromotionDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionDataTest {

  @Test
  public void showsTheUsersPromotionFigures() {
    Backend.start();
    PromotionDataActivity activity = Robolectric.buildActivity(PromotionDataActivity.class).setup().get();
    // The test waits for the invite code and then checks the two counters; the code is the
    // backend's fixed value.
    Backend.idleUntil(() -> "K7Q2M9".contentEquals(activity.binding.tvInviteCode.getText()));
    assertEquals("0", activity.binding.tvInviteNum.getText().toString());
    // Income is shown as a decimal, so zero reads 0.0, while the invite count reads 0.
    assertEquals("0.0", activity.binding.tvIncome.getText().toString());
  }
}
