/*
 * Keeps the five views of the mall shop detail layout as final fields, set once when a subclass
 * passes them to the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Base binding of activity_mall_shop_detail: back, cover and the product's texts. */
public abstract class ActivityMallShopDetailBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView ivCover;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;

    /**
     * Order is ivCover, tvBack, tvDesc, tvName, tvPrice, alphabetical by field name; the four
     * TextViews sit side by side, so a misordered call compiles and shows the wrong text.
     */
    public ActivityMallShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.TextView tvBack
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvBack = tvBack;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }
}
