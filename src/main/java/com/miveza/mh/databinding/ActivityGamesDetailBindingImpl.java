/*
 * Binds the game-detail screen to one GamesData. setGamesData stores it, marks bit 1 dirty and
 * schedules a rebind. executeBindings turns the object into name, host, version, introduction,
 * price and likes texts, plus the visibility of the buy layout and two buy buttons. The
 * constructor fills 20 slots from the inflated tree and forces a first pass through bit 2. One
 * observable slot is reserved, and a whole-object change reported for slot 0 sets bit 0. Views are
 * written only when bit 1 or 2 is set; the purchase state and host type together decide which buy
 * controls show.
 */
package com.miveza.mh.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.androidx.lv.base.bean.UserInfo;
import com.miveza.mh.bean.GamesData;
import com.taijijitu.main.app.R;

import androidx.core.content.ContextCompat;
import com.androidx.lv.base.utils.ArgUtils;

public class ActivityGamesDetailBindingImpl extends ActivityGamesDetailBinding {

    /**
     * Slots 10 to 19 come from ids; 0 to 9 are tagged bound views, with slots 6, 7, 8 and 1 going
     * to the buy-gold, buy-vip, buy-layout and likes fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.img_back, 11);
        sViewsWithIds.put(R.id.text_back, 12);
        sViewsWithIds.put(R.id.img_cover, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.text_pc_link, 15);
        sViewsWithIds.put(R.id.text_android_link, 16);
        sViewsWithIds.put(org.dsq.library.R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tv_back, 18);
        sViewsWithIds.put(R.id.statu_layout, 19);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ActivityGamesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityGamesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, the one onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.androidx.lv.base.view.StatusControlLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.layoutBuy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textBuyGold.setTag(null);
        this.textBuyVip.setTag(null);
        this.textLikes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (38 == variableId) {
            setGamesData((com.miveza.mh.bean.GamesData) variable);
        }
        else {
            if (182 != variableId) {
                return false;
            }
            UserInfo info = (UserInfo) variable;
        }
        return true;
    }

    @Override
    public void setGamesData(@Nullable com.miveza.mh.bean.GamesData GamesData) {
        this.mGamesData = GamesData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable com.androidx.lv.base.bean.UserInfo UserInfo) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UserInfo info = (UserInfo) object;
        return onChangeUserInfo(fieldId);
    }
    public final boolean onChangeUserInfo(int fieldId) {
        // Field id 0 stands for a change of the whole object; only that id sets bit 0, and other
        // field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy-and-zero happens under the lock, so a setter running during the pass sets
            // new bits and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamesData gamesData = mGamesData;
        long gamesDataDirty = dirtyFlags & 0x6L;
        int hostType;
        boolean ifBuyLastVersion;
        // host type 0 means both Android and PC
        boolean allHosts;
        String versionText;
        int buyGoldVisibility;
        Drawable likesDrawable;
        String priceText;
        String likesText;
        String gameIntroduction;
        String gameName;
        // On bit 1 or 2 every value is rebuilt; a null object gives host type 0, not bought, not
        // liked, zero likes, version 0.0 and price 0.
        if (gamesDataDirty != 0) {
            boolean ifLike;
            int fakeLikes;
            double gameLastVersion;
            int priceGold;
            if (gamesData != null) {
                hostType = gamesData.getHostType();
                gameLastVersion = gamesData.getGameLastVersion();
                ifBuyLastVersion = gamesData.isIfBuyLastVersion();
                ifLike = gamesData.isIfLike();
                gameIntroduction = gamesData.getGameIntroduction();
                priceGold = gamesData.getPriceGold();
                gameName = gamesData.getGameName();
                fakeLikes = gamesData.getFakeLikes();
            } else {
                hostType = 0;
                ifBuyLastVersion = false;
                ifLike = false;
                fakeLikes = 0;
                gameLastVersion = 0.0;
                gameIntroduction = null;
                gameName = null;
                priceGold = 0;
            }
            if (gamesDataDirty != 0) {
                // Local branch bits: 0x100 and 0x1000 mark a bought version, and 0x8 marks a host
                // type other than 0; later blocks test these instead of the booleans.
                if (ifBuyLastVersion) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= ifLike ? 0x40000L : 0x20000L;
            }
            allHosts = hostType == 0;
            versionText = "\u7248\u672c:" + gameLastVersion;
            buyGoldVisibility = ifBuyLastVersion ? 8 : 0;
            // The likes icon is resolved from the text view's own context, liked or not, and set
            // as its left drawable below.
            likesDrawable = ContextCompat.getDrawable(this.textLikes.getContext(), ifLike ? R.drawable.img_likes : R.drawable.img_likes_no);
            priceText = ArgUtils.concatInt(priceGold, "\u91d1\u5e01\u8d2d\u4e70");
            // Example: 120 fake likes bind as the text 120.
            likesText = String.valueOf(fakeLikes);
            if ((dirtyFlags & 0x6L) != 0) {
                if (allHosts) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= allHosts ? 0x10000L : 0x8000L;
            }
        } else {
            buyGoldVisibility = 0;
            hostType = 0;
            ifBuyLastVersion = false;
            allHosts = false;
            versionText = null;
            likesDrawable = null;
            priceText = null;
            likesText = null;
            gameIntroduction = null;
            gameName = null;
        }
        boolean androidHost;
        String singleHostText;
        // Runs when bought or when host type is not 0; the second read gives the same host type as
        // above, and any type other than 1 gets the PC label.
        if ((dirtyFlags & 0x108L) != 0) {
            if (gamesData != null) {
                hostType = gamesData.getHostType();
            }
            androidHost = hostType == 1;
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= androidHost ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (androidHost) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                singleHostText = androidHost ? "\u4e3b\u673a\u7c7b\u578b: Android" : "\u4e3b\u673a\u7c7b\u578b: PC";
            } else {
                singleHostText = null;
            }
        } else {
            androidHost = false;
            singleHostText = null;
        }
        // The buy layout shows only for a bought game with host type 0: bought with type 1 gives 8
        // here, and not bought forces 8 below.
        int boughtLayoutVisibility = (dirtyFlags & 0x1000L) != 0 && !allHosts ? 8 : 0;
        String hostText;
        int layoutBuyVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            hostText = allHosts ? "\u4e3b\u673a\u7c7b\u578b: Android/PC" : singleHostText;
            layoutBuyVisibility = !ifBuyLastVersion ? 8 : boughtLayoutVisibility;
        } else {
            hostText = null;
            layoutBuyVisibility = 0;
        }
        long pcHostDirty = dirtyFlags & 0x2000L;
        int buyVipVisibility;
        // 0x2000 means bought with host type not 1; here only type 2 keeps the VIP button visible.
        if (pcHostDirty != 0) {
            boolean pcHost = hostType == 2;
            if (pcHostDirty != 0) {
                dirtyFlags |= pcHost ? 0x400L : 0x200L;
            }
            if (!pcHost) {
                buyVipVisibility = 8;
            } else {
                buyVipVisibility = 0;
            }
        } else {
            buyVipVisibility = 0;
        }
        // Outside that case, meaning not bought or host type 1, the value resets to visible before
        // the purchase check.
        if ((dirtyFlags & 0x100L) == 0 || androidHost) {
            buyVipVisibility = 0;
        }
        long bindDirty = dirtyFlags & 0x6L;
        if (bindDirty != 0) {
            // Net rule: the VIP button shows only when bought with host type 1 or 2; for example,
            // bought with type 0 gives 8, and not bought always gives 8.
            if (!ifBuyLastVersion) {
                buyVipVisibility = 8;
            }
        } else {
            buyVipVisibility = 0;
        }
        if (bindDirty != 0) {
            // Both name views get gameName; the gold button shows only when not bought, the
            // opposite of the VIP rule.
            this.layoutBuy.setVisibility(layoutBuyVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, gameName);
            TextViewBindingAdapter.setText(this.mboundView3, hostText);
            TextViewBindingAdapter.setText(this.mboundView4, versionText);
            TextViewBindingAdapter.setText(this.mboundView5, gameIntroduction);
            TextViewBindingAdapter.setText(this.mboundView9, gameName);
            TextViewBindingAdapter.setText(this.textBuyGold, priceText);
            this.textBuyGold.setVisibility(buyGoldVisibility);
            this.textBuyVip.setVisibility(buyVipVisibility);
            TextViewBindingAdapter.setDrawableLeft(this.textLikes, likesDrawable);
            TextViewBindingAdapter.setText(this.textLikes, likesText);
        }
    }
    // dirty flag: bit 0 userInfo, bit 1 gamesData, bit 2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
