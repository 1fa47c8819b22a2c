/*
 * Finds the five views of the account credentials layout and hands them to its base binding; no
 * values are bound. The constructor maps view ids to slots in a six-entry array and casts slots 1
 * to 5 into the base constructor. It then marks the binding dirty, so one empty rebind runs and
 * clears the flag.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityAccountCredentialsLayoutBindingImpl extends ActivityAccountCredentialsLayoutBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * numbers start at 1.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.captureFooter, 1);
    viewIdMap.put(R.id.captureHeader, 2);
    viewIdMap.put(R.id.ivBack, 3);
    viewIdMap.put(R.id.tvAccount, 4);
    viewIdMap.put(R.id.tvSave, 5);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to bit 1, and
   * executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public ActivityAccountCredentialsLayoutBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, null, viewIdMap));
  }

  private ActivityAccountCredentialsLayoutBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.LinearLayout) b[1], (android.widget.LinearLayout) b[2], (android.widget.ImageView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5]);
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
