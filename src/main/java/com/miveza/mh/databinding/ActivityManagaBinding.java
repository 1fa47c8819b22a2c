/*
 * Holds typed references to a screen's back label, tab layout, toolbar and view pager. A subclass
 * locates these views and passes them in, and they are stored in final fields.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityManagaBinding extends ViewDataBinding {

  public final TextView backView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * Parameter order differs from field order: callers must pass tabLayout first and viewPager
   * last.
   */
  public ActivityManagaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, TextView backView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.backView = backView;
    this.viewPager = viewPager;
  }
}
