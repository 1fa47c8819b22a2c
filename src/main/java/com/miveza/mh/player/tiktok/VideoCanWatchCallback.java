/*
 * Handles the can-watch reply for the video currently on a player. It announces the result,
 * records it on the video, and restarts the player on the video's play URL.
 */
package com.miveza.mh.player.tiktok;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.miveza.mh.event.CanWatchEvent;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.androidx.lv.base.http.ApiHost;
import org.greenrobot.eventbus.EventBus;

/**
 * The can-watch reply of the video on a page: the list learns it (CanWatchEvent), then the player
 * plays the video, whole or its preview, as the server serves it.
 */
public class VideoCanWatchCallback extends LvHttpCallback<BaseRes<CanWatchEvent.CanWatchBean>> {

    public final TikTokPlayer player;

    public VideoCanWatchCallback(TikTokPlayer player, String tag) {
        super(tag);
        this.player = player;
    }

    @Override
    public void onLvSuccess(BaseRes<CanWatchEvent.CanWatchBean> res) {
        // Failed replies, and replies for another video, are dropped. A late answer after the user
        // has swiped on therefore cannot restart the new page with the old video.
        if (res.getCode() != 200 || res.getData() == null || player.currentVideoBean == null
                || res.getData().getVideoId() != player.currentVideoBean.getVideoId()) {
            return;
        }
        EventBus.getDefault().post(new CanWatchEvent(res.getData().getVideoId(), res.getData()));
        player.currentVideoBean.setCanWatch(res.getData().getCanWatch());
        // GSYVideoType's show type is static, so this setting is shared by every GSY player.
        GSYVideoType.setShowType(0);
        player.setUp(ApiHost.instance.getPlayUrl(player.currentVideoBean.getVideoId()), true, "");
        player.startPlayLogic();
    }
}
