/*
 * Carries the newly loaded video to listeners; the reference is fixed at construction.
 */
package app.event;

import com.androidx.lv.base.bean.VideoBean;

/** The play page has loaded another video. */
public class VideoChangedEvent {

    public final VideoBean videoBean;

    public VideoChangedEvent(VideoBean videoBean) {
        this.videoBean = videoBean;
    }
}
