/*
 * Base type for a home screen's binding with a search bar, toolbar, tabs and pager. The
 * constructor passes the binding component, root and field count to ViewDataBinding and keeps the
 * search layout, tab layout, toolbar and pager as public final fields.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeTwoBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentHomeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchLayout, LinearLayout topLayout, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
      this.searchLayout = searchLayout;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
  }
}
