/*
 * Handles the follow button on a follow-list row. It asks a new BloggerVideoModel to change the
 * follow, then inverts the bean's attention flag and redraws the icon through the bound adapter's
 * setFollow.
 */
package app.mine.listener;

import android.view.View;

import com.miveza.mh.bean.FollowFansBean;
import com.miveza.mh.ui.mine.adapter.FollowFansAdapter;
import com.miveza.mh.viewmodel.BloggerVideoModel;

/** The follow button of a follow-list row: sends the change, then flips the row's state and icon. */
public class FollowClickListener implements View.OnClickListener {
    public final FollowFansAdapter.ViewHolder holder;
    public final FollowFansBean bean;
    public final int position;

    public FollowClickListener(FollowFansAdapter.ViewHolder holder, FollowFansBean bean, int position) {
        this.holder = holder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The flag is read before it is flipped, so changeFollow receives the value from before
        // this tap.
        new BloggerVideoModel().changeFollow(bean.getUserId(), bean.isAttention());
        bean.setAttention(!bean.isAttention());
        ((FollowFansAdapter) holder.getBindingAdapter()).setFollow(holder.followView, bean.isAttention());
    }
}
