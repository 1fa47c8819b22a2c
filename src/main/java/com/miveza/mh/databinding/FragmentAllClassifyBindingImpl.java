/*
 * Builds a FragmentAllClassifyBinding from an inflated root view. The public constructor has
 * ViewDataBinding.mapBindings walk the tree and fill an array by the slot numbers in viewIdMap,
 * and the private constructor casts each slot to its view type. The layout has no binding
 * variables, so mDirtyFlags is the only state: invalidateAll raises it and executeBindings clears
 * it.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentAllClassifyBindingImpl extends FragmentAllClassifyBinding {

  /**
   * Maps each layout id to its array slot. Slot 0 is kept for the root, so the ids run from 1 to
   * 17 and must match the indexes read in the private constructor.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.titleBar, 1);
    viewIdMap.put(R.id.searchBar, 2);
    viewIdMap.put(R.id.tagRecyclerView, 3);
    viewIdMap.put(R.id.tv_all_sort, 4);
    viewIdMap.put(R.id.tv_sort_new, 5);
    viewIdMap.put(R.id.tv_sort_play_time, 6);
    viewIdMap.put(R.id.tv_sort_collect, 7);
    viewIdMap.put(R.id.tv_all_video_type, 8);
    viewIdMap.put(R.id.tv_vip, 9);
    viewIdMap.put(R.id.tv_gold, 10);
    viewIdMap.put(R.id.tv_free, 11);
    viewIdMap.put(R.id.tv_all_video, 12);
    viewIdMap.put(R.id.tv_long_video, 13);
    viewIdMap.put(R.id.tv_short_video, 14);
    viewIdMap.put(R.id.statusLayout, 15);
    viewIdMap.put(R.id.refreshLayout, 16);
    viewIdMap.put(R.id.recyclerView, 17);
  }
  /**
   * Starts with every bit set, but invalidateAll in the constructor leaves it at 1, so
   * hasPendingBindings reports true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentAllClassifyBindingImpl(DataBindingComponent component, View root) {
    // 18 is the array size: 17 mapped views plus the root in slot 0.
    this(component, root, mapBindings(component, root, 18, null, viewIdMap));
  }

  private FragmentAllClassifyBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (androidx.appcompat.widget.Toolbar) b[1], (android.widget.LinearLayout) b[2], (androidx.recyclerview.widget.RecyclerView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8], (android.widget.TextView) b[9], (android.widget.TextView) b[10], (android.widget.TextView) b[11], (android.widget.TextView) b[12], (android.widget.TextView) b[13], (android.widget.TextView) b[14], (com.androidx.lv.base.view.StatusControlLayout) b[15], (com.scwang.smartrefresh.layout.SmartRefreshLayout) b[16], (com.androidx.lv.base.view.AutoLoadRecyclerView) b[17]);
    ((View) b[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

  @Override
  public boolean setVariable(int variableId, Object variable) { return true; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  public void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
