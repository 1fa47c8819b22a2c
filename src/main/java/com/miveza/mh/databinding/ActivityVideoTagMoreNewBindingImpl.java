/*
 * Creates the video tag list binding. mapBindings gathers six slots, the root in slot 0 and five
 * views in the order of viewIdMap. The private constructor casts slots 1 to 5 into the base
 * fields, clears the root's tag, tags the root with this binding and requests invalidation. No
 * binding logic of its own is defined.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityVideoTagMoreNewBindingImpl extends ActivityVideoTagMoreNewBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.iv_back, 1);
    viewIdMap.put(R.id.recycler_view, 2);
    viewIdMap.put(R.id.refresh_layout, 3);
    viewIdMap.put(R.id.status_layout, 4);
    viewIdMap.put(R.id.tv_title, 5);
  }

  public ActivityVideoTagMoreNewBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, null, viewIdMap));
  }

  private ActivityVideoTagMoreNewBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, 0, (android.widget.ImageView) b[1], (androidx.recyclerview.widget.RecyclerView) b[2],
        (com.scwang.smartrefresh.layout.SmartRefreshLayout) b[3], (com.androidx.lv.base.view.StatusControlLayout) b[4],
        (android.widget.TextView) b[5]);
    ((View) b[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
