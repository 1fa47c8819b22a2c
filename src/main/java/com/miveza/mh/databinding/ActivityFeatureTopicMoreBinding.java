/*
 * Holds the toolbar, back button, title, two tab labels and the ViewPager of the feature topic
 * layout as final fields set once by a subclass.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_feature_topic_more: its views, named as the screens read them. */
public abstract class ActivityFeatureTopicMoreBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.Toolbar toolBar;
  public final android.widget.ImageView backButton;
  public final android.widget.TextView titleView;
  public final android.widget.TextView tabOne;
  public final android.widget.TextView tabTwo;
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * A subclass passes the six views in this exact order; tabOne and tabTwo are filled from views
   * whose layout ids differ from these field names.
   */
  public ActivityFeatureTopicMoreBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.Toolbar toolBar, android.widget.ImageView backButton, android.widget.TextView titleView, android.widget.TextView tabOne, android.widget.TextView tabTwo, androidx.viewpager.widget.ViewPager viewPager) {
    super(component, root, localFieldCount);
    this.toolBar = toolBar;
    this.backButton = backButton;
    this.titleView = titleView;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.viewPager = viewPager;
  }
}
