/*
 * Reloads the blogger-attention list on click. It first sets the fragment's page back to 1, so the
 * reload starts from the first page.
 */
package app.listener.home;

import android.view.View;

import com.miveza.mh.ui.home.BloggerAttentionVideoFragment;

/**
 * 描述：重置页码并重新加载
 */
public final class BloggerAttentionClickListener implements View.OnClickListener {
    public final BloggerAttentionVideoFragment fragment;

    public BloggerAttentionClickListener(BloggerAttentionVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.page = 1;
        fragment.loadData();
    }
}
