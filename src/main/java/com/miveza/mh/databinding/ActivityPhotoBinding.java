/*
 * Exposes the photo screen's back button, title text and toolbar as public fields, so callers
 * reach them without an id lookup; the concrete subclass supplies the views.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoBinding extends ViewDataBinding {

    public final android.widget.ImageView backView;
    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.FrameLayout contentView
        , android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // Hands the component, root and observed-field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
