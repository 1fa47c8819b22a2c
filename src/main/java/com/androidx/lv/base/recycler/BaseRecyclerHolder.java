/*
 * Holder that routes clicks on its item view to the listener and position the adapter stored at
 * the last bind.
 */
package com.androidx.lv.base.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.listener.ItemClickListener;

/** An item's holder: a click on the item (or a child it is handed to) reaches the listener. */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  public ItemClickListener clickListener;
  /**
   * Stays NO_POSITION until the adapter binds the holder, and changes only on a rebind.
   */
  public int clickPosition = RecyclerView.NO_POSITION;

  public BaseRecyclerHolder(@NonNull View itemView) {
    super(itemView);
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (clickListener != null) {
      // v is the clicked view, so a child given this holder as its listener reports itself, not
      // the item view.
      clickListener.onItemClick(v, clickPosition);
    }
  }
}
