/*
 * Splits the column gap across each item's left and right offsets so every column ends up the same
 * width, and adds the row gap above every item after the first row.
 */
package com.miveza.mh.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gaps of a grid of spanCount columns: rowSpacing between rows, columnSpacing between columns
 * (none at the outer edges).
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // position % spanCount is only the fallback; grid and staggered layouts report the real
        // span index.
        int column = position % spanCount;
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        // With spanCount 3 and columnSpacing 30, columns 0, 1 and 2 get left/right offsets of
        // 0/20, 10/10 and 20/0. Every item gives up 20 px, and neighbouring items end up 30 px
        // apart.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Uses position rather than the span index, so the first spanCount items count as the
        // first row.
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
