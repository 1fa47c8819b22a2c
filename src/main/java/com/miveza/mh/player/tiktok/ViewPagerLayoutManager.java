/*
 * A non-reversed linear layout manager with a PagerSnapHelper. It reports the first laid-out page
 * once. On each idle scroll, it reports the snapped page if that page differs from the last one
 * reported.
 */
package com.miveza.mh.player.tiktok;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A full-page list: one item a page, snapping; tells its listener about the first layout and each settled page. */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    public OnViewPagerListener onViewPagerListener;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private boolean initDone;
    private int lastPosition = 0;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView throws if a fling listener is already set, and the helper sets one
        // itself. This check therefore skips a second attach when the recycler is attached to a
        // window again.
        if (view.getOnFlingListener() == null) snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!initDone && getChildCount() > 0 && onViewPagerListener != null) {
            initDone = true;
            View first = getChildAt(0);
            // Posted so the listener runs after this layout pass, with the first child already
            // measured and placed.
            first.post(() -> onViewPagerListener.onInitComplete(first));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) return;
        View snap = snapHelper.findSnapView(this);
        if (snap == null) return;
        // A drag that stops between pages idles before the snap helper settles it: the page is
        // told once it has settled, so an ad's scroll lock cannot stop the snap half-way.
        int[] distance = snapHelper.calculateDistanceToFinalSnap(this, snap);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) return;
        int position = getPosition(snap);
        // From page 0 to 1: the settled snap view is at position 1 and lastPosition is 0, so
        // onPageSelected(1, 0) fires. A later swipe that settles back on 1 fires nothing.
        if (position != lastPosition && onViewPagerListener != null) {
            onViewPagerListener.onPageSelected(position, lastPosition);
        }
        lastPosition = position;
    }
}
