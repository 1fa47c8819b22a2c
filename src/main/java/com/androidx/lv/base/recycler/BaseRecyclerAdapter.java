/*
 * Base adapter whose item count and items come from its own dataList. Each bind hands the current
 * listener and position to the holder, so the holder can report clicks without calling back into
 * the adapter. Subclasses fill items by overriding onBindItem or the typed onBindViewHolder.
 */
package com.androidx.lv.base.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one list, dataList. An item click reaches the itemClickListener, with the
 * item's position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Public and final, so callers can edit it directly, but then they must notify the adapter
   * themselves; the setters below do that.
   */
  public final List<T> dataList = new ArrayList<>();

  public ItemClickListener itemClickListener;

  public ItemClickListener getClickListener() {
    return itemClickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Every holder this adapter creates must be a BaseRecyclerHolder, or this cast throws.
    BaseRecyclerHolder baseHolder = (BaseRecyclerHolder) holder;
    // The listener is read at bind time, so one set later only reaches holders bound afterwards.
    baseHolder.clickListener = getClickListener();
    baseHolder.clickPosition = position;
    onBindViewHolder(baseHolder, position);
  }

  public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
    onBindItem(holder, position);
  }

  public void onBindItem(BaseRecyclerHolder holder, int position) {
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  public T getItem(int position) {
    return dataList.get(position);
  }

  public T getLastItem() {
    return dataList.isEmpty() ? null : dataList.get(dataList.size() - 1);
  }

  public void setData(List<T> items) {
    dataList.clear();
    if (items != null) {
      dataList.addAll(items);
    }
    notifyDataSetChanged();
  }

  public void addData(List<T> items) {
    if (items == null || items.isEmpty()) {
      return;
    }
    // Example: 5 items plus 3 new ones notifies an insert of 3 at position 5.
    int start = dataList.size();
    dataList.addAll(items);
    notifyItemRangeInserted(start, items.size());
  }

  public void clear() {
    dataList.clear();
    notifyDataSetChanged();
  }
}
