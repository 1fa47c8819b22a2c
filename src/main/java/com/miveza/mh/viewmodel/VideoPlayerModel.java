/*
 * Holds the play page's requests. loadVideoInfo and likeVideo pass their replies to
 * VideoPlayerSuccessCallback and VideoPlayerEmptyCallback along with this model, and
 * loadDownloadNum sets its reply on downloadNumData. onCleared cancels the info and count requests
 * by tag when the model is discarded.
 */
package com.miveza.mh.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.bean.DownLoadVideoNumBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.lzy.okgo.OkGo;

import app.video.callback.VideoPlayerEmptyCallback;
import app.video.callback.VideoPlayerSuccessCallback;

/** The play page's requests: the video's details (responseData), the download count (downloadNumData), the like. */
public class VideoPlayerModel extends ViewModel {

    public static final String VIDEO_INFO = "/api/video/info", DOWNLOAD_NUM = "/api/video/downloadNum", VIDEO_LIKE = "/api/video/like";

    /**
     * Public and kept for the model's life, so a page that starts observing after a reply still
     * receives the latest value.
     */
    public MutableLiveData<BaseRes> responseData = new MutableLiveData<>();
    public MutableLiveData<BaseRes<DownLoadVideoNumBean>> downloadNumData = new MutableLiveData<>();

    public void loadVideoInfo(int videoId, Context context) {
        String url = ApiHost.baseUrl + VIDEO_INFO + "?videoId=" + videoId;
        // The callback gets this model and the context; its tag, "videoInfo", is the one onCleared
        // cancels.
        VideoPlayerSuccessCallback callback = new VideoPlayerSuccessCallback(this, "videoInfo", context);
        OkGo.<BaseRes<VideoBean>>get(url).tag(callback.getTag()).execute(callback);
    }

    public void loadDownloadNum(int videoId) {
        String url = ApiHost.baseUrl + DOWNLOAD_NUM + "?videoId=" + videoId;
        LvHttpCallback<BaseRes<DownLoadVideoNumBean>> callback = new LvHttpCallback<BaseRes<DownLoadVideoNumBean>>("downloadNum") {
            @Override
            public void onLvSuccess(BaseRes<DownLoadVideoNumBean> res) {
                // Every reply is set, including failure codes, so the observer checks the code
                // itself.
                downloadNumData.setValue(res);
            }
        };
        OkGo.<BaseRes<DownLoadVideoNumBean>>get(url).tag(callback.getTag()).execute(callback);
    }

    /** Likes or unlikes; the page has already shown the new state, so the reply is not read. */
    public void likeVideo(int videoId, boolean like) {
        // Fills JsonParams and then reads JsonParams.json for the body, so these two steps must
        // stay together.
        JsonParams.getInstance().put("videoId", videoId).put("isLike", like);
        VideoPlayerEmptyCallback callback = new VideoPlayerEmptyCallback(this, "videoLike");
        OkGo.<BaseRes<Object>>post(ApiHost.baseUrl + VIDEO_LIKE).tag(callback.getTag()).upJson(JsonParams.json).execute(callback);
    }

    @Override
    protected void onCleared() {
        // Cancels only the two loads by tag; a like already sent runs to completion.
        OkGo.getInstance().cancelTag("videoInfo");
        OkGo.getInstance().cancelTag("downloadNum");
    }
}
