/*
 * Binds the topic release form: nine views by id in slots 1 to 9, the root LinearLayout in slot 0,
 * and no data expressions. Instead of generated two-way binding, it attaches a TextWatcher to each
 * edit that copies the new text into the inherited title, content or price field. Invalidation
 * only schedules a rebind and executeBindings has nothing to write, so the views are never updated
 * from those fields.
 */
package com.miveza.mh.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.taijijitu.bwlpks.d1741431216410185336.R;

import java.util.function.Consumer;

public class ActivityReleaseTopicBindingImpl extends ActivityReleaseTopicBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backView, 1);
        sViewsWithIds.put(R.id.contentEdit, 2);
        sViewsWithIds.put(R.id.noticeView, 3);
        sViewsWithIds.put(R.id.priceEdit, 4);
        sViewsWithIds.put(R.id.priceLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.submitView, 7);
        sViewsWithIds.put(R.id.titleEdit, 8);
        sViewsWithIds.put(R.id.topicView, 9);
    }

    public final LinearLayout rootLayout;

    public ActivityReleaseTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityReleaseTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (EditText) bindings[2],
            (android.widget.TextView) bindings[3], (EditText) bindings[4], (LinearLayout) bindings[5],
            (RecyclerView) bindings[6], (android.widget.TextView) bindings[7], (EditText) bindings[8],
            (android.widget.TextView) bindings[9]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The two-way bindings: each edit writes its text back to the field of the same name.
        watch(titleEdit, s -> title = s);
        watch(contentEdit, s -> content = s);
        watch(priceEdit, s -> price = s);
        // Runs after the watchers are attached; it only requests a rebind, which changes no text.
        invalidateAll();
    }

    /**
     * Each call adds one more listener to the edit. Only afterTextChanged does work, so the
     * consumer sees the full text after each change: typing "5" after "1" passes "15".
     */
    private static void watch(EditText edit, Consumer<String> field) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                field.accept(s.toString());
            }
        });
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so the framework never sees work pending here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
