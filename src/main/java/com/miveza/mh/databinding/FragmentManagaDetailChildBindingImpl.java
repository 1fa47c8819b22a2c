/*
 * Binds the comic detail layout. Besides the two views passed to the parent, it keeps infoText,
 * slot 1, which viewIdMap does not list, and renders the introduction into it. Either setter, or
 * invalidateAll, marks the binding dirty and requests a rebind. executeBindings then writes the
 * text, caps it at 2 lines or lifts the cap, and sets the toggle label. setVariable routes only
 * variable id 11, to setMangaInfo.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miveza.mh.bean.manga.MangaInfoBean;
import com.taijijitu.bwlpks.d1741431216410185336.R;

public class FragmentManagaDetailChildBindingImpl extends FragmentManagaDetailChildBinding {

    /** Set by a change, cleared by the rebind. */
    private boolean dirty = true;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Mapped slots start at 2 because slot 1 holds infoText, which is not looked up through
        // this map; slot 0 is the root.
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.toggleView, 3);
    }
    /**
     * Public, but its text and line limit belong to executeBindings and are overwritten on every
     * rebind.
     */
    public final TextView infoText;

    public FragmentManagaDetailChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root, infoText, recyclerView and toggleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentManagaDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.infoText = (TextView) bindings[1];
        this.infoText.setTag(null);
        setRootTag(root);
        // With no manga info set yet, the first rebind shows no introduction, collapsed to 2
        // lines.
        invalidateAll();
    }

    @Override
    public void setMangaInfo(MangaInfoBean mangaInfo) {
        this.mMangaInfo = mangaInfo;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 11 is accepted; mExpanded can change only through setExpanded.
        if (11 == variableId) {
            setMangaInfo((MangaInfoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        dirty = false;
        // A null mMangaInfo clears the text rather than throwing.
        TextViewBindingAdapter.setText(infoText, mMangaInfo != null ? mMangaInfo.getInfo() : null);
        // Example: collapsed, a five-line introduction shows its first 2 lines. Expanded,
        // Integer.MAX_VALUE removes the limit, so all five show.
        infoText.setMaxLines(mExpanded ? Integer.MAX_VALUE : 2);
        // The toggle shows one of two fixed labels, switching with mExpanded in the same pass as
        // the line limit.
        TextViewBindingAdapter.setText(toggleView, mExpanded ? "\u6536\u8d77" : "\u5c55\u5f00");
    }
}
