/*
 * Holds eighteen @NonNull views as final fields, set once when a subclass calls the constructor
 * after the binding component, root and local field count go to ViewDataBinding. Nine of them are
 * TextViews and the rest span AppBarLayout, CoordinatorLayout, TagFlowLayout, two list types, a
 * refresh layout and a status layout, so the subclass's casts and argument order carry all the
 * wiring.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the title bar, the tag, sort and type filters, and the refreshable list of the novel more layout.
 */
public abstract class ActivityNovelMoreSingleBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowTag;
    @NonNull
    public final android.widget.ImageView ivSearch;
    /**
     * recycler and statusLayout come from com.androidx.lv.base and refresh from the scwang
     * SmartRefreshLayout library, so their behaviour lives outside this class.
     */
    @NonNull
    public final com.androidx.lv.base.view.AutoLoadRecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLabel;
    @NonNull
    public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Names pair up by prefix: tvAllSort with tvSortCollect and tvSortNew, tvAllType with
     * tvTypeLong and tvTypeShort; no field groups them, so each is reached by name.
     */
    @NonNull
    public final android.widget.TextView tvAllSort;
    @NonNull
    public final android.widget.TextView tvAllTag;
    @NonNull
    public final android.widget.TextView tvAllType;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvSortCollect;
    @NonNull
    public final android.widget.TextView tvSortNew;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTypeLong;
    @NonNull
    public final android.widget.TextView tvTypeShort;

    /**
     * Eighteen parameters in alphabetical field order; nine are TextViews, with tvAllSort,
     * tvAllTag and tvAllType side by side, so a misordered call compiles and wires the wrong view.
     */
    public ActivityNovelMoreSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.zhy.view.flowlayout.TagFlowLayout flowTag
        , android.widget.ImageView ivSearch
        , com.androidx.lv.base.view.AutoLoadRecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvLabel
        , com.androidx.lv.base.view.StatusControlLayout statusLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvAllSort
        , android.widget.TextView tvAllTag
        , android.widget.TextView tvAllType
        , android.widget.TextView tvBack
        , android.widget.TextView tvSortCollect
        , android.widget.TextView tvSortNew
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTypeLong
        , android.widget.TextView tvTypeShort
    ) {
        // The base call comes first as Java requires, so the fields are set only after
        // ViewDataBinding has stored the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.flowTag = flowTag;
        this.ivSearch = ivSearch;
        this.recycler = recycler;
        this.refresh = refresh;
        this.rvLabel = rvLabel;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
        this.tvAllSort = tvAllSort;
        this.tvAllTag = tvAllTag;
        this.tvAllType = tvAllType;
        this.tvBack = tvBack;
        this.tvSortCollect = tvSortCollect;
        this.tvSortNew = tvSortNew;
        this.tvTitle = tvTitle;
        this.tvTypeLong = tvTypeLong;
        this.tvTypeShort = tvTypeShort;
    }
}
