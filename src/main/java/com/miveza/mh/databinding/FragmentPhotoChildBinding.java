/*
 * Keeps final references to the photo child layout's app bar, banner and content frame so its
 * screen can reach them directly. The constructor only assigns them.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the app bar, banner and content frame of the photo child layout.
 */
public abstract class FragmentPhotoChildBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.youth.banner.Banner bannerView;
    @NonNull
    public final android.widget.FrameLayout contentView;

    /**
     * Arguments map to fields in declaration order. All three types differ, so a misordered call
     * fails to compile instead of swapping views.
     */
    public FragmentPhotoChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.youth.banner.Banner bannerView
        , android.widget.FrameLayout contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerView = bannerView;
        this.contentView = contentView;
    }
}
