/*
 * Holds thirteen views as final fields, filled once when a subclass calls the constructor after
 * the binding component, root and local field count go to ViewDataBinding. Their types range from
 * ImageView and TextView to CheckBox, RelativeLayout, Toolbar and ViewPager, so the subclass must
 * cast each slot to the exact type listed.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_my_community: its views, named as the screens read them. */
public abstract class ActivityMyCommunityBinding extends ViewDataBinding {
  public final android.widget.ImageView backView;
  public final android.widget.LinearLayout bottomView;
  public final android.widget.ImageView deleteView;
  public final android.widget.TextView editView;
  public final android.widget.TextView goldView;
  public final android.widget.RelativeLayout incomeView;
  public final android.widget.TextView rightView;
  public final android.widget.CheckBox selectView;
  /**
   * Three separate fields, not an array, so code that treats the tabs alike must name each one.
   */
  public final android.widget.TextView tabTxtView01;
  public final android.widget.TextView tabTxtView02;
  public final android.widget.TextView tabTxtView03;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The thirteen view parameters follow alphabetical field order; tabTxtView01 to 03 are adjacent
   * TextViews, so a misordered call compiles and wires the wrong tab.
   */
  public ActivityMyCommunityBinding(Object component, View root, int localFieldCount, android.widget.ImageView backView, android.widget.LinearLayout bottomView, android.widget.ImageView deleteView, android.widget.TextView editView, android.widget.TextView goldView, android.widget.RelativeLayout incomeView, android.widget.TextView rightView, android.widget.CheckBox selectView, android.widget.TextView tabTxtView01, android.widget.TextView tabTxtView02, android.widget.TextView tabTxtView03, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager.widget.ViewPager viewPager) {
    super(component, root, localFieldCount);
    this.backView = backView;
    this.bottomView = bottomView;
    this.deleteView = deleteView;
    this.editView = editView;
    this.goldView = goldView;
    this.incomeView = incomeView;
    this.rightView = rightView;
    this.selectView = selectView;
    this.tabTxtView01 = tabTxtView01;
    this.tabTxtView02 = tabTxtView02;
    this.tabTxtView03 = tabTxtView03;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
