/*
 * Holds typed references to the game-detail screen's views and to the bound GamesData. They are
 * filled once through the constructor by a concrete binding that has already located each view.
 * Subclasses supply the two setters that accept the screen's variables.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityGamesDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgCover;
    @Bindable
    public com.miveza.mh.bean.GamesData mGamesData;
    @NonNull
    public final android.widget.LinearLayout layoutBuy;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.androidx.lv.base.view.StatusControlLayout statusLayout;
    @NonNull
    public final android.widget.TextView textAndroidLink;
    @NonNull
    public final android.widget.TextView textBack;
    @NonNull
    public final android.widget.TextView textBuyGold;
    @NonNull
    public final android.widget.TextView textBuyVip;
    @NonNull
    public final android.widget.TextView textLikes;
    @NonNull
    public final android.widget.TextView textPcLink;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBack;
    /**
     * Every view field is final and assigned only here, so the concrete class must pass views in
     * exactly this order; statuLayout is stored as statusLayout.
     */
    public ActivityGamesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , com.google.android.material.imageview.ShapeableImageView imgCover
        , android.widget.LinearLayout layoutBuy
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.core.widget.NestedScrollView scrollView
        , com.androidx.lv.base.view.StatusControlLayout statuLayout
        , android.widget.TextView textAndroidLink
        , android.widget.TextView textBack
        , android.widget.TextView textBuyGold
        , android.widget.TextView textBuyVip
        , android.widget.TextView textLikes
        , android.widget.TextView textPcLink
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBack
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete binding
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgCover = imgCover;
        this.layoutBuy = layoutBuy;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.statusLayout = statuLayout;
        this.textAndroidLink = textAndroidLink;
        this.textBack = textBack;
        this.textBuyGold = textBuyGold;
        this.textBuyVip = textBuyVip;
        this.textLikes = textLikes;
        this.textPcLink = textPcLink;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
    }
    /**
     * ActivityGamesDetailBindingImpl stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setGamesData(@Nullable com.miveza.mh.bean.GamesData gamesData);

    public abstract void setUserInfo(@Nullable com.androidx.lv.base.bean.UserInfo userInfo);
}
