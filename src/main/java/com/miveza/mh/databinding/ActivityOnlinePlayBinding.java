/*
 * Keeps three views as final fields, set once when a subclass passes them to the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Base binding of activity_online_play: back, and the card stack inside a hidden content frame. */
public abstract class ActivityOnlinePlayBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvBack;

    /**
     * Order is contentLayout, recyclerView, tvBack, not the subclass's id-map order; each argument
     * is stored under the field of its name.
     */
    public ActivityOnlinePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.tvBack = tvBack;
    }
}
