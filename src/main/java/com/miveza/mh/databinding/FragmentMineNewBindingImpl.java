/*
 * Binds the mine screen layout to two observable beans, a UserInfo and a UserAccount, and writes
 * the unread-notice marker, nickname, VIP icon, ID text and gold text from them. Setters and
 * property-change callbacks only OR bits into mDirtyFlags and request a rebind, and
 * executeBindings later snapshots those bits and updates only the views whose mask matches. Bits
 * 0x1 and 0x2 mean the whole UserInfo or UserAccount changed, bits 0x4 to 0x40 each mean one
 * property changed, and 0x80 means everything must be redrawn. mDirtyFlags is the state every
 * method shares, and it is read and written under the instance lock.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taijijitu.bwlpks.d1741431216410185336.R;
import com.androidx.lv.base.utils.ArgUtils;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding  {

    /**
     * Maps the layout ids of views that have no binding expression to slots 6 to 25 of the
     * bindings array, so mapBindings can find them by id. Slots 0 to 5 are taken by views tagged
     * for binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msgView, 6);
        sViewsWithIds.put(R.id.setUpView, 7);
        sViewsWithIds.put(R.id.accountView, 8);
        sViewsWithIds.put(R.id.avatarView, 9);
        sViewsWithIds.put(R.id.loginView, 10);
        sViewsWithIds.put(R.id.vipView, 11);
        sViewsWithIds.put(R.id.vipInfoView, 12);
        sViewsWithIds.put(R.id.rechargeView, 13);
        sViewsWithIds.put(R.id.mineView01, 14);
        sViewsWithIds.put(R.id.mineView02, 15);
        sViewsWithIds.put(R.id.mineView03, 16);
        sViewsWithIds.put(R.id.mineView04, 17);
        sViewsWithIds.put(R.id.mineView05, 18);
        sViewsWithIds.put(R.id.mineView06, 19);
        sViewsWithIds.put(R.id.mineView07, 20);
        sViewsWithIds.put(R.id.mineView08, 21);
        sViewsWithIds.put(R.id.mineView09, 22);
        sViewsWithIds.put(R.id.mineView10, 23);
        sViewsWithIds.put(R.id.mineView11, 24);
        sViewsWithIds.put(R.id.mineView12, 25);
    }
    /**
     * These bound views are kept by this class rather than the superclass: the scrolling root, the
     * view whose visibility follows the unread count, the VIP icon, and the ID and gold texts.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns a 26-element array indexed by binding
     * tag or sViewsWithIds slot. The private constructor then casts its entries into fields.
     */
    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for each of registration ids 0 (UserInfo)
        // and 1 (UserAccount) used by the setters.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views, since the references
        // are now held in fields.
        this.userNameView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. The field initializer sets
        // mDirtyFlags to all ones before this constructor body runs, and this call replaces that
        // value with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask tested in executeBindings, so one pass after this
                // call rewrites all five bound values even when both variables are null.
                mDirtyFlags = 0x80L;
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

    /**
     * Routes a variable id to its typed setter and returns false for any other id. Id 185 expects
     * a UserInfo and 183 a UserAccount, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (185 == variableId) {
            setUserInfo((com.androidx.lv.base.bean.UserInfo) variable);
        }
        else if (183 == variableId) {
            setAccount((com.androidx.lv.base.bean.UserAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.androidx.lv.base.bean.UserInfo UserInfo) {
        // Moves the property listener from the previous UserInfo to this one under slot 0, so
        // later property changes on it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.androidx.lv.base.bean.UserAccount Account) {
        updateRegistration(1, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is UserInfo and 1 is
        // UserAccount. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                // the cast checks the type of the observed object
                com.androidx.lv.base.bean.UserInfo userInfo = (com.androidx.lv.base.bean.UserInfo) object;
                return onChangeUserInfo(fieldId);
            case 1 :
                com.androidx.lv.base.bean.UserAccount account = (com.androidx.lv.base.bean.UserAccount) object;
                return onChangeAccount(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole bean changed and sets the same bit as setUserInfo. Each other id
     * sets a bit that executeBindings ties to one view: 121 the unread marker, 120 the nickname,
     * 197 the VIP icon and 184 the ID text. Unknown ids return false and change nothing.
     */
    public final boolean onChangeUserInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 reuses the setAccount bit 0x2. Field 72 sets 0x40, which only the gold text mask
     * 0xc2 contains.
     */
    public final boolean onChangeAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change made while this pass
        // runs sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userInfoNoticeNotReadNum = 0;
        boolean nickNameIsNull = false;
        int userInfoVipType = 0;
        java.lang.String userInfoGetNickName = null;
        com.androidx.lv.base.bean.UserInfo userInfo = mUserInfo;
        java.lang.String goldText = null;
        java.lang.String userIdText = null;
        boolean noticeNotReadNumGTZero = false;
        com.androidx.lv.base.bean.UserAccount account = mAccount;
        java.lang.String nickNameText = null;
        int noticeNotReadNumGTZeroVISIBLEGONE = 0;

        // 0xbd covers every UserInfo-related bit (0x1, 0x4, 0x8, 0x10 and 0x20) plus 0x80. When
        // only 0x2 or 0x40 is set, as after an account change, this block is skipped.
        if ((dirtyFlags & 0xbdL) != 0) {
            // Example: a change to field 121 sets only 0x4, which matches 0x85 but not 0x91 or
            // 0xa1, so only the unread marker is recomputed. A count of 3 gives VISIBLE, and a
            // null userInfo leaves the count at 0, which gives GONE.
            if ((dirtyFlags & 0x85L) != 0) {
                if (userInfo != null) {
                    // read userInfo.noticeNotReadNum
                    userInfoNoticeNotReadNum = userInfo.getNoticeNotReadNum();
                }
                // read userInfo.noticeNotReadNum > 0
                noticeNotReadNumGTZero = (userInfoNoticeNotReadNum) > (0);
                    if((dirtyFlags & 0x85L) != 0) {
                        if(noticeNotReadNumGTZero) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read userInfo.noticeNotReadNum > 0 ? View.VISIBLE : View.GONE
                    noticeNotReadNumGTZeroVISIBLEGONE = ((noticeNotReadNumGTZero) ? (View.VISIBLE) : (View.GONE));
            }
            // With a null userInfo the VIP type stays 0 and is still passed to getVipIconRes.
            if ((dirtyFlags & 0x91L) != 0) {
                if (userInfo != null) {
                    // read userInfo.vipType
                    userInfoVipType = userInfo.getVipType();
                }
            }
            // With a null userInfo, 0 is the id passed to ArgUtils.concatInt along with the prefix
            // literal.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read ID： + userInfo.userId
                    userIdText = ArgUtils.concatInt("ID：", userInfo != null ? userInfo.getUserId() : 0);
            }
        }
        // The gold text is rebuilt after setAccount (0x2), a change to field 72 (0x40) or a full
        // invalidate. A null account yields the prefix followed by 0.0.
        if ((dirtyFlags & 0xc2L) != 0) {
                // read 剩余金币： + account.gold
                goldText = "剩余金币：" + (account != null ? account.getGold() : 0.0);
        }
        // The nickname is rebuilt when the whole UserInfo, field 120 or everything is dirty. A
        // null userInfo and a null nickname both fall back to the fixed placeholder literal.
        if ((dirtyFlags & 0x89L) != 0) {

                // read userInfo.nickName
                userInfoGetNickName = (userInfo != null) ? userInfo.getNickName() : null;

                // read (userInfo.nickName) == (null)
                nickNameIsNull = (userInfoGetNickName) == (null);
            if((dirtyFlags & 0x89L) != 0) {
                if(nickNameIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (userInfo.nickName) == (null) ? "游客0000" : (userInfo.nickName)
                nickNameText = ((nickNameIsNull) ? ("游客0000") : (userInfoGetNickName));
        }
        // Each view write uses the same mask as the computation above it, so a view is touched
        // only when the value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView1.setVisibility(noticeNotReadNumGTZeroVISIBLEGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, nickNameText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView3.setImageResource(com.miveza.mh.Const.getVipIconRes(userInfoVipType));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goldText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userIdText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
