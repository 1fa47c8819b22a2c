/*
 * Carries the views of the mall shop layout as final fields set once in the constructor, including
 * two container layouts beside the banner parts.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Base binding of fragment_mall_shop: banner, its indicator and a content frame. */
public abstract class FragmentMallShopBinding extends androidx.databinding.ViewDataBinding {
    public final com.youth.banner.Banner bannerView;
    public final android.widget.FrameLayout contentView;
    /**
     * hookupSindicator is used under this name as it stands.
     */
    public final com.youth.banner.indicator.RectangleIndicator hookupSindicator;
    public final android.widget.LinearLayout layoutView;
    public final android.widget.RelativeLayout relayoutIndicator;

    /**
     * Arguments follow field declaration order, with the LinearLayout and RelativeLayout last.
     * Each type differs, so a wrong order fails to compile.
     */
    public FragmentMallShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner bannerView
        , android.widget.FrameLayout contentView
        , com.youth.banner.indicator.RectangleIndicator hookupSindicator
        , android.widget.LinearLayout layoutView
        , android.widget.RelativeLayout relayoutIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.contentView = contentView;
        this.hookupSindicator = hookupSindicator;
        this.layoutView = layoutView;
        this.relayoutIndicator = relayoutIndicator;
    }
}
