/*
 * Keeps the search screen's views as final fields, set once from the subclass constructor: back
 * and search buttons, the query box, two TagFlowLayout tag clouds and a result list. It holds no
 * data variables.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

/** Binding of layout activity_search_other: its views, named as the search screen reads them. */
public abstract class ActivitySearchOtherBinding extends ViewDataBinding {
  public final TextView backView;
  public final EditText searchEditText;
  public final TextView searchView;
  public final TagFlowLayout historyFlowLayout;
  public final TagFlowLayout hotFlowLayout;
  public final RecyclerView recyclerView;

  /**
   * Parameter order matches the slot order the subclass uses, slots 1 to 6.
   */
  public ActivitySearchOtherBinding(Object component, View root, int localFieldCount, TextView backView,
      EditText searchEditText, TextView searchView, TagFlowLayout historyFlowLayout, TagFlowLayout hotFlowLayout,
      RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.backView = backView;
    this.searchEditText = searchEditText;
    this.searchView = searchView;
    this.historyFlowLayout = historyFlowLayout;
    this.hotFlowLayout = hotFlowLayout;
    this.recyclerView = recyclerView;
  }
}
