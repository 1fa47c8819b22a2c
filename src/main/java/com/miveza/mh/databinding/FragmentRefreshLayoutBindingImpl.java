/*
 * Finds the status layout, refresh layout and list through viewIdMap, then hands them to the
 * parent in reverse slot order, list first. The dirty flags carry no data: invalidateAll marks a
 * pass pending, executeBindings clears it and hasPendingBindings reads it, all synchronized on
 * this binding.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentRefreshLayoutBindingImpl extends FragmentRefreshLayoutBinding {

  /**
   * The ids here are refresh and recycler, not refreshLayout and recyclerView, so the layout must
   * use these exact ids for the slots to be filled.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.statusLayout, 1);
    viewIdMap.put(R.id.refresh, 2);
    viewIdMap.put(R.id.recycler, 3);
  }
  /**
   * Starts at -1 so a pass counts as pending from construction until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentRefreshLayoutBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, viewIdMap));
  }

  private FragmentRefreshLayoutBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // b[3] goes first because the parent takes the list first; slot numbers come from viewIdMap,
    // not from argument order.
    super(component, root, 0, (com.androidx.lv.base.view.AutoLoadRecyclerView) b[3], (com.scwang.smartrefresh.layout.SmartRefreshLayout) b[2], (com.androidx.lv.base.view.StatusControlLayout) b[1]);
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
