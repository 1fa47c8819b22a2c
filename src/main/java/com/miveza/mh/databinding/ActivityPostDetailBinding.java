/*
 * Holds the back image and two nested bindings for included layouts as final fields, set once when
 * a subclass passes them to the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The post page: back, the post's top view and its comment list (includeList). */
public abstract class ActivityPostDetailBinding extends ViewDataBinding {

    public final ImageView backView;
    public final LayoutCommunityPostBinding includeList;
    public final LayoutDynamicTopViewBinding dynamicTopView;

    /**
     * Order is backView, includeList, dynamicTopView; the two nested bindings differ in type, so a
     * swap fails to compile rather than miswiring.
     */
    public ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backView, LayoutCommunityPostBinding includeList, LayoutDynamicTopViewBinding dynamicTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.includeList = includeList;
        this.dynamicTopView = dynamicTopView;
    }
}
