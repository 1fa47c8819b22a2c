/*
 * Maps the promotion screen's three text views into slots 1 to 3 and fills them from a
 * PromoteDataBean. setPromoteData stores the bean, sets dirty bit 1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock. It then writes invite code, invite
 * count and income only when bit 1 was set and a bean is present.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Binds activity_promotion_data; the bean's figures fill the three texts. */
public class ActivityPromotionDataBindingImpl extends ActivityPromotionDataBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite_code, 1);
        sViewsWithIds.put(R.id.tv_invite_num, 2);
        sViewsWithIds.put(R.id.tv_income, 3);
    }

    /**
     * Bit 0x1 means a new bean was set and bit 0x2 marks a full invalidate; -1 leaves every bit
     * set until the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityPromotionDataBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPromotionDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the super parameters: income is slot 3, code is slot 1 and count
        // is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, which executeBindings does not test, so an invalidate alone writes
            // no text until a bean is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other object, null included, gets false; the variable id itself is not checked.
        if (variable instanceof com.miveza.mh.bean.PromoteDataBean) {
            setPromoteData((com.miveza.mh.bean.PromoteDataBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPromoteData(@Nullable com.miveza.mh.bean.PromoteDataBean promoteData) {
        this.mPromoteData = promoteData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null bean leaves the texts as they were. Numbers go through String.valueOf, so an
        // invite count of 12 shows as "12".
        if ((dirtyFlags & 0x1L) != 0 && mPromoteData != null) {
            TextViewBindingAdapter.setText(tvInviteCode, mPromoteData.getInviteCode());
            TextViewBindingAdapter.setText(tvInviteNum, String.valueOf(mPromoteData.getInviteUserNum()));
            TextViewBindingAdapter.setText(tvIncome, String.valueOf(mPromoteData.getPromoteIncome()));
        }
    }
}
