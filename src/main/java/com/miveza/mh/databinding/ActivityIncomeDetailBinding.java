/*
 * Keeps the five views of the income detail screen as final fields, filled once when a subclass
 * calls the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the toolbar, back text, refresh layout, list and status layout of the income detail layout.
 */
public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.androidx.lv.base.view.AutoLoadRecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBack;

    /**
     * The subclass must pass recycler, refresh, statusLayout, toolbar and tvBack in this order;
     * since the fields are final, a binding keeps these views for its whole life and cannot be
     * pointed at others.
     */
    public ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.androidx.lv.base.view.AutoLoadRecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , com.androidx.lv.base.view.StatusControlLayout statusLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBack
    ) {
        // Java requires the base call first, so ViewDataBinding has stored the root and local
        // field count before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
    }
}
