/*
 * Closes the blogger home screen on click by finishing its activity. There is no fast-click check
 * here.
 */
package app.listener.home;

import android.view.View;

import com.miveza.mh.ui.home.BloggerUserHomeActivity;

/**
 * 描述：返回点击事件
 */
public final class BloggerHomeBackListener implements View.OnClickListener {

    public final BloggerUserHomeActivity activity;

    public BloggerHomeBackListener(BloggerUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
