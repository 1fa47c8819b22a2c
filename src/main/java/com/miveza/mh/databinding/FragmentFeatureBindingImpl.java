/*
 * Builds a FragmentFeatureBinding from an inflated root. mapBindings walks the tree and places
 * each view at the slot viewIdMap gives its id, and the private constructor casts slots 1 to 8 to
 * the parameter types. No variables exist, so mDirtyFlags alone tracks whether a rebind is due.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentFeatureBindingImpl extends FragmentFeatureBinding {

  /**
   * Slot numbers follow the constructor's parameter order; for example, tv_notice at slot 5
   * becomes noticeText, the fifth view parameter.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ll_search, 1);
    viewIdMap.put(R.id.iv_ai, 2);
    viewIdMap.put(R.id.tv_task, 3);
    viewIdMap.put(R.id.ll_notice, 4);
    viewIdMap.put(R.id.tv_notice, 5);
    viewIdMap.put(R.id.iv_close, 6);
    viewIdMap.put(R.id.tab_layout, 7);
    viewIdMap.put(R.id.view_pager, 8);
  }
  public long mDirtyFlags = -1L;

  public FragmentFeatureBindingImpl(DataBindingComponent component, View root) {
    // 9 is the array size: eight mapped views plus the root in slot 0.
    this(component, root, mapBindings(component, root, 9, null, viewIdMap));
  }

  private FragmentFeatureBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.LinearLayout) b[1], (android.widget.ImageView) b[2], (android.widget.TextView) b[3], (android.widget.LinearLayout) b[4], (android.widget.TextView) b[5], (android.widget.ImageView) b[6], (com.google.android.material.tabs.TabLayout) b[7], (androidx.viewpager.widget.ViewPager) b[8]);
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
