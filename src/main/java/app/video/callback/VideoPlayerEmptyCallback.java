/*
 * HTTP callback that passes only the tag to the base class and does nothing with a successful
 * response.
 */
package app.video.callback;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.viewmodel.VideoPlayerModel;

import com.androidx.lv.base.http.callback.LvHttpCallback;

public class VideoPlayerEmptyCallback extends LvHttpCallback<BaseRes<Object>> {
    public VideoPlayerEmptyCallback(VideoPlayerModel viewModel, String tag) {
        super(tag);
    }

    @Override
    public void onLvSuccess(BaseRes<Object> baseRes) {
    }
}
