/*
 * Adds one tab per TABS entry and swaps fragments in one container when a tab is selected. show
 * hides every fragment created so far. It then adds the chosen fragment on its first selection, or
 * shows the kept instance after that, so each tab reuses one fragment.
 */
package com.miveza.mh;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The launcher: a tab bar over the app's top-level fragments, each created when first chosen. */
public class MainActivity extends AppCompatActivity {

  /** Tab title to the top-level fragment it shows. */
  static final Map<String, Supplier<Fragment>> TABS = new LinkedHashMap<>();

  static {
    // Insertion order here is the tab order, since TABS is a LinkedHashMap and onCreate walks its
    // keys.
    TABS.put("首页", com.miveza.mh.ui.feature.HomeTwoFragment::new);
    TABS.put("精选", com.miveza.mh.ui.feature.FeatureFragment::new);
    TABS.put("最新", com.miveza.mh.ui.feature.HomeNewFragment::new);
    TABS.put("推荐", com.miveza.mh.ui.feature.HomeTiktokFragment::new);
    TABS.put("关注", com.miveza.mh.ui.feature.VideoFollowBrushFragment::new);
    TABS.put("分类", com.miveza.mh.ui.feature.AllClassifyFragment::new);
    TABS.put("专题", com.miveza.mh.ui.feature.FeatureTopicFragment::new);
    TABS.put("写真", com.miveza.mh.ui.feature.PhotoFragment::new);
    TABS.put("禁区", com.miveza.mh.ui.community.fragment.ForbidAreaFragment::new);
    TABS.put("福利", com.miveza.mh.ui.community.fragment.WelfareFragment::new);
    TABS.put("圈子", com.miveza.mh.ui.community.fragment.CircleFragment::new);
    TABS.put("游戏", com.miveza.mh.ui.game.GamesTabFragment::new);
    TABS.put("商城", com.miveza.mh.ui.home.ShopFragment::new);
    TABS.put("我的", com.miveza.mh.ui.mine.MineNewFragment::new);
  }

  /**
   * Fragments created so far, by tab title; a title is absent until its tab is first chosen.
   */
  private final Map<String, Fragment> fragments = new LinkedHashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    TabLayout tabs = findViewById(R.id.main_tabs);
    // The listener is added before the tabs because TabLayout selects the first tab added to an
    // empty bar. That selection must reach show for the first fragment to appear.
    tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // The text is one of TABS' keys, so both lookups in show find it.
        show(String.valueOf(tab.getText()));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
    for (String title : TABS.keySet()) {
      tabs.addTab(tabs.newTab().setText(title));
    }
  }

  /** Shows the tab's fragment, adding it the first time; the others stay attached but hidden. */
  private void show(String title) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    for (Fragment other : fragments.values()) {
      transaction.hide(other);
    }
    Fragment fragment = fragments.get(title);
    if (fragment == null) {
      fragment = TABS.get(title).get();
      fragments.put(title, fragment);
      // The hides and the add or show go into one transaction, so the whole switch is applied
      // together when it commits.
      transaction.add(R.id.main_container, fragment);
    } else {
      transaction.show(fragment);
    }
    transaction.commit();
  }
}
