/*
 * Toggles following the blogger shown on the home screen. It sends the change through followModel,
 * flips the local state, adjusts fansCount, rebinds userInfo, and posts a FollowBloggerEvent with
 * the new state.
 */
package app.listener.home;

import android.view.View;

import com.androidx.lv.base.bean.event.FollowBloggerEvent;
import com.miveza.mh.ui.home.BloggerUserHomeActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * 描述：关注点击事件
 */
public final class FollowClickListener implements View.OnClickListener {

    public final BloggerUserHomeActivity activity;

    public FollowClickListener(BloggerUserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // changeFollow must get the state from before the toggle. Example: following a blogger
        // with 10 fans sends true, then the state becomes false and fansCount drops to 9.
        activity.followModel.changeFollow(activity.userId, activity.userInfo.isAttentionHe());
        activity.userInfo.setAttentionHe(!activity.userInfo.isAttentionHe());
        activity.updateFollowState(activity.userInfo.isAttentionHe());
        if (activity.userInfo.isAttentionHe())
            activity.fansCount++;
        else
            activity.fansCount--;
        activity.userInfo.setBu(activity.fansCount);
        activity.binding.setUserInfo(activity.userInfo);
        EventBus.getDefault().post(new FollowBloggerEvent(activity.userInfo.isAttentionHe(), activity.userId));
    }
}
