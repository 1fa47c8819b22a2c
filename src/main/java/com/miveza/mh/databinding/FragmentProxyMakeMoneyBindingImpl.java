/*
 * Binds the invite-and-earn screen to a UserAccount and a UserInfo: the balance text comes from
 * the account, and the nickname and invite code come from the user. Setters and property callbacks
 * set bits in mDirtyFlags under the lock and request a rebind, and executeBindings snapshots those
 * bits and rewrites only the text views whose mask matches. UserAccount holds slot 0 (bit 0x1) and
 * UserInfo holds slot 1 (bit 0x2). Bits 0x4, 0x8 and 0x10 each mark a single property, and 0x20
 * marks a full refresh.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentProxyMakeMoneyBindingImpl extends FragmentProxyMakeMoneyBinding  {

    /**
     * Slots 4 to 15 hold views reached by id only. Slots 0 to 3 are the tagged root scroll view
     * and the three text views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user_cover, 4);
        sViewsWithIds.put(R.id.text_invite_title, 5);
        sViewsWithIds.put(R.id.text_title_money, 6);
        sViewsWithIds.put(R.id.view_click_btn, 7);
        sViewsWithIds.put(R.id.text_tui, 8);
        sViewsWithIds.put(R.id.line_invate, 9);
        sViewsWithIds.put(R.id.img_qr, 10);
        sViewsWithIds.put(R.id.img_qr2, 11);
        sViewsWithIds.put(R.id.text_share_link, 12);
        sViewsWithIds.put(R.id.layout_text_btn, 13);
        sViewsWithIds.put(R.id.text_save_img, 14);
        sViewsWithIds.put(R.id.text_save_link, 15);
    }

    public FragmentProxyMakeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentProxyMakeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, matching registration ids 0 and 1 used by setAccount and
        // setUserInfo.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Drops the binding tags that mapBindings used to find the four bound views.
        this.scrollView.setTag(null);
        this.textInviteCode.setTag(null);
        this.textUserName.setTag(null);
        this.textUserBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so one pass writes the nickname,
                // invite code and balance even before any variable is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 187 routes to setAccount and 182 to setUserInfo, each through a cast that fails on a
        // wrong type. Any other id returns false.
        if (187 == variableId) {
            setAccount((com.androidx.lv.base.bean.UserAccount) variable);
        }
        else if (182 == variableId) {
            setUserInfo((com.androidx.lv.base.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.androidx.lv.base.bean.UserInfo UserInfo) {
        // Registers the property listener on this UserInfo in slot 1, so its later changes reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.androidx.lv.base.bean.UserAccount Account) {
        // Slot 0 belongs to the account here, and bit 0x1 marks the whole account dirty.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the account and 1 is the user info. A false return
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                // the cast checks the type of the observed object
                com.androidx.lv.base.bean.UserAccount account = (com.androidx.lv.base.bean.UserAccount) object;
                return onChangeAccount(fieldId);
            case 1 :
                com.androidx.lv.base.bean.UserInfo userInfo = (com.androidx.lv.base.bean.UserInfo) object;
                return onChangeUserInfo(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (the whole object) reuses bit 0x1. Field 10 sets 0x4, which only the balance mask
     * 0x25 contains.
     */
    public final boolean onChangeAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 reuses bit 0x2. Field 120 sets 0x8, which the nickname mask 0x2a reads, and field
     * 91 sets 0x10, which the invite-code mask 0x32 reads. Other ids return false.
     */
    public final boolean onChangeUserInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change during this pass queues
        // a new pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balanceText = null;
        com.androidx.lv.base.bean.UserAccount account = mAccount;
        boolean nickNameIsNull = false;
        java.lang.String userInfoGetNickName = null;
        com.androidx.lv.base.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoGetInviteCode = null;
        java.lang.String nickNameText = null;

        // 0x25 is 0x20 | 0x4 | 0x1: a full refresh, a change to field 10 or a new account. A null
        // account yields the text 0.0 through the double fallback.
        if ((dirtyFlags & 0x25L) != 0) {

                // read "" + account.bala
                balanceText = "" + (account != null ? account.getBala() : 0.0);
        }
        // 0x3a gathers every UserInfo-related bit, so an account-only change such as 0x4 skips
        // both reads below.
        if ((dirtyFlags & 0x3aL) != 0) {
            // Example: a change to field 91 sets 0x10, which matches 0x32 but not 0x2a, so only
            // the invite code is read again. With a null userInfo the code stays null, and the
            // text view is given null.
            if ((dirtyFlags & 0x32L) != 0) {
                if (userInfo != null) {
                    // read userInfo.inviteCode
                    userInfoGetInviteCode = userInfo.getInviteCode();
                }
            }
            // The nickname falls back to the fixed placeholder literal when userInfo or its
            // nickname is null.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read userInfo.nickName
                    userInfoGetNickName = (userInfo != null) ? userInfo.getNickName() : null;

                    // read (userInfo.nickName) == (null)
                    nickNameIsNull = (userInfoGetNickName) == (null);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(nickNameIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read (userInfo.nickName) == (null) ? "游客0000" : (userInfo.nickName)
                    nickNameText = ((nickNameIsNull) ? ("游客0000") : (userInfoGetNickName));
            }
        }
        // Each write uses the same mask as its computation, so views that were not recomputed keep
        // their text.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, nickNameText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInviteCode, userInfoGetInviteCode);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserBalance, balanceText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
