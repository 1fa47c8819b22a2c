package app.video.callback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.viewmodel.VideoPlayerModel;

import app.base.core.net.http.callback.LvHttpCallback;

public class VideoPlayerEmptyCallback extends LvHttpCallback {
    public VideoPlayerEmptyCallback(VideoPlayerModel viewModel, String url) {
        super(url);
    }

    @Override
    public void onLvSuccess(Object obj) {
        // The cast still throws ClassCastException when obj is not a BaseRes.
        BaseRes baseRes = (BaseRes) obj;
    }
}
