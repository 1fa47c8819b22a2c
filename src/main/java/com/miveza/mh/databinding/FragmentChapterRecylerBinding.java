/*
 * Holds the one RecyclerView of fragment_chapter_recyler; a subclass passes it in, and it is
 * stored after ViewDataBinding is set up with the component, root and observed-field count.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_chapter_recyler: one grid of chapter chips. */
public abstract class FragmentChapterRecylerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public FragmentChapterRecylerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
