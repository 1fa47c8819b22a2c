/*
 * Retry handler for the blogger list. It shows the state layout's loading view, resets page to 1
 * and then calls loadData, so the reload starts from the first page.
 */
package app.welfare.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;

/** Retry on the error or no-network state: reloads from page 1. */
public final class BloggerMoreRetryListener implements View.OnClickListener {
    public final BloggerMoreFragment fragment;

    public BloggerMoreRetryListener(BloggerMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.stateLayout.showLoading();
        fragment.page = 1;
        fragment.loadData();
    }
}
