/*
 * Holds five views of the blogger-more layout as final fields, filled once by a subclass
 * constructor after the base binding is built, so they can be read without a lookup by id.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of activity_blogger_more that its screen reads. */
public abstract class ActivityBloggerMoreBinding extends ViewDataBinding {

    public final android.widget.ImageView backView;
    public final androidx.recyclerview.widget.RecyclerView classifyList;
    public final android.widget.FrameLayout contentView;
    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * A subclass passes views positionally, so its arguments must follow this order; the toolbar
     * comes last here even though it is slot 1 in the id table.
     */
    public ActivityBloggerMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backView,
            androidx.recyclerview.widget.RecyclerView classifyList,
            android.widget.FrameLayout contentView,
            android.widget.TextView titleView,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.classifyList = classifyList;
        this.contentView = contentView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
