/*
 * Drives the long-video screen. initView wires the controls, the PLAY_PAGE ad and the view model's
 * observers, restores the saved download list from its JSON cache and then calls loadVideo.
 * loadVideo asks VideoPlayerModel for the details, the observers take it from there, and play
 * starts when a VideoChangedEvent reaches onVideoChanged on the main thread. Purchase, like and
 * download all act on the current videoBean. A finished play of a video that cannot be watched
 * whole turns into the preview-ended offer.
 */
package com.miveza.mh.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.VideoBean;
import com.androidx.lv.base.bean.event.LikeVideoEvent;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.AdUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.androidx.lv.base.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lv.downloadvideo.M3U8Downloader;
import com.lv.downloadvideo.utils.DataCacheUtils;
import com.lzy.okgo.OkGo;
import com.miveza.mh.bean.DownloadVideoBean;
import com.miveza.mh.databinding.FragmentVideoPlayerBinding;
import com.miveza.mh.dialog.VipPlayBottomDialog;
import com.miveza.mh.ui.home.adapter.EpisodeVideoAdapter;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.viewmodel.VideoPlayerModel;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.taijijitu.bwlpks.d1741431216410185336.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.AppLinkOpener;
import app.event.VideoChangedEvent;
import app.image.ImageLoader;
import app.listener.home.AdClickListener;
import app.listener.home.DownloadVideoObserver;
import app.listener.home.VideoDetailObserver;

/**
 * The long-video page (arg "videoId"): the video's details and episodes, its play (whole, or the
 * preview until it is bought or the user is VIP), the like, the download and the PLAY_PAGE ad.
 */
public class VideoPlayFragment extends LazyFragment<FragmentVideoPlayerBinding> {

    /**
     * Id of the video on screen; loadVideo replaces it when another episode is picked and reloads
     * it after a purchase.
     */
    public int videoId;
    public VideoBean videoBean;
    public String playUrl = "";
    /**
     * Set back to 0 on each loadVideo; no code in this class reads it.
     */
    public int loadStatus;
    public AppLinkOpener linkOpener;
    public final EpisodeVideoAdapter episodeAdapter = new EpisodeVideoAdapter();
    /**
     * Videos already saved for offline use, filled from the download cache at start and searched
     * by download() before any server request.
     */
    public final ArrayList<DownloadVideoBean> downloadList = new ArrayList<>();
    public final Gson gson = new Gson();
    public VideoPlayerModel model;

    public static VideoPlayFragment newInstance(int videoId) {
        Bundle args = new Bundle();
        args.putInt("videoId", videoId);
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_player;
    }

