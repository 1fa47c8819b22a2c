/*
 * Callback type that list holders invoke when an item view is clicked.
 */
package com.androidx.lv.base.listener;

import android.view.View;

/** A click on a list item: the clicked view and the item's position. */
public interface ItemClickListener {

  void onItemClick(View view, int position);
}
