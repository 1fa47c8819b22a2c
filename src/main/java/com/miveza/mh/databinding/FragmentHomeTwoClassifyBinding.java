/*
 * Base type for a screen with two switch labels above a pager. The constructor passes the binding
 * component, root and field count to ViewDataBinding and keeps both text views and the pager as
 * fields.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentHomeTwoClassifyBinding extends ViewDataBinding {

  @NonNull
  public final TextView switchOneView;

  @NonNull
  public final TextView switchTwoView;

  @NonNull
  public final ViewPager viewPager;

  public FragmentHomeTwoClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView switchOneView, TextView switchTwoView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
      this.switchOneView = switchOneView;
      this.switchTwoView = switchTwoView;
      this.viewPager = viewPager;
  }
}
