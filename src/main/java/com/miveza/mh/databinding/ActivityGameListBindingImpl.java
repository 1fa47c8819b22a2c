/*
 * Binds the game-list screen to one GameDetailsData. setGameDetails stores the object, marks bit 0
 * dirty, notifies listeners and schedules a rebind; executeBindings later turns the object into
 * texts and visibilities. The constructor pulls 22 views from the inflated tree: eleven tagged
 * views at slots 0 to 10 and eleven id-matched views at 11 to 21. Its invalidateAll forces a first
 * full pass through bit 1. Views are written only when bit 0 or 1 is set, and higher bits are
 * added only to executeBindings' local copy to record which branch a value took.
 */
package com.miveza.mh.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miveza.mh.bean.GameDetailsData;
import com.taijijitu.main.app.R;

import com.androidx.lv.base.utils.ArgUtils;

public class ActivityGameListBindingImpl extends ActivityGameListBinding {

    /**
     * Slots 11 to 21 are views reached by id; slots 1 to 10 hold views tagged in the layout for
     * bound expressions, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_game_layout, 11);
        sViewsWithIds.put(R.id.rl_top, 12);
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.vv_mask, 14);
        sViewsWithIds.put(org.dsq.library.R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_back, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.ll_buy, 18);
        sViewsWithIds.put(R.id.tv_buy, 19);
        sViewsWithIds.put(R.id.tv_game_gold_buy, 20);
        sViewsWithIds.put(R.id.tv_game_vip_buy, 21);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ActivityGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Super arguments follow the base class's constructor order; the 0 means no observable fields,
     * since GameDetailsData is only read during a pass and never watched for changes.
     */
    private ActivityGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeView) bindings[14]
            );
        // Bound views carry layout-assigned tags that mapBindings uses to find their slots; they
        // are cleared once the array is built.
        this.layoutBuy.setTag(null);
        this.layoutDownLink.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textAndroidLink.setTag(null);
        this.textMachine.setTag(null);
        this.textPcLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (11 == variableId) {
            setGameDetails((com.miveza.mh.bean.GameDetailsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameDetails(@Nullable com.miveza.mh.bean.GameDetailsData GameDetails) {
        this.mGameDetails = GameDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and zeroed under the lock, so a setter called while this pass runs
        // sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameDetailsData gameDetails = mGameDetails;
        long gameDetailsDirty = dirtyFlags & 0x3L;
        int hostType;
        String versionText;
        String versionLabel;
        boolean introductionEmpty;
        String priceText;
        boolean androidHost;
        // first: a pc link exists; later: any download link exists
        boolean hasLink;
        boolean hasDownUrl;
        int pcLinkVisibility;
        int downLinkVisibility;
        String gameName;
        String gameIntroduction;
        // When the object or a full rebind is dirty, every derived value is recomputed; a null
        // object yields host type 0, version 0.0, price 0 and null strings.
        if (gameDetailsDirty != 0) {
            String pcDownUrl;
            double gameLastVersion;
            String downUrl;
            int priceGold;
            if (gameDetails != null) {
                pcDownUrl = gameDetails.getPcDownUrl();
                gameLastVersion = gameDetails.getGameLastVersion();
                downUrl = gameDetails.getDownUrl();
                gameIntroduction = gameDetails.getGameIntroduction();
                priceGold = gameDetails.getPriceGold();
                gameName = gameDetails.getGameName();
                hostType = gameDetails.getHostType();
            } else {
                hostType = 0;
                gameLastVersion = 0.0;
                pcDownUrl = null;
                downUrl = null;
                priceGold = 0;
                gameIntroduction = null;
                gameName = null;
            }
            boolean pcDownUrlEmpty = TextUtils.isEmpty(pcDownUrl);
            // Version texts join fixed text with Java's double formatting, so version 2 prints as
            // 2.0 and 1.5 as 1.5.
            versionText = "\u7248\u672c\uff1av" + gameLastVersion;
            versionLabel = gameLastVersion + "\u7248\u672c";
            boolean downUrlEmpty = TextUtils.isEmpty(downUrl);
            introductionEmpty = TextUtils.isEmpty(gameIntroduction);
            priceText = ArgUtils.concatInt(priceGold, "\u91d1\u5e01");
            androidHost = hostType == 1;
            if (gameDetailsDirty != 0) {
                // Branch bits like these go only into the local copy; of them only 0x10000,
                // meaning host type is not 1, is tested again below.
                dirtyFlags |= introductionEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= androidHost ? 0x20000L : 0x10000L;
            }
            hasLink = !pcDownUrlEmpty;
            hasDownUrl = !downUrlEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasLink ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDownUrl) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE: each link text shows only when its own URL
            // is non-empty.
            pcLinkVisibility = hasLink ? 0 : 8;
            downLinkVisibility = hasDownUrl ? 0 : 8;
        } else {
            // Nothing is bound when bits 0 and 1 are clear, so these placeholders never reach a
            // view.
            hostType = 0;
            hasDownUrl = false;
            introductionEmpty = false;
            androidHost = false;
            downLinkVisibility = 0;
            hasLink = false;
            pcLinkVisibility = 0;
            versionText = null;
            versionLabel = null;
            priceText = null;
            gameName = null;
            gameIntroduction = null;
        }
        long linkDirty = dirtyFlags & 0x3L;
        int linkLayoutVisibility;
        int buyLayoutVisibility;
        if (linkDirty != 0) {
            // An empty or null introduction is replaced by fixed text before binding.
            if (introductionEmpty) {
                gameIntroduction = "\u6682\u65e0\u7b80\u4ecb";
            }
            // Example: with pcDownUrl empty and downUrl set, pcLinkVisibility is 8 and
            // downLinkVisibility is 0; hasLink then becomes true, so the link layout shows and the
            // buy layout is gone.
            if (hasDownUrl) {
                hasLink = true;
            }
            if (linkDirty != 0) {
                if (hasLink) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
                }
            }
            linkLayoutVisibility = hasLink ? 0 : 8;
            // The buy and link layouts are always opposite, so buying is offered only when neither
            // URL is present.
            buyLayoutVisibility = hasLink ? 8 : 0;
        } else {
            linkLayoutVisibility = 0;
            buyLayoutVisibility = 0;
            gameIntroduction = null;
        }
        long otherHostDirty = dirtyFlags & 0x10000L;
        String otherHostText;
        // Reached only when host type is not 1: type 2 picks one fixed label, and 0 or any other
        // value picks the other.
        if (otherHostDirty != 0) {
            boolean pcHost = hostType == 2;
            if (otherHostDirty != 0) {
                dirtyFlags |= pcHost ? 0x80L : 0x40L;
            }
            otherHostText = pcHost ? "\u7535\u8111\u7aef" : "\u5b89\u5353\u7aef/\u7535\u8111\u7aef";
        } else {
            otherHostText = null;
        }
        long bindDirty = dirtyFlags & 0x3L;
        // With host type 1 a fixed label is used and otherHostText stays null; otherwise the label
        // chosen above follows the fixed prefix.
        String hostText = bindDirty != 0 ? ArgUtils.concat("\u4e3b\u673a\u7c7b\u578b\uff1a", androidHost ? "\u5b89\u5353\u7aef" : otherHostText) : null;
        // All view writes share one dirty test, so a pass with only unrelated bits touches no
        // view.
        if (bindDirty != 0) {
            this.layoutBuy.setVisibility(buyLayoutVisibility);
            this.layoutDownLink.setVisibility(linkLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, gameName);
            TextViewBindingAdapter.setText(this.mboundView2, gameIntroduction);
            TextViewBindingAdapter.setText(this.mboundView4, versionText);
            TextViewBindingAdapter.setText(this.mboundView8, versionLabel);
            TextViewBindingAdapter.setText(this.mboundView9, priceText);
            this.textAndroidLink.setVisibility(downLinkVisibility);
            TextViewBindingAdapter.setText(this.textMachine, hostText);
            this.textPcLink.setVisibility(pcLinkVisibility);
        }
    }
    // dirty flag: bit 0 gameDetails, bit 1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
