/*
 * Gives the comic detail screen its recommendation list and toggle view. It also holds the two
 * inputs the concrete binding renders: mMangaInfo for the introduction text and mExpanded for how
 * much of it shows. Both should change through their setters, which schedule the redraw; assigning
 * the fields directly does not.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miveza.mh.bean.manga.MangaInfoBean;

/** Binding of fragment_managa_detail_child: the comic's introduction, its toggle and recommendations. */
public abstract class FragmentManagaDetailChildBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TextView toggleView;

  /**
   * May be null, in which case the binding shows no introduction text.
   */
  public MangaInfoBean mMangaInfo;

  /** True shows the whole introduction, false its first lines. */
  public boolean mExpanded;

  public FragmentManagaDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView toggleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toggleView = toggleView;
  }

  public abstract void setMangaInfo(MangaInfoBean mangaInfo);

  public abstract void setExpanded(boolean expanded);
}
