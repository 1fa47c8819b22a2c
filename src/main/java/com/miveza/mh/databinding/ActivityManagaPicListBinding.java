/*
 * Keeps eight views as final fields, set once when a subclass calls the constructor after the
 * binding component, root and local field count go to ViewDataBinding.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_managa_pic_list: the reader's pages, its top bar and its bottom bar. */
public abstract class ActivityManagaPicListBinding extends ViewDataBinding {

  public final TextView backView;

  public final LinearLayout bottomBar;

  public final TextView menuView;

  public final TextView nextView;

  public final TextView previousView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final LinearLayout topBar;

  /**
   * Parameters run in alphabetical order of field names, not view-tree order; the subclass's super
   * call must match it, and since five of them are TextViews a swapped pair still compiles.
   */
  public ActivityManagaPicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backView, LinearLayout bottomBar, TextView menuView, TextView nextView,
      TextView previousView, RecyclerView recyclerView, TextView titleText, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.bottomBar = bottomBar;
    this.menuView = menuView;
    this.nextView = nextView;
    this.previousView = previousView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.topBar = topBar;
  }
}
