package com.miveza.mh;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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
  }

  private final Map<String, Fragment> fragments = new LinkedHashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    TabLayout tabs = findViewById(R.id.main_tabs);
    tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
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

  private void show(String title) {
    Fragment fragment = fragments.get(title);
    if (fragment == null) {
      fragment = TABS.get(title).get();
      fragments.put(title, fragment);
    }
    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
  }
}
