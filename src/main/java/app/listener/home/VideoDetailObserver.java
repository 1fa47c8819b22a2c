/*
 * Applies a video detail response to the play fragment. On success it stores the video and its
 * play URL, posts a VideoChangedEvent, then refreshes price, view info, time, episodes, collect
 * state and the tagged title, and finally sets loadStatus to 1. On failure it shows the response
 * message as an error toast. DownloadVideoObserver later reads the videoBean and playUrl set here.
 */
package app.listener.home;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.TimeUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.miveza.mh.ui.home.VideoPlayFragment;
import com.miveza.mh.ui.home.adapter.EpisodeVideoAdapter;
import com.taijijitu.video.app.R;
import com.androidx.lv.base.utils.ArgUtils;
import com.androidx.lv.base.http.ApiHost;
import app.event.VideoChangedEvent;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailObserver implements Observer {
    public final VideoPlayFragment fragment;

    public VideoDetailObserver(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        BaseRes res = (BaseRes) o;
        if (res.getCode() == 200 && res.getData() != null) {
            fragment.videoBean = (VideoBean) res.getData();
            // playUrl is rebuilt for every new detail from the video's id through ApiHost, before
            // the event is posted.
            fragment.playUrl = ApiHost.instance.getPlayUrl(fragment.videoBean.getVideoId());
            EventBus.getDefault().post(new VideoChangedEvent(fragment.videoBean));
            // Both layouts are hidden first, so the previous video's tip or price does not stay on
            // screen. Only a type 2 video shows the price again, cast to int, with the 金币 suffix.
            fragment.binding.tipLayout.setVisibility(View.GONE);
            fragment.binding.priceLayout.setVisibility(View.GONE);
            if (2 == fragment.videoBean.getVideoType()) {
                fragment.binding.priceLayout.setVisibility(View.VISIBLE);
                ArgUtils.setAppendedText(new StringBuilder(), (int) fragment.videoBean.getPrice(),"金币", fragment.binding.priceText);
            }
            ArgUtils.setWatchNumText(fragment.videoBean, new StringBuilder(),"", fragment.binding.infoText);
            fragment.binding.timeText.setText(TimeUtils.timeToCurrent(fragment.videoBean.getCreatedAt()));
            List<Integer> videoSerialIds = fragment.videoBean.getVideoSerialIds();
            // The episode row shows only when the serial id list is not empty. currentVideoId is
            // set before setData, so the adapter already has it when it gets the list.
            if (videoSerialIds != null && videoSerialIds.size() > 0) {
                fragment.binding.episodeLayout.setVisibility(View.VISIBLE);
                EpisodeVideoAdapter adapter = fragment.episodeAdapter;
                adapter.currentVideoId = fragment.videoBean.getVideoId();
                adapter.setData(videoSerialIds);
            } else {
                fragment.binding.episodeLayout.setVisibility(View.GONE);
            }
            //是否收藏了
            if (fragment.videoBean.isLike()) {
                fragment.binding.collectIcon.setImageResource(R.drawable.ic_video_collect_ok);
                fragment.binding.likeCountText.setTextColor(0xFFF3BD2E);
            } else {
                fragment.binding.collectIcon.setImageResource(R.drawable.ic_video_collect);
                fragment.binding.likeCountText.setTextColor(0xFF999999);
            }
            // The count shown comes from getFakeLikes formatted by num2str. Its color follows the
            // collect state set just above.
            fragment.binding.likeCountText.setText(UiUtils.num2str(fragment.videoBean.getFakeLikes()));
            // Up to three tags are appended as " #tag", and each becomes clickable. Example: title
            // "Hi" with tags [a, bc] gives "Hi #a #bc": "a" spans 3 (the '#') to 5 and "bc" 6 to 9,
            // counted from where the tags begin, so a tag that is part of another or repeated still
            // gets its own span.
            SpannableStringBuilder style = new SpannableStringBuilder();
            String title = fragment.videoBean.getTitle();
            List tagTitles = fragment.videoBean.getTagTitles();
            if (tagTitles != null && tagTitles.size() > 0) {
                ArrayList tags = new ArrayList();
                // Only the first three tags are used. subList is a view on the bean's list, and
                // each span keeps that view.
                if (tagTitles.size() > 3) {
                    tagTitles = tagTitles.subList(0, 3);
                }
                // The tags begin where the title ends (a null title reads "null", as appendSuffix
                // writes it).
                int s = String.valueOf(title).length();
                int i;
                // Each tag adds " #" plus its text, so each tag takes its length plus 2 characters
                // after the title.
                for (i = 0; i < tagTitles.size(); i++) {
                    title = ArgUtils.appendSuffix(title, " #").append((String) tagTitles.get(i)).toString();
                }
                style.append(title);
                for (i = 0; i < tagTitles.size(); i++) {
                    // s first steps past the space, so the span covers the '#' and the tag text.
                    // end then becomes the start for the next tag.
                    s++;
                    int end = s + ((String) tagTitles.get(i)).length() + 1;
                    style.setSpan(new TagClickableSpan(VideoDetailObserver.this, tagTitles, i), s, end, 0);
                    s = end;
                }
                // LinkMovementMethod is what lets taps on the text reach TagClickableSpan.onClick.
                fragment.binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                fragment.binding.titleText.setText(style, TextView.BufferType.SPANNABLE);
            } else
                fragment.binding.titleText.setText(title);
            // loadStatus is set only on this successful path.
            fragment.loadStatus = 1;
        } else
            ToastUtils.getInstance().showWrong(res.getMsg());
    }
}
