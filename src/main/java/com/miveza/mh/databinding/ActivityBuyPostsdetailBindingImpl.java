/*
 * Finds four views of the buy-postsdetail layout, casts them into the base fields and schedules
 * one rebind; with no variables, executeBindings only clears the dirty flag. Slot numbers in the
 * id table match the base parameter order, so slot 2 is recyclerView.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityBuyPostsdetailBindingImpl extends ActivityBuyPostsdetailBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.recyclerView, 2);
    viewIdMap.put(R.id.tvEmpty, 3);
    viewIdMap.put(R.id.tvFilter, 4);
  }
  /**
   * Starts with all bits set, becomes 1 in the constructor's invalidateAll and 0 after
   * executeBindings; hasPendingBindings reads it under the same instance lock.
   */
  public long mDirtyFlags = -1L;

  public ActivityBuyPostsdetailBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, viewIdMap));
  }

  private ActivityBuyPostsdetailBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.ImageView) b[1], (androidx.recyclerview.widget.RecyclerView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4]);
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
