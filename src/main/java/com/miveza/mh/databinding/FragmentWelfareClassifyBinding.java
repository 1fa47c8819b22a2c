/*
 * Keeps the two views of the welfare category screen that callers read: a banner and a FrameLayout
 * content holder. The subclass passes them in, and the constructor stores them in final fields.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of fragment_welfare_classify that its screen reads. */
public abstract class FragmentWelfareClassifyBinding extends ViewDataBinding {

    public final com.youth.banner.Banner bannerView;
    public final android.widget.FrameLayout contentView;

    public FragmentWelfareClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.youth.banner.Banner bannerView,
            android.widget.FrameLayout contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.contentView = contentView;
    }
}
