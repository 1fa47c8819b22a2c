/*
 * Holds fixed references to the eight views of fragment_feature, among them a TabLayout and a
 * ViewPager that the screen reads directly. The constructor sets up ViewDataBinding with the
 * component, root and observed-field count, then stores each view in a final field that never
 * changes afterwards.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_feature: its views, named as the screens read them. */
public abstract class FragmentFeatureBinding extends ViewDataBinding {
  public final android.widget.LinearLayout searchView;
  public final android.widget.ImageView aiImage;
  public final android.widget.TextView taskView;
  public final android.widget.LinearLayout noticeLayout;
  public final android.widget.TextView noticeText;
  public final android.widget.ImageView closeImage;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The field names differ from the layout ids, for example searchView is ll_search and closeImage
   * is iv_close in FragmentFeatureBindingImpl, so the pairing rests only on parameter order.
   */
  public FragmentFeatureBinding(Object component, View root, int localFieldCount, android.widget.LinearLayout searchView, android.widget.ImageView aiImage, android.widget.TextView taskView, android.widget.LinearLayout noticeLayout, android.widget.TextView noticeText, android.widget.ImageView closeImage, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(component, root, localFieldCount);
    this.searchView = searchView;
    this.aiImage = aiImage;
    this.taskView = taskView;
    this.noticeLayout = noticeLayout;
    this.noticeText = noticeText;
    this.closeImage = closeImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
