/*
 * Creates the short video list binding from an inflated root. mapBindings fills six slots, the
 * root and five views found through viewIdMap. The private constructor then casts slots 1 to 5
 * into the base fields, clears the root's tag, tags the root with this binding and requests a full
 * invalidate. All other binding behaviour is left to the base classes.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityShortVideoListBindingImpl extends ActivityShortVideoListBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.ivClose, 2);
    viewIdMap.put(R.id.recyclerView, 3);
    viewIdMap.put(R.id.statusLayout, 4);
    viewIdMap.put(R.id.toolbar, 5);
  }

  public ActivityShortVideoListBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, null, viewIdMap));
  }

  private ActivityShortVideoListBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.ImageView) b[1], (android.widget.ImageView) b[2],
        (androidx.recyclerview.widget.RecyclerView) b[3], (com.androidx.lv.base.view.StatusControlLayout) b[4],
        (androidx.appcompat.widget.Toolbar) b[5]);
    ((View) b[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
