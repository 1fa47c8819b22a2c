/*
 * Keeps the three list views of the welfare tab screen that callers read: an auto-load recycler, a
 * refresh layout and a status layout. The subclass passes them in, and the constructor stores each
 * once in a final field.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of fragment_welfare_child that its screen reads. */
public abstract class FragmentWelfareChildBinding extends ViewDataBinding {

    public final com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final com.androidx.lv.base.view.StatusControlLayout statusLayout;

    /**
     * Arguments run recycler, refresh, status, the opposite of the slot order in the Impl's id
     * table.
     */
    public FragmentWelfareChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            com.androidx.lv.base.view.StatusControlLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }
}
