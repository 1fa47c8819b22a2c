/*
 * Holds typed references to the home-rank screen's views: a back label, three switch tabs each
 * built from a layout, a label and an underline view, a toolbar and a view pager. A subclass
 * locates the views and passes them to the constructor. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores the views in final
 * fields.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityHomeRankBinding extends ViewDataBinding {

  public final TextView backView;

  public final LinearLayout switchOneLayout;

  public final TextView switchOneText;

  public final LinearLayout switchThreeLayout;

  public final TextView switchThreeText;

  public final LinearLayout switchTwoLayout;

  public final TextView switchTwoText;

  public final View tabLineOne;

  public final View tabLineThree;

  public final View tabLineTwo;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * Views arrive by position and several parameters share a type, so a caller that swaps two
   * LinearLayout or TextView arguments wires the wrong view without any error.
   */
  public ActivityHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout switchOneLayout, LinearLayout switchThreeLayout, LinearLayout switchTwoLayout,
      View tabLineOne, View tabLineThree, View tabLineTwo, Toolbar toolbar, TextView backView,
      TextView switchOneText, TextView switchThreeText, TextView switchTwoText, TextView titleView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.switchOneLayout = switchOneLayout;
    this.switchOneText = switchOneText;
    this.switchThreeLayout = switchThreeLayout;
    this.switchThreeText = switchThreeText;
    this.switchTwoLayout = switchTwoLayout;
    this.switchTwoText = switchTwoText;
    this.tabLineOne = tabLineOne;
    this.tabLineThree = tabLineThree;
    this.tabLineTwo = tabLineTwo;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
