/*
 * Gives each list item a fixed 8 dp bottom offset based on its adapter position.
 */
package com.miveza.mh.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.utils.UiUtils;

/** Spacing between list rows: a gap below every row but the last. */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Only the last adapter position gets 0. For example, with 5 items, positions 0 to 3 get 8
        // dp and position 4 gets none.
        outRect.set(0, 0, 0, adapter != null && position < adapter.getItemCount() - 1 ? UiUtils.dp2px(8) : 0);
    }
}
