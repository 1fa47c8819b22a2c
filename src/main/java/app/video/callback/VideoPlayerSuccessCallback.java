/*
 * Publishes a successful video response into the view model's responseData, where any reader of
 * that holder can pick it up.
 */
package app.video.callback;

import android.content.Context;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.viewmodel.VideoPlayerModel;

import com.androidx.lv.base.http.callback.LvHttpCallback;

public class VideoPlayerSuccessCallback extends LvHttpCallback<BaseRes<VideoBean>> {
    public final VideoPlayerModel viewModel;

    public VideoPlayerSuccessCallback(VideoPlayerModel viewModel, String tag, Context context) {
        super(tag, context);
        this.viewModel = viewModel;
    }

    @Override
    public void onLvSuccess(BaseRes<VideoBean> obj) {
        // The response wrapper is stored exactly as received, with no check of its contents here.
        viewModel.responseData.setValue(obj);
    }
}
