/*
 * Finds six views of the feature topic layout through a seven-slot array and passes slots 1 to 6
 * to the base binding in order; invalidateAll then queues one rebind that only clears the dirty
 * flag.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityFeatureTopicMoreBindingImpl extends ActivityFeatureTopicMoreBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.toolBar, 1);
    viewIdMap.put(R.id.backButton, 2);
    viewIdMap.put(R.id.titleView, 3);
    // The tab views carry ids unlike their field names: tv_switch_one sits in slot 4 and becomes
    // tabOne, and tv_switch_two in slot 5 becomes tabTwo.
    viewIdMap.put(R.id.tv_switch_one, 4);
    viewIdMap.put(R.id.tv_switch_two, 5);
    viewIdMap.put(R.id.viewPager, 6);
  }
  /**
   * Starts with all bits set, is reset to 1 by the constructor, then to 0 by executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ActivityFeatureTopicMoreBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 7, null, viewIdMap));
  }

  private ActivityFeatureTopicMoreBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (androidx.appcompat.widget.Toolbar) b[1], (android.widget.ImageView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (androidx.viewpager.widget.ViewPager) b[6]);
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
