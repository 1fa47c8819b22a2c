/*
 * Builds the city select binding from an inflated root: mapBindings fills four slots from the id
 * table, slots 1 to 3 become etSearch, ivBack and recyclerView, and invalidateAll queues one
 * rebind.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityCitySelectLayoutBindingImpl extends ActivityCitySelectLayoutBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.etSearch, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.recyclerView, 3);
  }
  /**
   * All bits are set until the constructor replaces the value with 1; executeBindings resets it to
   * 0, after which hasPendingBindings returns false.
   */
  public long mDirtyFlags = -1L;

  public ActivityCitySelectLayoutBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, viewIdMap));
  }

  private ActivityCitySelectLayoutBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.EditText) b[1], (android.widget.ImageView) b[2], (androidx.recyclerview.widget.RecyclerView) b[3]);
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
    // Clearing the flags under the lock is the whole rebind; no view is touched.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