    @Override
    public void initView() {
        // requireArguments throws if the fragment was built without the bundle that newInstance
        // attaches.
        videoId = requireArguments().getInt("videoId");
        // Registered before loadVideo runs, so a VideoChangedEvent posted while the details come
        // in can already be received.
        EventBus.getDefault().register(this);
        binding.ivBack.setOnClickListener(v -> requireActivity().finish());
        binding.episodeRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.episodeRecycler.setAdapter(episodeAdapter);
        episodeAdapter.itemClickListener = (v, position) -> {
            // Tapping the episode already on screen does nothing; any other episode restarts the
            // load with its id.
            if (episodeAdapter.getItem(position) != videoId) loadVideo(episodeAdapter.getItem(position));
        };
        binding.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // Only a video the user may not watch whole ends in the offer; a full play simply
                // ends.
                if (videoBean != null && !videoBean.isCanWatch()) previewEnded();
            }
        });
        binding.collectLayout.setOnClickListener(v -> toggleLike());
        binding.downloadView.setOnClickListener(v -> download());
        // When no PLAY_PAGE ad is returned, the ad image keeps the visibility its layout gives it.
        AdInfoBean ad = AdUtils.getInstance().getAdWeight("PLAY_PAGE");
        if (ad != null) {
            binding.adImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(ad.getAdImage(), binding.adImage);
            binding.adImage.setOnClickListener(new AdClickListener(this, ad));
        }
        model = new ViewModelProvider(this).get(VideoPlayerModel.class);
        // The observers are tied to the view's lifecycle, so they stop with the view and a
        // recreated view adds fresh ones.
        model.responseData.observe(getViewLifecycleOwner(), new VideoDetailObserver(this));
        model.downloadNumData.observe(getViewLifecycleOwner(), new DownloadVideoObserver(this));
        String cache = DataCacheUtils.loadListCache(requireContext());
        // An empty cache leaves the list empty; otherwise every saved entry is parsed from the
        // JSON array and appended.
        if (!TextUtils.isEmpty(cache)) {
            List<DownloadVideoBean> saved = gson.fromJson(cache, new TypeToken<List<DownloadVideoBean>>() {
            }.getType());
            downloadList.addAll(saved);
        }
        loadVideo(videoId);
    }

    public void loadVideo(int id) {
        videoId = id;
        loadStatus = 0;
        // Releasing first stops the previous stream while the new details are being fetched.
        binding.videoPlayer.release();
        model.loadVideoInfo(id, getContext());
    }

    /** The details are in (VideoDetailObserver): play the whole video or its preview, as the server serves it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoChanged(VideoChangedEvent event) {
        // The reference check drops any event whose bean is not this fragment's current object,
        // such as one left over from an earlier load.
        if (binding == null || event.videoBean != videoBean) return;
        // Plays whatever playUrl holds at this moment, titled with the event's video.
        binding.videoPlayer.setUp(playUrl, true, event.videoBean.getTitle());
        binding.videoPlayer.startPlayLogic();
    }

    /** A paid video offers its purchase over the player; a VIP one the VIP sheet. */
    public void previewEnded() {
        binding.tipLayout.setVisibility(View.VISIBLE);
        if (videoBean.getVideoType() == 2) {
            // The price is cut to a whole number for the text, so 30.0 shows as 30.
            binding.tipText.setText("试看结束，支付" + (int) videoBean.getPrice() + "金币观看完整版");
            binding.tipAction.setText("立即购买");
            binding.tipAction.setOnClickListener(v -> buyVideo());
        } else {
            binding.tipText.setText("试看结束，开通会员观看完整版");
            binding.tipAction.setText("开通会员");
            binding.tipAction.setOnClickListener(v -> showVipDialog());
            // For a VIP video the sheet opens at once, and the button can open it again.
            showVipDialog();
        }
    }

    void showVipDialog() {
        VipPlayBottomDialog dialog = VipPlayBottomDialog.newInstance();
        dialog.setData(videoBean);
        dialog.show(getChildFragmentManager(), "vipPlay");
    }

    public void buyVideo() {
        // Returns early when isFastClick reports a repeated tap, so one tap sends one purchase
        // request.
        if (isFastClick()) return;
        // JsonParams is one shared body; the id is put in just before upJson sends
        // JsonParams.json.
        JsonParams.getInstance().put("videoId", videoBean.getVideoId());
        LvHttpCallback<BaseRes<Object>> callback = new LvHttpCallback<BaseRes<Object>>("videoBuy") {
            @Override
            public void onLvSuccess(BaseRes<Object> res) {
                if (binding == null) return;
                if (res.getCode() == 200) {
                    ToastUtils.getInstance().showCorrect("购买成功");
                    // On success the same video is loaded again, so the page redraws from the
                    // server's new answer.
                    loadVideo(videoId);
                } else if (res.getCode() == 1019) {
                    // Code 1019 opens the gold dialog instead of showing a toast.
                    FastDialogUtils.getInstance().createGoldDialog(getContext());
                } else {
                    ToastUtils.getInstance().showWrong(res.getMsg());
                }
            }
        };
        OkGo.<BaseRes<Object>>post(ApiConfig.instance.getVideoBuyUrl()).tag(callback.getTag()).upJson(JsonParams.json).execute(callback);
    }

    void toggleLike() {
        if (videoBean == null || isFastClick()) return;
        // The like flips locally before the server call, so the screen answers at once.
        boolean like = !videoBean.isLike();
        videoBean.setLike(like);
        // The count moves by one and never drops below zero: unliking at 0 leaves 0.
        videoBean.setFakeLikes(Math.max(0, videoBean.getFakeLikes() + (like ? 1 : -1)));
        binding.collectIcon.setImageResource(like ? R.drawable.ic_video_collect_ok : R.drawable.ic_video_collect);
        binding.likeCountText.setTextColor(like ? 0xFFF3BD2E : 0xFF999999);
        binding.likeCountText.setText(UiUtils.num2str(videoBean.getFakeLikes()));
        model.likeVideo(videoBean.getVideoId(), like);
        // Other screens get the new like state and count through this event.
        EventBus.getDefault().post(new LikeVideoEvent(videoBean.getVideoId(), videoBean.getFakeLikes(), like, 0));
    }

    /** A video already saved is only fetched again if its files are gone; else the server's count decides (DownloadVideoObserver). */
    void download() {
        if (videoBean == null || isFastClick()) return;
        for (DownloadVideoBean saved : downloadList) {
            if (saved.getVideoBean().getVideoId() == videoBean.getVideoId()) {
                ToastUtils.getInstance().showCorrect("已缓存");
                // A match shows the cached toast, hands its saved URL back to the downloader and
                // returns without asking the server.
                M3U8Downloader.getInstance().download(saved.getM3U8Task().getUrl());
                return;
            }
        }
        model.loadDownloadNum(videoBean.getVideoId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // binding is null once the view is gone, so the player calls are guarded.
        if (binding != null) binding.videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in initView; a recreated view registers
        // again.
        EventBus.getDefault().unregister(this);
        // Release frees the player when the view goes away.
        if (binding != null) binding.videoPlayer.release();
        super.onDestroyView();
    }
}
