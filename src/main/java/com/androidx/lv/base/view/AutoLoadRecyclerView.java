/*
 * Puts fixed header views before a RecyclerView's own adapter. When headers exist, it wraps that
 * adapter in a ConcatAdapter whose first part is an inner adapter over the headers list. The
 * caller's adapter is kept so that addHeaderView can set it again and rebuild the wrapper with the
 * new header.
 */
package com.androidx.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header views above the items of its adapter, added before or after the
 * adapter is set.
 */
public class AutoLoadRecyclerView extends RecyclerView {

    private final List<View> headers = new ArrayList<>();
    /**
     * The caller's adapter, not the ConcatAdapter built around it.
     */
    private Adapter<?> adapter;

    public AutoLoadRecyclerView(Context context) {
        super(context);
    }

    public AutoLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // The wrapper shifts the caller's items down: with two headers, the adapter's item 0 sits
        // at position 2.
        super.setAdapter(adapter == null || headers.isEmpty() ? adapter
                : new ConcatAdapter(new HeaderAdapter(), adapter));
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Each header's view type is its index, so onCreateViewHolder can take the header view
            // straight from viewType.
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = headers.get(viewType);
            // A View can have only one parent. After the adapter is set again, a header may still
            // be attached to the old holder's parent, and it must be removed before the
            // RecyclerView adds it.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return headers.size();
        }
    }
}
