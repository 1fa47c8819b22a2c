/*
 * Builds the video play binding from an inflated root. mapBindings fills two slots, the root and
 * fl_container. The frame is handed to the base class, the root's tag is cleared and replaced by
 * this binding, and invalidateAll is requested.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.fl_container, 1);
  }

  public ActivityVideoPlayBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 2, null, viewIdMap));
  }

  private ActivityVideoPlayBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.FrameLayout) b[1]);
    ((View) b[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
