/*
 * Finds the seven blogger home views by id and hands them to the base binding in slot order, then
 * calls invalidateAll; the rebinding behavior comes from the NoVariableBinding chain, not from
 * this class.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityBloggerUserHomeBindingImpl extends ActivityBloggerUserHomeBinding {

  /**
   * Slots 1 to 7 match the base constructor's parameter order one to one, so b[4] becomes tvFans;
   * slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.container, 1);
    viewIdMap.put(R.id.iv_avatar, 2);
    viewIdMap.put(R.id.iv_back, 3);
    viewIdMap.put(R.id.tv_fans, 4);
    viewIdMap.put(R.id.tv_follow, 5);
    viewIdMap.put(R.id.tv_name, 6);
    viewIdMap.put(R.id.tv_sign, 7);
  }

  public ActivityBloggerUserHomeBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 8, null, viewIdMap));
  }

  private ActivityBloggerUserHomeBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.FrameLayout) b[1], (android.widget.ImageView) b[2], (android.widget.ImageView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7]);
    ((View) b[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
