/*
 * Holds the shop list screen's auto-loading RecyclerView, SmartRefreshLayout and
 * StatusControlLayout as final fields. The constructor only stores the views its subclass finds.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Base binding of fragment_shop_layout: the product list with its refresh and status layouts. */
public abstract class FragmentShopLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    public final com.androidx.lv.base.view.StatusControlLayout statusLayout;

    /**
     * Arguments follow the field order recyclerView, refresh, statusLayout. Each type differs, so
     * a wrong order fails to compile.
     */
    public FragmentShopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.androidx.lv.base.view.AutoLoadRecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , com.androidx.lv.base.view.StatusControlLayout statusLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.statusLayout = statusLayout;
    }
}
