/*
 * Sends fire-and-forget POSTs for video likes and blogger follows. Each public method fills
 * JsonParams and calls post, which sends the body to the given path and shows an error toast only
 * when the reply's code is not 200.
 */
package com.miveza.mh.viewmodel;

import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;

/** Likes of short videos and follows of bloggers; the screens show the new state before the reply. */
public class BloggerVideoModel extends ViewModel {

    public static final String FOLLOW = "/api/user/attention/change";

    public void likeVideo(int videoId) {
        post(VideoPlayerModel.VIDEO_LIKE, JsonParams.getInstance().put("videoId", videoId).put("isLike", true));
    }

    public void unlikeVideo(int videoId) {
        post(VideoPlayerModel.VIDEO_LIKE, JsonParams.getInstance().put("videoId", videoId).put("isLike", false));
    }

    /** attention is the state before the tap: a followed blogger is unfollowed, and the other way round. */
    public void changeFollow(int userId, boolean attention) {
        // The server receives the wanted state: a blogger already followed (attention true) is
        // sent attention false.
        post(FOLLOW, JsonParams.getInstance().put("userId", userId).put("attention", !attention));
    }

    private void post(String path, JsonParams params) {
        // The path doubles as the callback's tag, and that tag is then set on the request.
        LvHttpCallback<BaseRes<Object>> callback = new LvHttpCallback<BaseRes<Object>>(path) {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                if (res.getCode() != 200) ToastUtils.getInstance().showWrong(res.getMsg());
            }
        };
        // The body is read from JsonParams.json right after the caller's puts, so nothing may fill
        // JsonParams in between.
        OkGo.<BaseRes<Object>>post(ApiHost.baseUrl + path).tag(callback.getTag()).upJson(JsonParams.json).execute(callback);
    }
}
