/*
 * Callback for a tap on a RecyclerView item; data is untyped, so implementations cast it to the
 * item type they expect.
 */
package support.recycler.base.click.listener;

import androidx.recyclerview.widget.RecyclerView;

/** A click on a list item: its holder, its position and the item it shows. */
public interface ItemClickListener {

    void onItemClick(RecyclerView.ViewHolder holder, int position, Object data);
}
