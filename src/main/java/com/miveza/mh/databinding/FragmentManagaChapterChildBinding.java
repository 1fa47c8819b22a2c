/*
 * Holds the chapter screen's menu and order text views, tab strip and pager, plus the mAscending
 * flag that decides the order label. Screens change the flag through setAscending, which the
 * concrete binding implements to refresh orderView. Writing mAscending directly updates no view
 * until some other rebind runs.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_managa_chapter_child: chapter-group tabs, the chapter menu, the order switch and the pages. */
public abstract class FragmentManagaChapterChildBinding extends ViewDataBinding {

  public final TextView menuView;

  public final TextView orderView;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /** The chapter order shown by orderView: true for ascending. */
  public boolean mAscending = true;

  public FragmentManagaChapterChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuView, TextView orderView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuView = menuView;
    this.orderView = orderView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the flag and schedule a rebind, so the label changes on the next binding
   * pass, not during this call.
   */
  public abstract void setAscending(boolean ascending);
}
