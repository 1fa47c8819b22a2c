/*
 * Shows the detail page's toolbar only while the scroll view is away from its top.
 */
package app.game.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.miveza.mh.ui.game.GamesDetailActivity;

public final class DetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final GamesDetailActivity activity;
    @Override
    public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
       // Only the vertical offset counts: scrollY 0 hides the toolbar with GONE, and any other
       // value, such as 1, makes it visible again.
       if(scrollY==0){
           activity.binding.toolbar.setVisibility(View.GONE);
       }else {
           activity.binding.toolbar.setVisibility(View.VISIBLE);
       }

    }

    public DetailScrollListener(GamesDetailActivity activity) {
        this.activity = activity;
    }
}
