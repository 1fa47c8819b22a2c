/*
 * Reacts to the download-count response for the video in the play fragment. With code 200, data
 * and a loaded videoBean, it either shows a toast saying why the download is refused or queues the
 * current playUrl. To queue it, the task goes at the head of downloadList, the list is saved as
 * JSON, then M3U8Downloader starts and DownloadVideoService is started.
 */
package app.listener.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.androidx.lv.base.bean.DownLoadVideoNumBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.DownloadVideoBean;
import com.miveza.mh.service.DownloadVideoService;
import com.miveza.mh.ui.home.VideoPlayFragment;
import com.lv.downloadvideo.M3U8Downloader;
import com.lv.downloadvideo.bean.M3U8Task;
import com.lv.downloadvideo.utils.DataCacheUtils;

/**
 * 获取下载次数监听
 */
public class DownloadVideoObserver implements Observer {
    public final VideoPlayFragment fragment;

    public DownloadVideoObserver(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        BaseRes res = (BaseRes) o;
        if (res.getCode() == 200 && res.getData() != null) {
            int downloadNum = ((DownLoadVideoNumBean) res.getData()).getDownloadNum();
            if (fragment.videoBean != null) {
                // The checks run in this order. A type 2 video that can't be watched is refused
                // whatever the count. A type 1 video that can't be watched with a count of 0 gets
                // the membership toast. Any other count of 0 gets the limit toast.
                if (!fragment.videoBean.isCanWatch() && fragment.videoBean.getVideoType() == 2) {
                    ToastUtils.getInstance().showSigh("付费视频要购买才能下载哦");
                } else if (downloadNum == 0 && !fragment.videoBean.isCanWatch() && fragment.videoBean.getVideoType() == 1) {
                    ToastUtils.getInstance().showSigh("开通会员才能下载哦");
                } else if (downloadNum == 0) {
                    ToastUtils.getInstance().showSigh("下载次数已满");
                } else {
                    M3U8Task task = new M3U8Task(fragment.playUrl);
                    if (fragment.downloadList != null&&fragment.downloadList.size()>0) {
                        if(fragment.downloadList.size()>0)
                            if(task.getUrl().equals(fragment.downloadList.get(0).getM3U8Task().getUrl())){
                                fragment.downloadList.get(0).setM3U8Task(task);
                            }else {
                                fragment.downloadList.add(0,new DownloadVideoBean(fragment.videoBean,task));
                            }
                    }else {
                        fragment.downloadList.add(0,new DownloadVideoBean(fragment.videoBean,task));
                    }
                    ToastUtils.getInstance().showCorrect("下载成功");
                    //保存到本地
                    DataCacheUtils.saveListCache(fragment.getActivity(), fragment.gson.toJson(fragment.downloadList));
                    //去下载
                    M3U8Downloader.getInstance().download(fragment.playUrl);
                    Intent intent = new Intent(fragment.getActivity(), DownloadVideoService.class);
                    fragment.getActivity().startService(intent);
                }
            }
        }
    }
}
