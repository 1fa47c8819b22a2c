/*
 * Base type for a tab screen's binding, whose subclass supplies the app bar, banner, coordinator,
 * tab layout and pager. The constructor passes the binding component, root and field count to
 * ViewDataBinding and keeps the banner, tab layout and pager as public final fields.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class FragmentGamesTabBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentGamesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar, Banner banner,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
      this.banner = banner;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
  }
}
