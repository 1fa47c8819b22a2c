/*
 * Exposes the invite page's views and holds the account and user info objects bound to them. The
 * views cover two QR images, a cover image, invite code and title text, save-image, save-link and
 * share-link text, balance, user name and money title text, a scroll view and two containers.
 * mAccount and mUserInfo are marked Bindable and are meant to be set through setAccount and
 * setUserInfo, both of which accept null.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of the invite layout and holds the bound UserAccount and UserInfo.
 */
public abstract class FragmentProxyMakeMoneyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgQr;
    @NonNull
    public final android.widget.ImageView imgQr2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgUserCover;
    @NonNull
    public final android.widget.LinearLayout layoutTextBtn;
    @NonNull
    public final android.widget.RelativeLayout lineInvate;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView textInviteCode;
    @NonNull
    public final android.widget.TextView textInviteTitle;
    @NonNull
    public final android.widget.TextView textSaveImg;
    @NonNull
    public final android.widget.TextView textSaveLink;
    @NonNull
    public final android.widget.TextView textShareLink;
    @NonNull
    public final android.widget.TextView textTitleMoney;
    @NonNull
    public final android.widget.TextView textTui;
    @NonNull
    public final android.widget.TextView textUserBalance;
    @NonNull
    public final android.widget.TextView textUserName;
    @NonNull
    public final android.widget.TextView viewClickBtn;
    /**
     * Public and Bindable, but assigning the field directly updates no view by itself; use
     * setAccount.
     */
    @Bindable
    public com.androidx.lv.base.bean.UserAccount mAccount;
    /**
     * As with mAccount, a direct assignment changes no view; use setUserInfo.
     */
    @Bindable
    public com.androidx.lv.base.bean.UserInfo mUserInfo;

    /**
     * Sixteen views in field order. Ten are TextViews and two are ImageViews, so a misplaced
     * argument among those still compiles and puts one view in another's field.
     */
    public FragmentProxyMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgQr
        , android.widget.ImageView imgQr2
        , com.google.android.material.imageview.ShapeableImageView imgUserCover
        , android.widget.LinearLayout layoutTextBtn
        , android.widget.RelativeLayout lineInvate
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView textInviteCode
        , android.widget.TextView textInviteTitle
        , android.widget.TextView textSaveImg
        , android.widget.TextView textSaveLink
        , android.widget.TextView textShareLink
        , android.widget.TextView textTitleMoney
        , android.widget.TextView textTui
        , android.widget.TextView textUserBalance
        , android.widget.TextView textUserName
        , android.widget.TextView viewClickBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgQr = imgQr;
        this.imgQr2 = imgQr2;
        this.imgUserCover = imgUserCover;
        this.layoutTextBtn = layoutTextBtn;
        this.lineInvate = lineInvate;
        this.scrollView = scrollView;
        this.textInviteCode = textInviteCode;
        this.textInviteTitle = textInviteTitle;
        this.textSaveImg = textSaveImg;
        this.textSaveLink = textSaveLink;
        this.textShareLink = textShareLink;
        this.textTitleMoney = textTitleMoney;
        this.textTui = textTui;
        this.textUserBalance = textUserBalance;
        this.textUserName = textUserName;
        this.viewClickBtn = viewClickBtn;
    }

    public abstract void setAccount(@Nullable com.androidx.lv.base.bean.UserAccount account);

    public abstract void setUserInfo(@Nullable com.androidx.lv.base.bean.UserInfo userInfo);
}
