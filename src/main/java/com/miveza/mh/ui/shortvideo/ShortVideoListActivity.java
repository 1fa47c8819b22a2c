/*
 * Shows a vertically paging feed of short videos, one per screen, with ad items drawn at random
 * from the "BRUSH" ad weight list mixed in. The layout manager reports the first layout and each
 * page change to onInitComplete and onPageSelected, and both hand the item to playVideo. playVideo
 * binds the visible holder's player, locks scrolling for an ad's minimum stay, and for a real
 * video asks the server whether it can be watched. Server replies and EventBus events for scroll
 * lock, watch rights and likes then update the shared fields canScroll, currentPosition and the
 * adapter's items. Downloads go through the view model's download count, a JSON list cache read
 * back in onResume, and the M3U8 downloader, whose listener is set in onResume and cleared in
 * onDestroy.
 */
package com.miveza.mh.ui.shortvideo;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.OrientationHelper;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.bean.event.LikeVideoEvent;
import com.androidx.lv.base.dialog.CancelableDialogLoading;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.listener.ItemClickListener;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miveza.mh.App;
import com.miveza.mh.bean.DownloadVideoBean;
import com.miveza.mh.bean.VideoListBean;
import com.miveza.mh.databinding.ActivityShortVideoListBinding;
import com.miveza.mh.dialog.GoldPlayBottomDialog;
import com.miveza.mh.event.CanScrollEvent;
import com.miveza.mh.event.CanWatchEvent;
import com.miveza.mh.player.tiktok.OnViewPagerListener;
import com.miveza.mh.player.tiktok.TikTokPlayer;
import com.miveza.mh.player.tiktok.VideoCanWatchCallback;
import com.miveza.mh.player.tiktok.ViewPagerLayoutManager;
import com.miveza.mh.service.DownloadVideoService;
import com.miveza.mh.ui.comment.CommentFragment;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.shortvideo.adapter.TikTokAdapter;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.viewmodel.BloggerVideoModel;
import com.miveza.mh.viewmodel.VideoPlayerModel;
import com.gyf.immersionbar.ImmersionBar;
import com.lv.downloadvideo.M3U8Downloader;
import com.lv.downloadvideo.OnM3U8DownloadListener;
import com.lv.downloadvideo.bean.M3U8Task;
import com.lv.downloadvideo.utils.DataCacheUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.taijijitu.video.app.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ShortVideoListActivity extends BaseActivity<ActivityShortVideoListBinding> implements OnViewPagerListener,
        ItemClickListener, TikTokPlayer.VideoStopInterFace, CommentFragment.OnCommentListener {

    /**
     * Adapter index of the page on screen. onPageSelected sets it and onNewIntent resets it to 0,
     * and playVideo and onCanWatchEvent find their holder and item by it.
     */
    public int currentPosition = defaultPosition;
    public static final int defaultPosition = 0;
    /**
     * Read by the layout manager's canScrollVertically override at every scroll check. It is false
     * while an ad's stay timer runs, and CanScrollEvent can also set it.
     */
    public boolean canScroll = true;
    /**
     * Id of the last video handed to playVideo, or the intent's id before that (0 when absent).
     * loadVideos sends it as the videoId parameter, and downloadVideo looks up the cache by it.
     */
    public int videoId = 0;
    public CountDownTimer adTimer;
    public Gson gson = new Gson();
    /**
     * Cached downloads, newest first. It is saved whole as JSON through DataCacheUtils and
     * reloaded from that cache in onResume.
     */
    public ArrayList<DownloadVideoBean> downloadList = new ArrayList<>();
    /**
     * Download URL of the video last played or checked. The download count observer starts a task
     * for this URL.
     */
    public String videoUrl = "";
    /**
     * Page number sent with loadVideos; it is set to 1 before every fetch started in this class.
     */
    public int page = 0;
    public List<VideoBean> videoList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_short_video_list;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(this.binding.toolbar).init();
    }

    @Override
    public void initView() {
        this.binding.ivBack.setOnClickListener(v -> finish());
        this.binding.ivClose.setOnClickListener(v -> finish());
        videoId = getIntent().getIntExtra("videoId", 0);
        loadingDialog = new CancelableDialogLoading(this);
        // Registration must come before any event is posted for the @Subscribe methods to receive
        // it; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The anonymous subclass reads canScroll on each call, so changing the field locks or
        // unlocks paging without touching the layout manager.
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TikTokAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Retry repeats loadVideos with the current videoId and page.
        binding.statusLayout.setOnRetryListener(v -> loadVideos());
        adapter.itemClickListener = this;
        layoutManager.onViewPagerListener = this;
        commentFragment = CommentFragment.newInstance();
        commentFragment.onCommentListener = this;
        goldPlayDialog = GoldPlayBottomDialog.newInstance();
        // After a gold purchase in the bottom dialog, the video is played again so playVideo
        // rechecks whether it can be watched.
        goldPlayDialog.setBuyInterFace(new GoldPlayBottomDialog.BuyInterFace() {
            @Override
            public void buySuccess(VideoBean video) {
                playVideo(video);
            }
        });

        videoPlayerModel = new ViewModelProvider(this).get(VideoPlayerModel.class);
        // The LiveData is created here if the model has none yet, so the observer below always has
        // something to attach to.
        if (videoPlayerModel.downloadNumData == null) {
            videoPlayerModel.downloadNumData = new MutableLiveData<>();
        }
        // Receives the reply to loadDownloadNum, which downloadVideo requests when the current
        // video has no cached task.
        videoPlayerModel.downloadNumData.observe(this, response -> {
            if (response.getCode() != 200 || response.getData() == null) {
                return;
            }
            int num = response.getData().getDownloadNum();
            if (currentVideo != null) {
                // A paid video (type 2) that can't be watched is refused whatever the count. A
                // type 1 video that can't be watched with a count of 0 gets the membership
                // message, and any other count of 0 gets the limit message. For example, type 2
                // with canWatch true and a count of 3 goes on to download.
                if (!currentVideo.isCanWatch() && 2 == currentVideo.getVideoType()) {
                    ToastUtils.getInstance().showSigh("付费视频要购买才能下载哦");
                } else {
                    // 如果不是会员 并且视频是会员专享, 提示
                    if ((num == 0) && !currentVideo.isCanWatch() && 1 == currentVideo.getVideoType()) {
                        ToastUtils.getInstance().showSigh("开通会员才能下载哦");
                    } else if (num == 0) {
                        ToastUtils.getInstance().showSigh("下载次数已满");
                    } else {
                        // 开始下载
                        M3U8Task task = new M3U8Task(videoUrl);
                        if (downloadList != null && downloadList.size() > 0) {
                            if (downloadList.size() > 0) {
                                // Only the head of the list is compared: a matching URL at index 0
                                // gets its task replaced, and anything else prepends a new entry.
                                if (task.getUrl().equals(downloadList.get(0).getM3U8Task().getUrl())) {
                                    downloadList.get(0).setM3U8Task(task);
                                } else {
                                    downloadList.add(0, new DownloadVideoBean(currentVideo, task));
                                }
                            }
                        } else {
                            downloadList.add(0, new DownloadVideoBean(currentVideo, task));
                        }
                        ToastUtils.getInstance().showCorrect("缓存成功");
                        // The whole list is written so that onResume can rebuild downloadList from
                        // the cache.
                        DataCacheUtils.saveListCache(this, gson.toJson(downloadList));
                        M3U8Downloader.getInstance().download(videoUrl);
                        startService(new Intent(this, DownloadVideoService.class));
                    }
                }
            }
        });

        // The list from the intent is changed in place: an ad item is inserted each time the count
        // of non-null random ad picks reaches adInterval. With adInterval 3 and no null picks the
        // order becomes v0 v1 v2 AD v3 v4 v5 AD, because the ad goes in after the video that
        // reached the count and the loop steps past it. An adInterval of 0 or less never matches,
        // so no ads are inserted.
        videoList = (List<VideoBean>) getIntent().getSerializableExtra("PARCELABLE_ENTITY");
        if (videoList != null && videoList.size() > 0) {
            int adInterval = AdUtils.getInstance().getAdIntervalNum("BRUSH");
            List<AdInfoBean> adWeightList = AdUtils.getInstance().getAdWeightList("BRUSH");
            if (adWeightList != null && adWeightList.size() > 0) {
                Random random = new Random();
                int randomCount = 0;
                for (int i = 0; i < videoList.size(); i++) {
                    AdInfoBean adInfo = adWeightList.get(random.nextInt(adWeightList.size()));
                    if (adInfo != null) {
                        randomCount++;
                        if (randomCount == adInterval) {
                            VideoBean videoBean = new VideoBean();
                            videoBean.setAd(true);
                            videoBean.setAdInfoBean(adInfo);
                            videoList.add(++i, videoBean);
                            randomCount = 0;
                        }
                    }
                }
            }
            adapter.setData(videoList);
            // currentPosition is 0 here, so this fires only for a one-item list. The fetch then
            // continues from that item's id.
            if (currentPosition == videoList.size() - 1) {
                videoId = videoList.get(currentPosition).getVideoId();
                page = 1;
                loadVideos();
            }
        } else {
            page = 1;
            loadVideos();
        }
    }

    /**
     * Fetches a page of short videos by GET with videoId and page, without cache, and appends it
     * to the adapter. Only a successful reply is handled: a non-200 code or an empty list changes
     * nothing.
     */
    public void loadVideos() {
        String url = ApiConfig.host + "/api/video/getShortVideo";
        LvHttpCallback<BaseRes<VideoListBean>> callBack = new LvHttpCallback<BaseRes<VideoListBean>>("") {

            @Override
            public void onLvSuccess(BaseRes<VideoListBean> response) {
                // A reply that arrives while binding is null is dropped without touching the
                // adapter.
                if (binding == null) {
                    return;
                }

                if (response.getCode() != 200) {
                    return;
                }
                if (response.getData() == null || response.getData().getData() == null || response.getData().getData().size() <= 0) {
                    return;
                }
                List<VideoBean> videoBeanList = response.getData().getData();

                // Same ad rule as initView, but randomCount starts at 0 for each page, so the
                // count does not carry across pages. With an interval of 3, a page of 2 videos
                // gets no ad.
                int adInterval = AdUtils.getInstance().getAdIntervalNum("BRUSH");
                List<AdInfoBean> adWeightList = AdUtils.getInstance().getAdWeightList("BRUSH");
                if (adWeightList != null && adWeightList.size() > 0) {
                    Random random = new Random();
                    int randomCount = 0;
                    for (int i = 0; i < videoBeanList.size(); i++) {
                        AdInfoBean adInfo = adWeightList.get(random.nextInt(adWeightList.size()));
                        if (adInfo != null) {
                            randomCount++;
                            if (randomCount == adInterval) {
                                VideoBean videoBean = new VideoBean();
                                videoBean.setAd(true);
                                videoBean.setAdInfoBean(adInfo);
                                videoBeanList.add(++i, videoBean);
                                randomCount = 0;
                            }
                        }
                    }
                }

                // Appends after the existing items, so the page on screen and currentPosition stay
                // valid.
                adapter.addData(videoBeanList);
            }
        };
        HttpParams params = new HttpParams();
        params.put("videoId", videoId);
        params.put("page", page);
        //访问网络
        OkGo.<BaseRes<VideoListBean>>get(url)
                .tag(callBack.getTag())
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callBack);
    }

    /**
     * Sets videoId, videoUrl and currentVideo before looking for the holder, so downloads target
     * this item even when nothing can play yet.
     */
    public final void playVideo(VideoBean videoBean) {
        videoId = videoBean.getVideoId();
        ApiConfig apiConfig = ApiConfig.instance;
        videoUrl = apiConfig.getVideoDownloadUrl(videoId);
        currentVideo = videoBean;
        // The holder at currentPosition is null until that row is laid out; in that case nothing
        // plays, and the item is played again from onInitComplete, onPageSelected or onResume.
        TikTokAdapter.Holder viewHolder = (TikTokAdapter.Holder) binding.recyclerView.findViewHolderForLayoutPosition(currentPosition);
        if (viewHolder == null) {
            return;
        }
        player = viewHolder.tikTokPlayer;
        if (player == null) {
            return;
        }
        if (videoBean.isAd()) {
            // Paging stays locked on an ad until the timer below finishes or a CanScrollEvent
            // unlocks it.
            canScroll = false;
            // Converts seconds to milliseconds for CountDownTimer. A stay of 5 gives 5000 ms, with
            // a tick each 1000 ms and onFinish unlocking scrolling.
            long minStaySecond = videoBean.getAdInfoBean().getMinStaySecond() * 1000;
            // A timer left from an earlier ad is cancelled, so its onFinish cannot unlock
            // scrolling during this ad.
            if (adTimer != null) {
                adTimer.cancel();
                adTimer = null;
            }
            // 广告停留时间结束后才允许滑动
            adTimer = new CountDownTimer(minStaySecond, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    canScroll = true;
                }
            };
            adTimer.start();

            // Only ads of type "VIDEO" are started in the player; other ad types are left to the
            // adapter's view while scrolling stays locked.
            if ("VIDEO".equals(videoBean.getAdInfoBean().getAdType())) {
                GSYVideoType.setShowType(0);
                // The ad's play path is appended as-is to the decode endpoint.
                String url = apiConfig.host + "/api/m3u8/decode?path=" + videoBean.getAdInfoBean().getAdPlay();
                player.setUp(url, true, "");
                player.setCurrentVideoBean(videoBean);
                player.startPlayLogic();
            }

        } else {
            canScroll = true;
            player.setCurrentVideoBean(videoBean);
            // 暂停视频回调
            player.setVideoStopInterFace(this);

            // 一进入这个页面就反馈
            if (isForeground && null != player.currentVideoBean) {
                HttpUtils httpUtils = HttpUtils.Holder.INSTANCE;
                httpUtils.cancelTag("videoCanWatch");
                httpUtils.get(apiConfig.getVideoCanWatchUrl(player.currentVideoBean.getVideoId()), new VideoCanWatchCallback(player, "videoCanWatch"));
            }
        }
    }

    /**
     * Runs only while the activity is in the foreground. A type 2 video gets the gold dialog,
     * whose click goes to buyVideo, and every other type gets the VIP dialog.
     */
    public void onVideoStop(VideoBean video) {
        if (isForeground) {
            if (2 == video.getVideoType()) {
                FastDialogUtils.getInstance().createTiktokGoldDialog(this, video, new FastDialogUtils.OnTiktokGoldCallback() {
                    @Override
                    public void onTiktokGoldClick(VideoBean videoBean) {
                        buyVideo(videoBean);
                    }
                });
            } else {
                FastDialogUtils.getInstance().createTiktokVipDialog(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onCanScrollEvent(CanScrollEvent event) {
        this.canScroll = event.canScroll;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onCanWatchEvent(CanWatchEvent event) {
        if (adapter != null) {
            List<VideoBean> videos = adapter.dataList;
            if (videos != null && videos.size() > 0) {
                VideoBean videoBean = adapter.getItem(currentPosition);
                if (event.videoId == videoBean.getVideoId()) {
                    videoBean.setCanWatch(event.canWatchBean.getCanWatch());
                    adapter.notifyItemChanged(currentPosition, "payload");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onLikeEvent(LikeVideoEvent event) {
        int videoId = event.getVideoId();
        List<VideoBean> videos = adapter.dataList;
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                if (videos.get(i).getVideoId() == videoId) {
                    adapter.getItem(i).setLike(event.isLike());
                    adapter.getItem(i).setFakeLikes(event.getLikeNum());
                    adapter.notifyItemChanged(i, "payload");
                }
            }
        }
    }

    public CancelableDialogLoading loadingDialog;
    public VideoPlayerModel videoPlayerModel;

    /**
     * Posts a purchase for the video as JSON while the loading dialog is shown. The shared
     * JsonParams object must get videoId before its json is read, so those two steps must stay in
     * order.
     */
    public void buyVideo(VideoBean video) {
        loadingDialog.show();
        JsonParams.getInstance().put("videoId", video.getVideoId());
        JSONObject params = JsonParams.json;
        String url = ApiConfig.instance.getVideoBuyUrl();
        LvHttpCallback<BaseRes<Object>> callback = new LvHttpCallback<BaseRes<Object>>("videoBuy") {
            @Override
            public void onLvSuccess(BaseRes<Object> response) {
                try {
                    // If dismissing throws, the dialog reference is cleared.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    loadingDialog = null;
                }
                // On success the account is reloaded and the video is played again to refresh
                // watch rights. Code 1019 opens the gold dialog, and any other code shows the
                // server message.
                if (response.getCode() == 200) {
                    ToastUtils.getInstance().showCorrect("购买成功");
                    // 刷新用户数据
                    loadData();
                    playVideo(video);
                } else if (response.getCode() == 1019) {
                    FastDialogUtils.getInstance().createGoldDialog(ShortVideoListActivity.this);
                } else {
                    ToastUtils.getInstance().showWrong(response.getMsg());
                }
            }
        };
        PostRequest<BaseRes<Object>> request = OkGo.<BaseRes<Object>>post(url)
                .tag(callback.getTag());
        ((PostRequest) ((PostRequest) request.cacheKey(url + "_" + params.toString()))
                .upJson(params).cacheMode(CacheMode.NO_CACHE))
                .execute(callback);
    }

    /**
     * Looks for a cached task by videoId. With none, it asks the view model for the download
     * count, and the observer in initView decides and starts the download. With one, it restarts
     * the download only when the M3U8 is not on disk.
     */
    public void downloadVideo() {
        videoUrl = ApiConfig.instance.getVideoDownloadUrl(videoId);
        M3U8Task task = null;
        if (downloadList != null && downloadList.size() > 0) {
            for (int i = 0; i < downloadList.size(); i++) {
                if (videoId == downloadList.get(i).getVideoBean().getVideoId()) {
                    task = downloadList.get(i).getM3U8Task();
                    break;
                }
            }
        }
        if (task == null) {
            // Uses currentVideo, which is set only by playVideo, so a video must have been handed
            // to playVideo before this runs.
            videoPlayerModel.loadDownloadNum(currentVideo.getVideoId());
        } else {
            ToastUtils.getInstance().showCorrect("已缓存");
            String oldUrl = task.getUrl();
            boolean checkM3U8IsExist = M3U8Downloader.getInstance().checkM3U8IsExist(oldUrl);
            if (!checkM3U8IsExist) {
                M3U8Downloader.getInstance().download(oldUrl);
                startService(new Intent(this, DownloadVideoService.class));
            }
        }
    }

    /**
     * Requests the user account without cache. The reply body is not used here; only a non-200
     * code shows the server message.
     */
    private void loadData() {
        // 加载个人数据
        String userAccountUrl = ApiConfig.instance.getUserAccountUrl();
        LvHttpCallback<BaseRes<Object>> userAccountBack = new LvHttpCallback<BaseRes<Object>>("userAccount") {
            @Override
            public void onLvSuccess(BaseRes<Object> response) {
                if (response == null) {
                    return;
                }
                if (response.getCode() != 200) {
                    ToastUtils.getInstance().showWrong(response.getMsg());
                }
            }
        };
        OkGo.<BaseRes<Object>>get(userAccountUrl)
                .tag(userAccountBack.getTag())
                .cacheKey(userAccountUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(userAccountBack);
    }

    @Override
    public void onPageSelected(int position, int lastPosition) {
        // Must be set before playVideo, which finds the holder by currentPosition.
        currentPosition = position;
        playVideo(adapter.getItem(position));
    }

    @Override
    public void onInitComplete(View view) {
        // Runs after the first layout, when the holder for currentPosition can be found.
        VideoBean videoBean = adapter.getItem(currentPosition);
        playVideo(videoBean);
    }

    public boolean isForeground = false;
    public TikTokPlayer player;
    public TikTokAdapter adapter;
    public ViewPagerLayoutManager layoutManager;
    public CommentFragment commentFragment;
    public GoldPlayBottomDialog goldPlayDialog;

    // 当前视频Bean
    public VideoBean currentVideo;

    /**
     * The new list replaces the old one without ad items, and paging restarts at the top. A
     * one-item list, or none, triggers a fetch, as in initView.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        List<VideoBean> newVideoList = (List<VideoBean>) intent.getSerializableExtra("PARCELABLE_ENTITY");
        if (newVideoList == null) {
            // No list: the videos are fetched from the intent's videoId, as in initView.
            newVideoList = new ArrayList<>();
            videoId = intent.getIntExtra("videoId", 0);
        }
        currentPosition = 0;
        adapter.setData(newVideoList);
        binding.recyclerView.scrollToPosition(currentPosition);
        if (currentPosition >= newVideoList.size() - 1) {
            page = 1;
            loadVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        App.isShortVideoVisible = true;
        isForeground = true;
        // A paused player is resumed and the method returns early, so the downloader listener and
        // the cache reload below run only on the other path.
        if (player != null && player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
            player.onVideoResume();
            return;
        } else {
            if (player != null && player.getCurrentVideoBean() != null) {
                // Playing the item again re-runs the watch check, which playVideo skips while the
                // activity is in the background.
                playVideo(player.getCurrentVideoBean());
            }
        }

        M3U8Downloader.getInstance().setOnM3U8DownloadListener2(downloadListener);
        // A new CompositeDisposable is made on each pass through here and disposed once the first
        // cache value has been applied.
        disposables = new CompositeDisposable();
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String data = DataCacheUtils.loadListCache(ShortVideoListActivity.this);
                emitter.onNext(data);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {

            @Override
            public void accept(String s) throws Exception {
                // An empty cache leaves downloadList as it is; otherwise its contents are replaced
                // with the parsed list.
                if (!TextUtils.isEmpty(s)) {
                    List<DownloadVideoBean> listCache = gson.fromJson(s, new TypeToken<List<DownloadVideoBean>>() {
                    }.getType());
                    downloadList.clear();
                    downloadList.addAll(listCache);
                }

                if (disposables != null) {
                    disposables.dispose();
                }
            }
        }));
    }

    // 刷新下载状态
    public final void refreshDownloadState() {
    }

    @Override
    public void onPause() {
        super.onPause();
        App.isShortVideoVisible = false;
        // Clearing isForeground stops onVideoStop dialogs and the watch check in playVideo until
        // the next onResume.
        isForeground = false;
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the listener stops downloader callbacks from reaching this activity once it is
        // destroyed.
        M3U8Downloader.getInstance().setOnM3U8DownloadListener2(null);
        if (player != null) {
            try {
                player.release();
                player = null;
            } catch (Exception e) {
                Log.e("", "");
            }
        }
    }

    /**
     * Every callback calls the base method first. All except onDownloadItem and onDownloadError
     * then call refreshDownloadState.
     */
    public OnM3U8DownloadListener downloadListener = new OnM3U8DownloadListener() {
        @Override
        public void onDownloadItem(M3U8Task task, long itemFileSize, int totalTs, int curTs) {
            super.onDownloadItem(task, itemFileSize, totalTs, curTs);
        }

        @Override
        public void onDownloadSuccess(M3U8Task task) {
            super.onDownloadSuccess(task);
            refreshDownloadState();
        }

        @Override
        public void onDownloadProgress(M3U8Task task) {
            super.onDownloadProgress(task);
            refreshDownloadState();
        }

        @Override
        public void onDownloadPrepare(M3U8Task task) {
            super.onDownloadPrepare(task);
            refreshDownloadState();
        }

        @Override
        public void onDownloadPending(M3U8Task task) {
            super.onDownloadPending(task);
            refreshDownloadState();
        }

        @Override
        public void onDownloadPause(M3U8Task task) {
            super.onDownloadPause(task);
            refreshDownloadState();
        }

        @Override
        public void onDownloadError(M3U8Task task, Throwable errorMsg) {
            super.onDownloadError(task, errorMsg);
            // Offline errors are not retried. Otherwise the same URL is downloaded again after
            // 5000 ms, and this repeats after each error while the network is available.
            if (!NetUtil.isNetworkAvailable()) {
                return;
            }
            // 下载出错后5秒后重试
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    M3U8Downloader.getInstance().download(task.getUrl());
                }
            }, 1000 * 5);
        }

    };
    public CompositeDisposable disposables;

    // icon点击监听器
    @Override
    public void onItemClick(View itemView, int position) {
        // Repeated taps inside the fast-click window are ignored, and the tapped view's id then
        // picks the action.
        if (isFastClick()) {
            return;
        }
        VideoBean _videoBean = adapter.getItem(position);
        // 视频为空, 返回
        if (_videoBean == null) {
            return;
        }
        if (itemView.getId() == R.id.ll_like) {
            BloggerVideoModel model = new BloggerVideoModel();
            // The like state and count change locally before the server replies, and the count
            // never drops below 0. A liked item with 10 likes becomes unliked with 9.
            if (_videoBean.isLike()) {
                if (_videoBean.getFakeLikes() >= 1) {
                    _videoBean.setFakeLikes(_videoBean.getFakeLikes() - 1);
                }
                model.unlikeVideo(_videoBean.getVideoId());
            } else {
                _videoBean.setFakeLikes(_videoBean.getFakeLikes() + 1);
                model.likeVideo(_videoBean.getVideoId());
            }
            adapter.getItem(position).setLike(!_videoBean.isLike());
            adapter.getItem(position).setFakeLikes(_videoBean.getFakeLikes());

            adapter.notifyItemChanged(position, "payload");
            // Tells other screens and this activity's onLikeEvent about the new like state and
            // count.
            EventBus.getDefault().post(new LikeVideoEvent(_videoBean.getVideoId(), _videoBean.getFakeLikes(), _videoBean.isLike(), 0));
        } else if (itemView.getId() == R.id.ll_comment) {
            // The single comment fragment made in initView is reused, with its video id switched
            // before each show.
            commentFragment.videoId = _videoBean.getVideoId();
            commentFragment.show(getSupportFragmentManager(), "comment");
        } else if (itemView.getId() == R.id.ll_share) {
            startActivity(new Intent(this, ShareActivity.class));
        } else if (itemView.getId() == R.id.iv_ad_cover) {
        } else if (itemView.getId() == R.id.ll_gold) {
            // 购买视频
            buyVideo(_videoBean);
        } else if (itemView.getId() == R.id.ll_download) {
            // From Android M on, storage read and write permissions are requested at runtime, and
            // downloadVideo runs only if they are granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 下载视频
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                if (!aBoolean) {
                                    ToastUtils.getInstance().showSigh("没有权限无法读写文件");
                                } else {
                                    downloadVideo();
                                }
                            }
                        });
            } else {
                downloadVideo();
            }
        }
    }
}
