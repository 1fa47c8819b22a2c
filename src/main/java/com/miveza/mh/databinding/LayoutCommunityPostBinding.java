/*
 * Holds the views of the included comment list that callers read, set once by the subclass. Only
 * three views come in, but four fields are filled.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.androidx.lv.base.view.AutoLoadRecyclerView;
import com.androidx.lv.base.view.StatusControlLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The included comment list: one status view, read as {@code loadingView} and {@code statusLayout}.
 */
public abstract class LayoutCommunityPostBinding extends ViewDataBinding {

    public final StatusControlLayout loadingView;
    public final StatusControlLayout statusLayout;
    public final AutoLoadRecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public LayoutCommunityPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoLoadRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , StatusControlLayout statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
        // Because loadingView and statusLayout are the same object, a change made through one,
        // such as hiding it, also shows through the other.
        this.loadingView = statusLayout;
    }
}
