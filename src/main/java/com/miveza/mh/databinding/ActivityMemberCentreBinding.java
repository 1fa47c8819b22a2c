/*
 * Holds five views as final fields, set once when a subclass passes them to the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_member_centre: its views, named as VipMemberActivity reads them. */
public abstract class ActivityMemberCentreBinding extends ViewDataBinding {
  public final android.widget.TextView buyHistoryView;
  public final android.widget.ImageView closeView;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.appcompat.widget.Toolbar titleBar;
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Order is buyHistoryView, closeView, tabLayout, titleBar, viewPager, alphabetical by field
   * name; the subclass maps its array slots to this order, not to its own id numbering.
   */
  public ActivityMemberCentreBinding(Object component, View root, int localFieldCount, android.widget.TextView buyHistoryView,
      android.widget.ImageView closeView, com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar titleBar, androidx.viewpager.widget.ViewPager viewPager) {
    // ViewDataBinding gets the component, root and field count before any view field is assigned,
    // as Java requires the base call first.
    super(component, root, localFieldCount);
    this.buyHistoryView = buyHistoryView;
    this.closeView = closeView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
