/*
 * Launches the app through its launcher intent against the test server, checks the tab bar and the
 * home content, then selects the games tab by title and waits for that page to fill its own tabs.
 */
package com.miveza.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

  /** The manifest's launcher shows its first tab filled from the backend; a tab by title shows its page. */
  @Test
  public void launcherShowsFirstTabFromBackendAndSwitchesByTitle() {
    // Must come first, because the base URL and start-up data have to be in place before the
    // activity sends any request.
    Backend.start();
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    TabLayout tabs = activity.findViewById(R.id.main_tabs);
    assertEquals(MainActivity.TABS.size(), tabs.getTabCount());
    assertEquals("首页", String.valueOf(tabs.getTabAt(0).getText()));
    ViewGroup container = activity.findViewById(R.id.main_container);
    // Home content arrives asynchronously, so the test waits until a text view in the container
    // contains the expected string.
    Backend.idleUntil(() -> hasText(container, "搞笑"));

    for (int i = 0; i < tabs.getTabCount(); i++) {
      // Finds the tab by title rather than by index, so reordering TABS does not break the test.
      if ("游戏".contentEquals(tabs.getTabAt(i).getText())) {
        tabs.getTabAt(i).select();
      }
    }
    // Runs any fragment transaction the tab switch queued, so findFragmentById returns the page
    // now shown.
    activity.getSupportFragmentManager().executePendingTransactions();
    Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    assertTrue(shown instanceof com.miveza.mh.ui.game.GamesTabFragment && !shown.isHidden());
    com.miveza.mh.ui.game.GamesTabFragment games = (com.miveza.mh.ui.game.GamesTabFragment) shown;
    // The games page fills its tab layout from a later reply; the wait fails after 10 s if that
    // never happens.
    Backend.idleUntil(() -> games.binding.tabLayout.getTabCount() > 0);
  }

  /**
   * Searches the view tree depth-first for a TextView whose text contains the given string.
   */
  private static boolean hasText(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (hasText(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
