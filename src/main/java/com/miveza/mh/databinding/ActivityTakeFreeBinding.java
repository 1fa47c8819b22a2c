/*
 * Declares the free-taking screen's list, back text, points text and sign-in days text, plus the
 * TakeFreeBean field the subclass reads when filling the points text. Views are final and come
 * from the subclass constructor; the bean is swapped through setTakeFreeBean.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/** Base binding of activity_take_free: the views by id and the bound TakeFreeBean. */
public abstract class ActivityTakeFreeBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView tvIntegral;
    public final android.widget.TextView tvSignDays;
    /**
     * Stays null until a bean is set, and readers must allow for that.
     */
    @Bindable
    public com.miveza.mh.bean.TakeFreeBean mTakeFreeBean;

    public ActivityTakeFreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvBack
        , android.widget.TextView tvIntegral
        , android.widget.TextView tvSignDays
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvBack = tvBack;
        this.tvIntegral = tvIntegral;
        this.tvSignDays = tvSignDays;
    }

    public abstract void setTakeFreeBean(@Nullable com.miveza.mh.bean.TakeFreeBean takeFreeBean);
}
