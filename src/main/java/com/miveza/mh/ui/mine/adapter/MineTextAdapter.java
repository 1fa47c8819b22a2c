/*
 * Builds each row as a plain TextView in code and takes its text and tap action from the two
 * functions given at construction.
 */
package com.miveza.mh.ui.mine.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;

import java.util.function.Consumer;
import java.util.function.Function;

/** One line of text per item: the groups, cities and posts of the mine screens; a tap hands the item on. */
public class MineTextAdapter extends BaseRecyclerAdapter<Object> {
    public final Function<Object, String> label;
    public final Consumer<Object> onTap;

    public MineTextAdapter(Function<Object, String> label, Consumer<Object> onTap) {
        this.label = label;
        this.onTap = onTap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // setPadding takes pixels while setTextSize(15) means 15sp, so the text scales with the
        // font setting and the padding does not.
        TextView view = new TextView(parent.getContext());
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(15);
        view.setPadding(32, 24, 32, 24);
        return new BaseRecyclerHolder(view);
    }

    @Override
    public void onBindItem(BaseRecyclerHolder holder, int position) {
        Object item = getItem(position);
        ((TextView) holder.itemView).setText(label.apply(item));
        // The listener is set again on every bind because holders are reused, and each click
        // passes the item of that bind.
        holder.itemView.setOnClickListener(v -> onTap.accept(item));
    }
}
