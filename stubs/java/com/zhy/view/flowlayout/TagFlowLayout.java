/*
 * Stand-in for zhy FlowLayout's TagFlowLayout (com.zhy:flowlayout-lib, not served here): shows one
 * TagView per adapter item and reports a tap on it to the tag-click listener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            frame.setLayoutParams(lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : generateDefaultLayoutParams());
            tag.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tag.setDuplicateParentStateEnabled(true);
            frame.addView(tag);
            final int position = i;
            frame.setOnClickListener(v -> {
                // The listener's boolean answer is ignored and no tag is ever checked, unlike zhy
                // TagFlowLayout, which can toggle a tapped tag's checked state and report the
                // selection.
                if (onTagClickListener != null) onTagClickListener.onTagClick(frame, position, this);
            });
            addView(frame);
        }
    }
}
