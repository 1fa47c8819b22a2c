/*
 * Gives the upload utility only the first picked video. On success it appends one type-2 part
 * built from the first returned name and then calls publish; a failure goes to uploadFailed.
 */
package app.ui.listeners;

import com.miveza.mh.bean.DynamicContentBean;
import com.miveza.mh.ui.community.ReleaseTopicActivity;
import com.miveza.mh.utils.UploadFileUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** Uploads the first picked video, files its stored name as a video part (type 2), then publishes. */
public final class VideoUploadCallback implements UploadFileUtil.OnUploadListener {
    public final ReleaseTopicActivity activity;

    public VideoUploadCallback(ReleaseTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<File> files() {
        // videoList must hold at least one item, because get(0) on an empty list throws.
        return Collections.singletonList(new File(activity.videoList.get(0).getRealPath()));
    }

    @Override
    public void onUploaded(List<String> fileNames) {
        DynamicContentBean video = new DynamicContentBean();
        video.type = 2;
        video.url = fileNames.get(0);
        activity.publishBean.contents.add(video);
        activity.publish();
    }

    @Override
    public void onFailed(String msg) {
        activity.uploadFailed(msg);
    }
}
