/*
 * Holds the photo collection screen's auto-loading list, SmartRefreshLayout and
 * StatusControlLayout as final fields set once by the constructor, which does nothing else.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of fragment_photo_collection that its screen reads, in the order of the Impl's super(...) call. */
public abstract class FragmentPhotoCollectionBinding extends ViewDataBinding {

    public final com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final com.androidx.lv.base.view.StatusControlLayout statusLayout;

    /**
     * No null checks: a layout lacking one of these views leaves the matching field null, and the
     * failure appears only when a screen uses it.
     */
    public FragmentPhotoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            com.androidx.lv.base.view.StatusControlLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }
}
