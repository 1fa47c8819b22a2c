/*
 * Builds a FragmentFeatureChannelBinding from an inflated root. mapBindings fills a seven-slot
 * array from viewIdMap, and the private constructor casts slots 1 to 6 into the view parameters.
 * The only state is mDirtyFlags: the constructor's invalidateAll sets it to 1 and schedules a
 * rebind, and executeBindings clears it because there are no expressions to evaluate.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentFeatureChannelBindingImpl extends FragmentFeatureChannelBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_manga, 1);
    viewIdMap.put(R.id.tv_photo, 2);
    viewIdMap.put(R.id.tv_rank, 3);
    viewIdMap.put(R.id.statusLayout, 4);
    viewIdMap.put(R.id.refreshLayout, 5);
    viewIdMap.put(R.id.recyclerView, 6);
  }
  /**
   * Traced through construction, it is -1 at field initialization, 1 after the constructor's
   * invalidateAll and 0 once executeBindings runs; hasPendingBindings is true for the first two.
   */
  public long mDirtyFlags = -1L;

  public FragmentFeatureChannelBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 7, null, viewIdMap));
  }

  private FragmentFeatureChannelBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.TextView) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3], (com.androidx.lv.base.view.StatusControlLayout) b[4], (com.scwang.smartrefresh.layout.SmartRefreshLayout) b[5], (com.androidx.lv.base.view.AutoLoadRecyclerView) b[6]);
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
