/*
 * Holds the three text views handed in by the subclass constructor and the PromoteDataBean slot
 * that setPromoteData writes and executeBindings reads. The subclass owns all update logic.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/** Base binding of activity_promotion_data: the figure views and the bound PromoteDataBean. */
public abstract class ActivityPromotionDataBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView tvIncome;
    public final android.widget.TextView tvInviteCode;
    public final android.widget.TextView tvInviteNum;
    /**
     * Null until setPromoteData is called; the subclass reads it directly when it writes the
     * texts.
     */
    @Bindable
    public com.miveza.mh.bean.PromoteDataBean mPromoteData;

    public ActivityPromotionDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvIncome
        , android.widget.TextView tvInviteCode
        , android.widget.TextView tvInviteNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIncome = tvIncome;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteNum = tvInviteNum;
    }

    public abstract void setPromoteData(@Nullable com.miveza.mh.bean.PromoteDataBean promoteData);
}
