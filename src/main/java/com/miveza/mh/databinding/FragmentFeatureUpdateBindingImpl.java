/*
 * Builds a FragmentFeatureUpdateBinding from an inflated root. mapBindings walks the tree and
 * fills an eight-slot array by the slot numbers in viewIdMap, and the private constructor casts
 * slots 1 to 7 into the view parameters. Since nothing is bound, mDirtyFlags alone records whether
 * a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentFeatureUpdateBindingImpl extends FragmentFeatureUpdateBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.appBar, 1);
    viewIdMap.put(R.id.bannerView, 2);
    viewIdMap.put(R.id.tvToday, 3);
    viewIdMap.put(R.id.recyclerDay, 4);
    viewIdMap.put(R.id.statusLayout, 5);
    viewIdMap.put(R.id.refresh, 6);
    viewIdMap.put(R.id.recycler, 7);
  }
  public long mDirtyFlags = -1L;

  public FragmentFeatureUpdateBindingImpl(DataBindingComponent component, View root) {
    // The size, 8, must exceed the largest slot in viewIdMap, which is 7, because slot 0 holds the
    // root.
    this(component, root, mapBindings(component, root, 8, null, viewIdMap));
  }

  private FragmentFeatureUpdateBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (com.google.android.material.appbar.AppBarLayout) b[1], (com.youth.banner.Banner) b[2], (android.widget.TextView) b[3], (androidx.recyclerview.widget.RecyclerView) b[4], (com.androidx.lv.base.view.StatusControlLayout) b[5], (com.scwang.smartrefresh.layout.SmartRefreshLayout) b[6], (com.androidx.lv.base.view.AutoLoadRecyclerView) b[7]);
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
    // Clearing under the lock keeps this write in step with hasPendingBindings, which reads under
    // the same lock.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
