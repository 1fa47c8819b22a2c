/*
 * Binds manga details to the detail screen. setMangaInfo stores the bean, sets dirty bit 0x4 and
 * requests a rebind. executeBindings then turns the bean into the title, status, chapter count,
 * collect count, like icon and count, and the read-button label. Bit 0x8 marks a full invalidation
 * and also triggers every text update, while bit 0x1 records a user-info change that no view
 * update checks. Flags are read and cleared under the instance lock, and the views are written
 * outside it.
 */
package com.miveza.mh.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.bean.manga.MangaInfoBean;
import com.taijijitu.app.main.R;

import androidx.core.content.ContextCompat;
import com.androidx.lv.base.utils.ArgUtils;

public class ActivityManagaDetailBindingImpl extends ActivityManagaDetailBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        // Only views without bound expressions appear here, in slots 8 to 15. Slots 1 to 7 are
        // found by their binding tags, and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scroll_view, 8);
        viewIdMap.put(R.id.img_cover, 9);
        viewIdMap.put(R.id.view, 10);
        viewIdMap.put(R.id.tv_back, 11);
        viewIdMap.put(R.id.tabLayout, 12);
        viewIdMap.put(R.id.view_pager, 13);
        viewIdMap.put(org.dsq.library.R.id.toolbar, 14);
        viewIdMap.put(R.id.text_back, 15);
    }
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView chapterCountText;
    public final TextView collectText;
    public final TextView toolbarTitleText;

    public ActivityManagaDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }
    private ActivityManagaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for user info; slots 5 and 6 are the like view and the
        // read button, which also receive bound values.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.chapterCountText = (android.widget.TextView) bindings[3];
        this.chapterCountText.setTag(null);
        this.collectText = (android.widget.TextView) bindings[4];
        this.collectText.setTag(null);
        this.toolbarTitleText = (android.widget.TextView) bindings[7];
        this.toolbarTitleText.setTag(null);
        // These two superclass views carry bound text, so their mapping tags are cleared like
        // those of the fields above.
        this.likeView.setTag(null);
        this.readButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it falls inside the 0xc mask that
                // executeBindings uses, so every text is recomputed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 182 and 11 route to the setters, and any id not listed returns false so the caller
        // knows it was not handled.
        if (182 == variableId) {
            setUserInfo((com.androidx.lv.base.bean.UserInfo) variable);
        }
        else if (47 == variableId) {
            Boolean value = (Boolean) variable;
        }
        else if (11 == variableId) {
            setMangaInfo((com.miveza.mh.bean.manga.MangaInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
    }
    @Override
    public void setMangaInfo(MangaInfoBean mangaInfo) {
        this.mMangaInfo = mangaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Fires the change for id 11, the same id setVariable maps to setMangaInfo, before
        // scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                UserInfo userInfo = (UserInfo) object;
                return onUserInfoChanged(fieldId);
        }
        return false;
    }
    public final boolean onUserInfoChanged(int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1; other property ids report no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a flag that another thread sets after
            // this point triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MangaInfoBean mangaInfo = mMangaInfo;
        // 0x4: manga info changed, 0x8: everything invalidated
        long mangaInfoFlags = dirtyFlags & 0xcL;
        int lastReadChapterNum;
        String comicsTitle;
        Drawable likeDrawable;
        boolean hasReadProgress;
        String endStateText;
        String likeCountText;
        String chapterText;
        String collectCountText;
        if (mangaInfoFlags != 0L) {
            boolean isLike;
            int chapterNewNum;
            boolean isEnd;
            int fakeLikes;
            // With no bean, every value falls back to zero, false or null, so the texts show
            // defaults rather than failing.
            if (mangaInfo != null) {
                isLike = mangaInfo.getIsLike();
                chapterNewNum = mangaInfo.getChapterNewNum();
                lastReadChapterNum = mangaInfo.getLastReadChapterNum();
                isEnd = mangaInfo.getIsEnd();
                comicsTitle = mangaInfo.getComicsTitle();
                fakeLikes = mangaInfo.getFakeLikes();
            } else {
                fakeLikes = 0;
                isLike = false;
                chapterNewNum = 0;
                lastReadChapterNum = 0;
                isEnd = false;
                comicsTitle = null;
            }
            if (mangaInfoFlags != 0L) {
                // These bits record the chosen branch in the local copy; of them, only 0x80 is
                // read later, to pick the read-button text.
                dirtyFlags |= isLike ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= isEnd ? 0x200L : 0x100L;
            }
            Context context;
            int likeIconId;
            // The like icon depends only on isLike: a liked manga gets img_likes, otherwise
            // img_likes_no, both loaded through the like view's context.
            if (isLike) {
                context = likeView.getContext();
                likeIconId = R.drawable.img_likes;
            } else {
                context = likeView.getContext();
                likeIconId = R.drawable.img_likes_no;
            }
            likeDrawable = ContextCompat.getDrawable(context, likeIconId);
            // The chapter text is a fixed prefix, the newest chapter number and a fixed suffix:
            // chapterNewNum 120 gives prefix + "120" + suffix.
            String chapterCountPrefix = ArgUtils.concatInt("\uff5c\u5171", chapterNewNum);
            hasReadProgress = lastReadChapterNum > 0;
            endStateText = isEnd ? "\u5df2\u5b8c\u7ed3" : "\u8fde\u8f7d\u4e2d";
            // The same fakeLikes value feeds two texts. The collect label uses UiUtils.num2str
            // formatting, while the like count is the plain decimal from String.valueOf, so 3
            // becomes "3".
            String fakeLikesText = UiUtils.num2str(fakeLikes);
            likeCountText = String.valueOf(fakeLikes);
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= hasReadProgress ? 0x80L : 0x40L;
            }
            chapterText = ArgUtils.concat(chapterCountPrefix, "\u8bdd");
            collectCountText = ArgUtils.concat(ArgUtils.concat("\uff5c", fakeLikesText), "\u6536\u85cf");
        } else {
            // Without the 0x4 or 0x8 bits nothing is computed; these nulls are never written,
            // because the view updates below are guarded by the same mask.
            likeCountText = null;
            chapterText = null;
            collectCountText = null;
            likeDrawable = null;
            comicsTitle = null;
            lastReadChapterNum = 0;
            endStateText = null;
            hasReadProgress = false;
        }
        // 0x80: a chapter has already been read
        String readText = (dirtyFlags & 0x80L) != 0L
                ? ArgUtils.concat(ArgUtils.concatInt("\u7b2c", lastReadChapterNum), "\u8bdd")
                : null;
        // When the mask is set and no chapter has been read, the read button gets a fixed start
        // label. lastReadChapterNum 12 gives prefix, 12 and suffix, while 0 gives the start label.
        // A pass flagged only by 0x1 leaves every view untouched.
        long bindFlags = dirtyFlags & 0xcL;
        if (bindFlags != 0L) {
            if (!hasReadProgress) {
                readText = "\u5f00\u59cb\u9605\u8bfb";
            }
        } else {
            readText = null;
        }
        if (bindFlags != 0L) {
            // The title is written to both the header text and the toolbar title.
            TextViewBindingAdapter.setText(this.titleText, comicsTitle);
            TextViewBindingAdapter.setText(this.statusText, endStateText);
            TextViewBindingAdapter.setText(this.chapterCountText, chapterText);
            TextViewBindingAdapter.setText(this.collectText, collectCountText);
            TextViewBindingAdapter.setText(this.toolbarTitleText, comicsTitle);
            TextViewBindingAdapter.setDrawableLeft(this.likeView, likeDrawable);
            TextViewBindingAdapter.setText(this.likeView, likeCountText);
            TextViewBindingAdapter.setText(this.readButton, readText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
