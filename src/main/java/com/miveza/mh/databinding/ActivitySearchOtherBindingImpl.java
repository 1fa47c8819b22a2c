/*
 * Binds layout activity_search_other by id only. mapBindings collects seven slots, the root in
 * slot 0 and six views in the order of viewIdMap, and the constructor hands slots 1 to 6 to the
 * base class. No expressions exist, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivitySearchOtherBindingImpl extends ActivitySearchOtherBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tv_back, 1);
    viewIdMap.put(R.id.et_search, 2);
    viewIdMap.put(R.id.tv_search, 3);
    viewIdMap.put(R.id.history_flow_layout, 4);
    viewIdMap.put(R.id.hot_flow_layout, 5);
    viewIdMap.put(R.id.recyclerView, 6);
  }
  /**
   * -1 counts as pending until invalidateAll narrows it to 1 during construction.
   */
  public long mDirtyFlags = -1L;

  public ActivitySearchOtherBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 7, null, viewIdMap));
  }

  private ActivitySearchOtherBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (TextView) b[1], (EditText) b[2], (TextView) b[3], (TagFlowLayout) b[4],
        (TagFlowLayout) b[5], (RecyclerView) b[6]);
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
    // Clears the flag under the same lock that hasPendingBindings holds when it reads it.
    synchronized (this) { mDirtyFlags = 0; }
  }
}
