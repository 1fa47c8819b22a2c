/*
 * Holds sixteen views of the game list layout as non-null final fields, plus one bindable
 * GameDetailsData variable. A subclass finds the views, passes them into the constructor in its
 * parameter order, and implements setGameDetails, which takes the variable. mGameDetails starts
 * null.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/** Base binding of activity_game_list: the views by id and the bound GameDetailsData. */
public abstract class ActivityGameListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout expandedLayout;
    @NonNull
    public final android.widget.LinearLayout layoutBuy;
    @NonNull
    public final android.widget.LinearLayout collapsedLayout;
    @NonNull
    public final android.widget.LinearLayout layoutDownLink;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView textAndroidLink;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvGameGoldBuy;
    @NonNull
    public final android.widget.TextView textMachine;
    @NonNull
    public final android.widget.TextView tvGameVipBuy;
    @NonNull
    public final android.widget.TextView textPcLink;
    @NonNull
    public final com.hjq.shape.view.ShapeView vvMask;
    @Bindable
    public com.miveza.mh.bean.GameDetailsData mGameDetails;

    /**
     * Views come positionally: the four LinearLayouts, then recycler, rlTop, toolbar, six
     * TextViews, and the ShapeView last. Several neighbors share a type, so a swapped pair such as
     * expandedLayout and layoutBuy would compile and fill the wrong fields.
     */
    public ActivityGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , android.widget.LinearLayout expandedLayout
        , android.widget.LinearLayout layoutBuy
        , android.widget.LinearLayout collapsedLayout
        , android.widget.LinearLayout layoutDownLink
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.RelativeLayout rlTop
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView textAndroidLink
        , android.widget.TextView tvBack
        , android.widget.TextView tvBuy
        , android.widget.TextView tvGameGoldBuy
        , android.widget.TextView textMachine
        , android.widget.TextView tvGameVipBuy
        , android.widget.TextView textPcLink
        , com.hjq.shape.view.ShapeView vvMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.expandedLayout = expandedLayout;
        this.layoutBuy = layoutBuy;
        this.collapsedLayout = collapsedLayout;
        this.layoutDownLink = layoutDownLink;
        this.recycler = recycler;
        this.rlTop = rlTop;
        this.toolbar = toolbar;
        this.textAndroidLink = textAndroidLink;
        this.tvBack = tvBack;
        this.tvBuy = tvBuy;
        this.tvGameGoldBuy = tvGameGoldBuy;
        this.textMachine = textMachine;
        this.tvGameVipBuy = tvGameVipBuy;
        this.textPcLink = textPcLink;
        this.vvMask = vvMask;
    }

    /**
     * Accepts null, so subclass code that reads mGameDetails must allow for a missing
     * GameDetailsData.
     */
    public abstract void setGameDetails(@Nullable com.miveza.mh.bean.GameDetailsData gameDetails);
}
