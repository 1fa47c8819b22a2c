/*
 * Maps four views of activity_take_free and writes the bound bean's points into tvIntegral.
 * setTakeFreeBean, also reached through setVariable, stores the bean, sets bit 0x1 and schedules a
 * rebind. executeBindings swaps the flags out under the lock and writes only when that bit is set
 * and the bean is non-null. tvSignDays and the list get no values here.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taijijitu.bwlpks.d1741431216410185336.R;

/** Binds activity_take_free; the bean's points show in tvIntegral. */
public class ActivityTakeFreeBindingImpl extends ActivityTakeFreeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_integral, 2);
        sViewsWithIds.put(R.id.tv_sign_days, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * -1 keeps every bit set until invalidateAll in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityTakeFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTakeFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings, so invalidating alone leaves tvIntegral
            // unchanged.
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
        if (variable instanceof com.miveza.mh.bean.TakeFreeBean) {
            setTakeFreeBean((com.miveza.mh.bean.TakeFreeBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTakeFreeBean(@Nullable com.miveza.mh.bean.TakeFreeBean takeFreeBean) {
        this.mTakeFreeBean = takeFreeBean;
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
            // Copying and then zeroing under the lock means a bean set during the write below
            // raises a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0 && mTakeFreeBean != null) {
            // String.valueOf turns points of 250 into "250".
            TextViewBindingAdapter.setText(tvIntegral, String.valueOf(mTakeFreeBean.getIntegral()));
        }
    }
}
