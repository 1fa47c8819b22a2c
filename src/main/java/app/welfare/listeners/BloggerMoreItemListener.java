/*
 * Opens BloggerUserHomeActivity for the blogger row tapped in the list. It reads the bean at that
 * position from the fragment's adapter and passes its user id as the "userId" extra; fast repeat
 * taps are ignored.
 */
package app.welfare.listeners;

import android.content.Intent;
import android.view.View;

import com.androidx.lv.base.listener.ItemClickListener;
import com.miveza.mh.bean.FollowFansBean;
import com.miveza.mh.ui.community.fragment.BloggerMoreFragment;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;

/** Opens the tapped blogger's home {userId}. */
public final class BloggerMoreItemListener implements ItemClickListener {
    public final BloggerMoreFragment fragment;

    public BloggerMoreItemListener(BloggerMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.isFastClick()) return;
        // position must be a valid index in the adapter.
        FollowFansBean bean = fragment.adapter.getItem(position);
        Intent intent = new Intent(fragment.getActivity(), BloggerUserHomeActivity.class);
        intent.putExtra("userId", bean.getUserId());
        fragment.startActivity(intent);
    }
}
