/*
 * Builds the reader-screen binding from an inflated root: mapBindings fills a nine-slot array,
 * slot 0 the root and slots 1 to 8 the views viewIdMap lists, and the private constructor casts
 * each slot for the base class. Keeps no dirty state: hasPendingBindings always returns false,
 * setVariable rejects every variable and executeBindings does nothing, so the binding only hands
 * out views.
 */
package com.miveza.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.taijijitu.bwlpks.d1741431216410185336.R;

public class ActivityManagaPicListBindingImpl extends ActivityManagaPicListBinding {

    public static final SparseIntArray viewIdMap;
    static {
        // Slot numbers follow the base constructor's parameter order; text_menu maps to 3, so
        // bindings[3] is passed as menuView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.bottomBar, 2);
        viewIdMap.put(R.id.text_menu, 3);
        viewIdMap.put(R.id.text_next, 4);
        viewIdMap.put(R.id.text_previous, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.text_title, 7);
        viewIdMap.put(R.id.topBar, 8);
    }

    public ActivityManagaPicListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine covers the root plus eight mapped views, so the highest slot used is 8, topBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ActivityManagaPicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Calls the override below, which only requests a rebind; no flag records it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false reports that this binding takes no variable of any id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
