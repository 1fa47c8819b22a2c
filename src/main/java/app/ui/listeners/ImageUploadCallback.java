/*
 * Gives the upload utility one File per picked image, built from its real path. On success it
 * appends one type-1 content part per returned name to publishBean, in the order returned, and
 * then publishes. A failure goes to uploadFailed with its message.
 */
package app.ui.listeners;

import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.bean.DynamicContentBean;
import com.miveza.mh.ui.community.ReleaseTopicActivity;
import com.miveza.mh.utils.UploadFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Uploads the picked images, files each stored name as an image part (type 1), then publishes. */
public final class ImageUploadCallback implements UploadFileUtil.OnUploadListener {
    public final ReleaseTopicActivity activity;

    public ImageUploadCallback(ReleaseTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<File> files() {
        List<File> files = new ArrayList<>();
        for (LocalMedia media : activity.imageList) files.add(new File(media.getRealPath()));
        return files;
    }

    @Override
    public void onUploaded(List<String> fileNames) {
        // publish runs once, after every name has been added; an empty name list publishes with no
        // image parts added.
        for (String name : fileNames) {
            DynamicContentBean image = new DynamicContentBean();
            image.type = 1;
            image.url = name;
            activity.publishBean.contents.add(image);
        }
        activity.publish();
    }

    @Override
    public void onFailed(String msg) {
        activity.uploadFailed(msg);
    }
}
