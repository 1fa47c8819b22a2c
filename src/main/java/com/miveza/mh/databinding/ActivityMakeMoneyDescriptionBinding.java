/*
 * Keeps the four views of the make money description layout as final fields, set once by a
 * subclass through the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the description image, text, toolbar and back text of the make money description layout.
 */
public abstract class ActivityMakeMoneyDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final org.dsq.library.widget.bigImage.SubsamplingScaleImageView imgBgDescription;
    @NonNull
    public final android.widget.TextView textMake;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBack;

    /**
     * Arguments map to fields by name in the order imgBgDescription, textMake, toolbar, tvBack;
     * textMake and tvBack are both TextViews, so a swapped call compiles and points each field at
     * the other view.
     */
    public ActivityMakeMoneyDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.dsq.library.widget.bigImage.SubsamplingScaleImageView imgBgDescription
        , android.widget.TextView textMake
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBgDescription = imgBgDescription;
        this.textMake = textMake;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
    }
}
