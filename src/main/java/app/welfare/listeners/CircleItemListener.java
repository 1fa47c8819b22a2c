/*
 * Handles a row's join button by creating a CircleItemClickListener for the same fragment and
 * passing the tap on to it. The button therefore acts exactly like tapping the row, including the
 * fast-click check.
 */
package app.welfare.listeners;

import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.miveza.mh.ui.community.fragment.CircleFragment;

/** A row's join button: subscribing happens on the circle's page, so it opens that page too. */
public final class CircleItemListener implements ItemClickListener {
    public final CircleFragment fragment;

    public CircleItemListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        new CircleItemClickListener(fragment).onItemClick(view, position);
    }
}
